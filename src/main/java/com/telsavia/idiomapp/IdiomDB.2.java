package com.telsavia.idiomapp;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * db must be assigned by the caller before any method runs; every method here uses it directly.
 */
public class IdiomDB {
    public SQLiteDatabase db = null;

    private int getVersionId_IdiomStoryAudio(){
        int versionId = 1;
        Cursor cursor = db.rawQuery("SELECT DISTINCT DBversion FROM IdiomStoryAudio",null);
        cursor.moveToFirst();
        // Reads only the first row; the table needs at least one row, and if rows hold several
        // DBversion values, which one comes back depends on SQLite's row order.
        versionId = cursor.getInt(0);
        return versionId;
    }
    public void insertData_IdiomStoryAudio(String _idiomContent,String _idiomStory,String _idiomAudioUrl,int _dbversion){
        ContentValues newRow = new ContentValues();
        newRow.put("IdiomContent",_idiomContent);
        newRow.put("IdiomStory",_idiomStory);
        newRow.put("IdiomAudioUrl",_idiomAudioUrl);
        newRow.put("DBversion",_dbversion);
        db.insert("IdiomStoryAudio",null,newRow);
    }

    public void insert_IdiomStoryAudio(){

        Log.d("資料更新中…","成語故事資料更新中…");
        // Every row this batch inserts is tagged with version 22 in DBversion.
        int dbVersion = 22;
        insertData_IdiomStoryAudio("一日三秋","出自中國最古老的民歌集《詩經》王風‧釆葛篇：「彼釆葛兮，一日不見，如三月兮。彼釆蕭兮，一日不見，如三秋兮。彼釆艾兮，一日不見，如三歲兮。」。這是一首懷念人的詩，被懷念者可能是女性。古時的歌謠很多是歌唱愛情的，因此這首詩可以當作男人思念愛人的歌詞。全詩的意思是說：「我憶念中的人兒啊！她在外面釆摘葛藤，一天不看見她，就如三個月不見那樣！她正在野外釆摘艾草，一天沒有見她的面，就像隔了三年啊！」",
                "http://203.0.113.1/IdiomStoryAudio/一日三秋.mp3",dbVersion);
        Log.d("資料更新完成!","成語故事資料更新完成!");
    }

    private int getVersionId_PhoneticInfo(){
        int versionId = 1;
        Cursor cursor = db.rawQuery("SELECT DISTINCT DBversion FROM PhoneticInfo",null);
        cursor.moveToFirst();
        versionId = cursor.getInt(0);
        return versionId;
    }

    public void insertData_PhoneticInfo(String _idiomContent,String _correctPhonetic,String _positionPhonetic,String _phPrompt,int _dbversion){
        ContentValues newRow = new ContentValues();
        newRow.put("IdiomContent",_idiomContent);
        newRow.put("CorrectPhonetic",_correctPhonetic);
        newRow.put("PositionPhonetic",_positionPhonetic);
        newRow.put("PhPrompt",_phPrompt);
        newRow.put("DBversion",_dbversion);
        db.insert("PhoneticInfo",null,newRow);
    }
}
