package com.telsavia.idiomapp;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class IdiomDB
{
	/**
	 * Must be set to an open database before any method here is called, or every query and insert
	 * throws a NullPointerException.
	 */
	public SQLiteDatabase db = null;

	//匯入原始「成語注音」資料至資料庫
	public void insert_PhoneticInfo(){
		// Each insert is a separate statement with no surrounding transaction, so a failure part
		// way leaves the earlier rows in place.
		Log.d("資料更新中…", "成語注音資料更新中…");
		// Every row is stamped with version 22. An idiom can take several rows, one per annotated
		// character, as 未雨綢繆 does with 3 and 4.
		insertData_PhoneticInfo("千載難逢", "ㄗㄞˇ", "2", "宰、仔", 22);
		insertData_PhoneticInfo("鴻鵠之志", "ㄏㄨˊ", "2", "湖、壺", 22);
		insertData_PhoneticInfo("伯樂相馬", "ㄒㄧㄤˋ", "3", "向、項", 22);
		insertData_PhoneticInfo("高瞻遠矚", "ㄓㄨˇ", "4", "主、煮", 22);
		insertData_PhoneticInfo("光風霽月", "ㄐㄧˋ", "3", "季、計", 22);
		insertData_PhoneticInfo("文過飾非", "ㄨㄣˋ", "1", "問、汶", 22);
		insertData_PhoneticInfo("鍥而不捨", "ㄑㄧㄝˋ", "1", "竊、切", 22);
		insertData_PhoneticInfo("駑馬十駕", "ㄋㄨˊ", "1", "奴、孥", 22);
		insertData_PhoneticInfo("跬步千里", "ㄎㄨㄟˇ", "1", "奎、魁", 22);
		insertData_PhoneticInfo("運籌帷幄", "ㄨㄛˋ", "4", "握、臥", 22);
		insertData_PhoneticInfo("眾口鑠金", "ㄕㄨㄛˋ", "3", "碩、爍", 22);
		insertData_PhoneticInfo("好整以暇", "ㄏㄠˋ", "1", "號、浩", 22);
		insertData_PhoneticInfo("不亢不卑", "ㄎㄤˋ", "2", "抗、伉", 22);
		insertData_PhoneticInfo("未雨綢繆", "ㄔㄡˊ", "3", "愁、仇", 22);
		insertData_PhoneticInfo("未雨綢繆", "ㄇㄡˊ", "4", "謀、牟", 22);
		insertData_PhoneticInfo("部署", "ㄕㄨˋ", "2", "數、樹", 22);
		insertData_PhoneticInfo("捉襟見肘", "ㄒㄧㄢˋ", "3", "縣、現", 22);
		insertData_PhoneticInfo("削足適履", "ㄒㄩㄝˋ", "1", "穴", 22);
		insertData_PhoneticInfo("前倨後恭", "ㄐㄩˋ", "2", "具、據", 22);
		insertData_PhoneticInfo("暴殄天物", "ㄊㄧㄢˇ", "2", "舔", 22);
		insertData_PhoneticInfo("提綱挈領", "ㄑㄧㄝˋ", "3", "切、妾", 22);
		insertData_PhoneticInfo("不忮不求", "ㄓˋ", "2", "至、志", 22);
		insertData_PhoneticInfo("字字珠璣", "ㄐㄧ", "4", "機、基", 22);
		insertData_PhoneticInfo("趨之若鶩", "ㄨˋ", "4", "物、務", 22);
		insertData_PhoneticInfo("蜚短流長", "ㄈㄟ", "1", "非、飛", 22);
		insertData_PhoneticInfo("巍峨", "ㄨㄟˊ", "1", "為、維", 22);
		insertData_PhoneticInfo("巍峨", "ㄜˊ", "2", "鵝、額", 22);
		insertData_PhoneticInfo("自怨自艾", "ㄧˋ", "4", "義、意", 22);
		insertData_PhoneticInfo("大快朵頤", "ㄧˊ", "4", "宜、移", 22);
		insertData_PhoneticInfo("言簡意賅", "ㄍㄞ", "4", "該", 22);
		insertData_PhoneticInfo("罄竹難書", "ㄑㄧㄥˋ", "1", "慶", 22);
		insertData_PhoneticInfo("杞人憂天", "ㄑㄧˇ", "1", "起、啟", 22);
		insertData_PhoneticInfo("馬齒徒長", "ㄓㄤˇ", "4", "掌", 22);
		insertData_PhoneticInfo("濫竽充數", "ㄩˊ", "2", "於、魚", 22);
		insertData_PhoneticInfo("囫圇吞棗", "ㄏㄨˊ", "1", "湖、狐", 22);
		insertData_PhoneticInfo("囫圇吞棗", "ㄌㄨㄣˊ", "2", "倫、輪", 22);
		insertData_PhoneticInfo("諄諄教導", "ㄓㄨㄣ", "2", "ㄓㄨㄣ", 22);
		insertData_PhoneticInfo("耳濡目染", "ㄖㄨˊ", "2", "如、儒", 22);
		insertData_PhoneticInfo("一傅眾咻", "ㄈㄨˋ", "2", "副、付", 22);
		insertData_PhoneticInfo("笑容可掬", "ㄐㄩˊ", "4", "局、菊", 22);
		insertData_PhoneticInfo("唾手可得", "ㄊㄨㄛˋ", "1", "拓", 22);
		insertData_PhoneticInfo("胼手胝足", "ㄆㄧㄢˊ", "1", "便", 22);
		insertData_PhoneticInfo("胼手胝足", "ㄓ", "3", "之、知", 22);
		insertData_PhoneticInfo("當頭棒喝", "ㄏㄜˋ", "4", "賀、鶴", 22);
		insertData_PhoneticInfo("大放厥詞", "ㄐㄩㄝˊ", "3", "決、覺", 22);
		insertData_PhoneticInfo("邯鄲學步", "ㄏㄢˊ", "1", "韓、含", 22);
		insertData_PhoneticInfo("邯鄲學步", "ㄉㄢ", "2", "單、丹", 22);
		insertData_PhoneticInfo("弔唁", "ㄧㄢˋ", "2", "燕、驗", 22);
		insertData_PhoneticInfo("老嫗能解", "ㄩˋ", "2", "玉、育", 22);
		insertData_PhoneticInfo("按圖索驥", "ㄐㄧˋ", "4", "季、計", 22);
		insertData_PhoneticInfo("不落窠臼", "ㄎㄜ", "3", "科、柯", 22);
		insertData_PhoneticInfo("不落窠臼", "ㄐㄧㄡˋ", "4", "就、舊", 22);
		insertData_PhoneticInfo("拋磚引玉", "ㄆㄠ", "1", "拋", 22);
		insertData_PhoneticInfo("渾渾噩噩", "ㄏㄨㄣˊ", "1", "魂", 22);
		insertData_PhoneticInfo("渾渾噩噩", "ㄜˋ", "3", "惡、餓", 22);
		insertData_PhoneticInfo("鞭辟入裡", "ㄅㄧˋ", "2", "必、碧", 22);
		insertData_PhoneticInfo("鏗鏘", "ㄎㄥ", "1", "坑", 22);
		insertData_PhoneticInfo("鏗鏘", "ㄑㄧㄤ", "2", "槍、腔", 22);
		insertData_PhoneticInfo("絃歌不輟", "ㄒㄧㄢˊ", "1", "賢、閒", 22);
		insertData_PhoneticInfo("絃歌不輟", "ㄔㄨㄛˋ", "4", "綽", 22);
		insertData_PhoneticInfo("不脛而走", "ㄐㄧㄥˋ", "2", "竟、靜", 22);
		insertData_PhoneticInfo("黔驢技窮", "ㄑㄧㄢˊ", "1", "前、錢", 22);
		insertData_PhoneticInfo("風行草偃", "ㄧㄢˇ", "4", "眼、演", 22);
		insertData_PhoneticInfo("摩頂放踵", "ㄈㄤˇ", "3", "訪、紡", 22);
		insertData_PhoneticInfo("摩頂放踵", "ㄓㄨㄥˇ", "4", "種", 22);
		insertData_PhoneticInfo("舐犢情深", "ㄕˋ", "1", "是、事", 22);
		insertData_PhoneticInfo("舐犢情深", "ㄉㄨˊ", "2", "讀、獨", 22);
		insertData_PhoneticInfo("慎終追遠", "ㄕㄣˋ", "1", "甚、腎", 22);
		insertData_PhoneticInfo("韜光養晦", "ㄊㄠ", "1", "掏、濤", 22);
		insertData_PhoneticInfo("韜光養晦", "ㄏㄨㄟˋ", "4", "會、惠", 22);
		insertData_PhoneticInfo("毛遂自薦", "ㄙㄨㄟˋ", "2", "歲、碎", 22);
		insertData_PhoneticInfo("毛遂自薦", "ㄐㄧㄢˋ", "4", "建、件", 22);
		insertData_PhoneticInfo("戰戰兢兢", "ㄐㄧㄥ", "4", "經、晶", 22);
		insertData_PhoneticInfo("東施效顰", "ㄆㄧㄣˊ", "4", "貧、頻", 22);
		insertData_PhoneticInfo("剛愎自用", "ㄅㄧˋ", "2", "必、避", 22);
		insertData_PhoneticInfo("咎由自取", "ㄐㄧㄡˋ", "1", "就、救", 22);
		insertData_PhoneticInfo("無遠弗屆", "ㄈㄨˊ", "3", "福、服", 22);
		insertData_PhoneticInfo("千鈞一髮", "ㄐㄩㄣ", "2", "均、軍", 22);
		insertData_PhoneticInfo("破釜沉舟", "ㄈㄨˇ", "2", "府、撫", 22);
		insertData_PhoneticInfo("韋編三絕", "ㄨㄟˊ", "1", "圍、維", 22);
		insertData_PhoneticInfo("否極泰來", "ㄆㄧˇ", "1", "圮、匹", 22);
		insertData_PhoneticInfo("中流砥柱", "ㄉㄧˇ", "3", "抵", 22);
		insertData_PhoneticInfo("熙來攘往", "ㄒㄧ", "1", "溪、西", 22);
		insertData_PhoneticInfo("熙來攘往", "ㄖㄤˇ", "3", "壤", 22);
		insertData_PhoneticInfo("絡繹不絕", "ㄌㄨㄛˋ", "1", "落、駱", 22);
		insertData_PhoneticInfo("絡繹不絕", "ㄧˋ", "2", "義、易", 22);
		insertData_PhoneticInfo("維妙維肖", "ㄒㄧㄠˋ", "4", "校、孝", 22);
		insertData_PhoneticInfo("滄海一粟", "ㄙㄨˋ", "4", "素、速", 22);
		insertData_PhoneticInfo("年高德劭", "ㄕㄠˋ", "4", "少、紹", 22);
		insertData_PhoneticInfo("管鮑之交", "ㄅㄠˋ", "2", "報、抱", 22);
		insertData_PhoneticInfo("既往不咎", "ㄐㄧㄡˋ", "4", "救、舊", 22);
		insertData_PhoneticInfo("相形見絀", "ㄔㄨˋ", "4", "處、觸", 22);
		insertData_PhoneticInfo("人謀不臧", "ㄗㄤ", "4", "髒", 22);
		insertData_PhoneticInfo("叱吒風雲", "ㄔˋ", "1", "赤、翅", 22);
		insertData_PhoneticInfo("叱吒風雲", "ㄓㄚˋ", "2", "詐、炸", 22);
		insertData_PhoneticInfo("怒喝", "ㄏㄜˋ", "2", "賀、鶴", 22);
		insertData_PhoneticInfo("膾炙人口", "ㄎㄨㄞˋ", "1", "快、塊", 22);
		insertData_PhoneticInfo("膾炙人口", "ㄓˋ", "2", "至、志", 22);
		insertData_PhoneticInfo("匹夫之勇", "ㄆㄧˇ", "1", "圮", 22);
		insertData_PhoneticInfo("嘔心瀝血", "ㄌㄧˋ", "3", "立、利", 22);
		insertData_PhoneticInfo("草菅人命", "ㄐㄧㄢ", "2", "間、肩", 22);
		insertData_PhoneticInfo("瞠目結舌", "ㄔㄥ", "1", "撐、稱", 22);
		insertData_PhoneticInfo("錙銖必較", "ㄗ", "1", "資、姿", 22);
		insertData_PhoneticInfo("錙銖必較", "ㄓㄨ", "2", "朱、豬", 22);
		insertData_PhoneticInfo("妄自菲薄", "ㄈㄟˇ", "3", "匪", 22);
		insertData_PhoneticInfo("病入膏肓", "ㄏㄨㄤ", "4", "荒", 22);
		insertData_PhoneticInfo("義憤填膺", "ㄧㄥ", "4", "英", 22);


		Log.d("資料更新完成!", "成語注音資料更新完成!");
	}

	//取得目前題目版本號
	private int getVersionId_QuestionInfo()
	{
		// Only the first row is read, and without ORDER BY it is not defined which version that is
		// if rows carry different versions. On an empty table moveToFirst fails and getInt throws.
		Cursor cursor = db.rawQuery("SELECT DISTINCT DBversion FROM QuestionInfo", null);
		cursor.moveToFirst();
		int versionId = cursor.getInt(0);
		return versionId;
	}

	//新增題目資料
	public void insertData_QuestionInfo(String QContent, String OptionA, String OptionB, String OptionC, String OptionD, String QImageFileName, String QLevel, String Answer, int DBversion)
	{
		ContentValues values = new ContentValues();
		values.put("QContent", QContent);
		values.put("OptionA", OptionA);
		values.put("OptionB", OptionB);
		values.put("OptionC", OptionC);
		values.put("OptionD", OptionD);
		values.put("QImageFileName", QImageFileName);
		// The level is stored as text, not as an integer.
		values.put("QLevel", QLevel);
		values.put("Answer", Answer);
		// This is the column getVersionId_QuestionInfo reads back, so each call should pass the
		// same version for its batch.
		values.put("DBversion", DBversion);	
		// SQLiteDatabase.insert signals a rejected row by returning -1 instead of throwing. That
		// result is dropped, so a failed insert goes unnoticed.
		db.insert("QuestionInfo", null, values);
	}

}
