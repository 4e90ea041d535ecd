package com.telsavia.idiomapp;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

public class IdiomDB {
    /**
     * Must be assigned an open database before any method runs, or every call throws a
     * NullPointerException.
     */
    public SQLiteDatabase db= null;

    //--取得資料庫版本-看圖猜成語資料 --
    private int getVersionId_PictureGuess() {
        // Every row is expected to carry the same DBversion, so DISTINCT should yield one value;
        // if several exist, only the first returned is read and their order is not specified.
        String query = "SELECT DISTINCT DBversion FROM PictureGuess";
        Cursor cursor = db.rawQuery(query, null);
        cursor.moveToFirst();
        // The table must hold at least one row, since moveToFirst's result is not checked and
        // getInt on an empty cursor throws.
        int dbVersion = cursor.getInt(0);
        return dbVersion;
    }
    //--新增資料-看圖猜成語--
    public void insertData_PictureGuess(String idiomName, String imageName, int dbVersion) {
        // ContentValues keys are column names and must match the PictureGuess schema exactly.
        String TableName = "PictureGuess";
        ContentValues values = new ContentValues();
        values.put("IdiomContent", idiomName);
        values.put("ImageName", imageName);
        values.put("DBversion", dbVersion);
        // A failed insert returns -1, which is ignored here, so the row is lost without any error
        // reaching the caller.
        db.insert(TableName, null, values);
    }
    //--新增資料- 看圖猜成語 --
    public void insert_PictureGuess() {
        Log.d("資料更新中…", "看圖猜成語資料更新中…");
        //--新增成語資料內容
        insertData_PictureGuess("一日三秋", "pictureguess001", 22);
        insertData_PictureGuess("一字千金", "pictureguess002", 22);
        insertData_PictureGuess("一言九鼎", "pictureguess003", 22);
        insertData_PictureGuess("一鼓作氣", "pictureguess004", 22);
        insertData_PictureGuess("一鳴驚人", "pictureguess005", 22);
        insertData_PictureGuess("二八年華", "pictureguess006", 22);
        insertData_PictureGuess("人一己百", "pictureguess007", 22);
        insertData_PictureGuess("三人成虎", "pictureguess008", 22);
        insertData_PictureGuess("千里鵝毛", "pictureguess009", 22);
        insertData_PictureGuess("千鈞一髮", "pictureguess010", 22);
        insertData_PictureGuess("千載難逢", "pictureguess011", 22);
        insertData_PictureGuess("口若懸河", "pictureguess012", 22);
        insertData_PictureGuess("大放厥詞", "pictureguess013", 22);
        insertData_PictureGuess("才高八斗", "pictureguess014", 22);
        insertData_PictureGuess("不亢不卑", "pictureguess015", 22);
        insertData_PictureGuess("不脛而走", "pictureguess016", 22);
        insertData_PictureGuess("中流砥柱", "pictureguess017", 22);
        insertData_PictureGuess("天馬行空", "pictureguess018", 22);
        insertData_PictureGuess("文過飾非", "pictureguess019", 22);
        insertData_PictureGuess("毛遂自薦", "pictureguess020", 22);
        insertData_PictureGuess("水到渠成", "pictureguess021", 22);
        insertData_PictureGuess("牛角掛書", "pictureguess022", 22);
        insertData_PictureGuess("未雨綢繆", "pictureguess023", 22);
        insertData_PictureGuess("立竿見影", "pictureguess024", 22);
        insertData_PictureGuess("光風霽月", "pictureguess025", 22);
        insertData_PictureGuess("同舟共濟", "pictureguess026", 22);
        insertData_PictureGuess("名落孫山", "pictureguess027", 22);
        insertData_PictureGuess("如坐春風", "pictureguess028", 22);
        insertData_PictureGuess("如雷貫耳", "pictureguess029", 22);
        insertData_PictureGuess("江郎才盡", "pictureguess030", 22);
        insertData_PictureGuess("老嫗能解", "pictureguess031", 22);
        insertData_PictureGuess("行雲流水", "pictureguess032", 22);
        insertData_PictureGuess("伯仲之間", "pictureguess033", 22);
        insertData_PictureGuess("伯樂相馬", "pictureguess034", 22);
        insertData_PictureGuess("吳下阿蒙", "pictureguess035", 22);
        insertData_PictureGuess("囫圇吞棗", "pictureguess036", 22);
        insertData_PictureGuess("投桃報李", "pictureguess037", 22);
        insertData_PictureGuess("杞人憂天", "pictureguess038", 22);
        insertData_PictureGuess("沉魚落雁", "pictureguess039", 22);
        insertData_PictureGuess("沐猴而冠", "pictureguess040", 22);
        insertData_PictureGuess("芒刺在背", "pictureguess041", 22);
        insertData_PictureGuess("車水馬龍", "pictureguess042", 22);
        insertData_PictureGuess("並駕齊驅", "pictureguess043", 22);
        insertData_PictureGuess("夜不閉戶", "pictureguess044", 22);
        insertData_PictureGuess("庖丁解牛", "pictureguess045", 22);
        insertData_PictureGuess("披星戴月", "pictureguess046", 22);
        insertData_PictureGuess("拋磚引玉", "pictureguess047", 22);
        insertData_PictureGuess("明日黃花", "pictureguess048", 22);
        insertData_PictureGuess("東施效顰", "pictureguess049", 22);
        insertData_PictureGuess("杯弓蛇影", "pictureguess050", 22);
        insertData_PictureGuess("空穴來風", "pictureguess051", 22);
        insertData_PictureGuess("迎刃而解", "pictureguess052", 22);
        insertData_PictureGuess("門可羅雀", "pictureguess053", 22);
        insertData_PictureGuess("邯鄲學步", "pictureguess054", 22);
        insertData_PictureGuess("削足適履", "pictureguess055", 22);
        insertData_PictureGuess("南橘北枳", "pictureguess056", 22);
        insertData_PictureGuess("按圖索驥", "pictureguess057", 22);
        insertData_PictureGuess("指桑罵槐", "pictureguess058", 22);
        insertData_PictureGuess("指鹿為馬", "pictureguess059", 22);
        insertData_PictureGuess("甚囂塵上", "pictureguess060", 22);
        insertData_PictureGuess("韋編三絕", "pictureguess061", 22);
        insertData_PictureGuess("風行草偃", "pictureguess062", 22);
        insertData_PictureGuess("倩人捉刀", "pictureguess063", 22);
        insertData_PictureGuess("倒行逆施", "pictureguess064", 22);
        insertData_PictureGuess("捉襟見肘", "pictureguess065", 22);
        insertData_PictureGuess("班門弄斧", "pictureguess066", 22);
        insertData_PictureGuess("病入膏肓", "pictureguess067", 22);
        insertData_PictureGuess("破釜沉舟", "pictureguess068", 22);
        insertData_PictureGuess("破鏡重圓", "pictureguess069", 22);
        insertData_PictureGuess("胼手胝足", "pictureguess070", 22);
        insertData_PictureGuess("舐犢情深", "pictureguess071", 22);
        insertData_PictureGuess("草菅人命", "pictureguess072", 22);
        insertData_PictureGuess("退避三舍", "pictureguess073", 22);
        insertData_PictureGuess("高山仰止", "pictureguess074", 22);
        insertData_PictureGuess("張冠李戴", "pictureguess075", 22);
        insertData_PictureGuess("從善如流", "pictureguess076", 22);
        insertData_PictureGuess("望洋興嘆", "pictureguess077", 22);
        insertData_PictureGuess("眾口鑠金", "pictureguess078", 22);
        insertData_PictureGuess("焚琴煮鶴", "pictureguess079", 22);
        insertData_PictureGuess("童叟無欺", "pictureguess080", 22);
        insertData_PictureGuess("買櫝還珠", "pictureguess081", 22);
        insertData_PictureGuess("滄海一粟", "pictureguess082", 22);
        insertData_PictureGuess("滴水穿石", "pictureguess083", 22);
        insertData_PictureGuess("管鮑之交", "pictureguess084", 22);
        insertData_PictureGuess("鳳毛麟角", "pictureguess085", 22);
        insertData_PictureGuess("摩頂放踵", "pictureguess086", 22);
        insertData_PictureGuess("撥雲見日", "pictureguess087", 22);
        insertData_PictureGuess("暮鼓晨鐘", "pictureguess088", 22);
        insertData_PictureGuess("模稜兩可", "pictureguess089", 22);
        insertData_PictureGuess("緣木求魚", "pictureguess090", 22);
        insertData_PictureGuess("燃眉之急", "pictureguess091", 22);
        insertData_PictureGuess("黔驢技窮", "pictureguess092", 22);
        insertData_PictureGuess("濫竽充數", "pictureguess093", 22);
        insertData_PictureGuess("臨淵羨魚", "pictureguess094", 22);
        insertData_PictureGuess("臨渴掘井", "pictureguess095", 22);
        insertData_PictureGuess("斷章取義", "pictureguess096", 22);
        insertData_PictureGuess("鞭辟入裡", "pictureguess097", 22);
        insertData_PictureGuess("鏡花水月", "pictureguess098", 22);
        insertData_PictureGuess("讓棗推梨", "pictureguess099", 22);
        insertData_PictureGuess("春風化雨", "pictureguess100", 22);
        //--新增成語資料完成
        Log.d("資料更新完成!", "成語題目更新完成!");
    }//-資料表成語資料完成

    //--取得資料庫版本-影音成語資料 --
    private int getVersionId_VideoInfo() {
        // Same single-version rule as PictureGuess; an empty VideoInfo table makes getInt throw.
        String query = "SELECT DISTINCT DBversion FROM VideoInfo";
        Cursor cursor = db.rawQuery(query, null);
        cursor.moveToFirst();
        int dbVersion = cursor.getInt(0);
        return dbVersion;
    }
    //--新增資料-影音成語--
    public void insertData_VideoInfo(String idiomName, String videolink, String videoFrom,
                                     int dbVersion) {
        // Keys must match the VideoInfo columns; the DBversion column is what
        // getVersionId_VideoInfo reads.
        String TableName = "VideoInfo";
        ContentValues values = new ContentValues();
        values.put("IdiomContent", idiomName);
        values.put("VideoUrl", videolink);
        values.put("VideoFrom", videoFrom);
        values.put("DBversion", dbVersion);
        // As with PictureGuess, a -1 result from a failed insert is not checked.
        db.insert(TableName, null, values);
    }
}
