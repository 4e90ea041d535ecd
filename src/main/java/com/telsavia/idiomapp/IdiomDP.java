/*
 * Runs read-only queries against a local SQLite file named IdiomDB.db, one method per lookup, and
 * each query returns a raw Cursor built from the shared db handle. Callers call open() first,
 * which fills db. They then run their queries, close each Cursor, and finally call close(). A
 * query method run before open() fails, because db is still null. Each column array fixes the
 * index order that callers read with getString(n), so the activities depend on those positions
 * rather than on column names.
 */
package com.telsavia.idiomapp;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

/*
 * 進行“資料庫”資的資料檢索......
 */
public class IdiomDP {
    // 成語資料庫(DP: DataProvider)檔名
    private static final String DATABASE_NAME = "IdiomDB.db";
    // 成語資訊表名與欄位名。
    private static final String TABLE_NAME_IdiomInfo = "IdiomInfo",
            Io_ImNo = "ImNo",
            Io_ImContent = "ImContent",
            Io_ImExplain = "ImExplain",
            Io_ImExample = "ImExample",
            Io_SuitGrade = "SuitGrade";
    // 成語朗誦資料表名與欄位
    private static final String TABLE_NAME_IdiomStoryAudio = "IdiomStoryAudio",
            isa_idiomNo = "idiomNo",
            isa_IdiomContent = "IdiomContent",
            isa_IdiomStory = "IdiomStory",
            isa_IdiomAudioUrl = "IdiomAudioUrl";
    // 圖片猜字資料表名與欄位
    private static final String TABLE_NAME_PictureGuess = "PictureGuess",
            pg_PGNo = "PGNo",
            pg_IdiomContent = "IdiomContent",
            pg_ImageName = "ImageName";
    // 語音猜詞資料表名與欄位
    private static final String TABLE_NAME_PhoneticInfo = "PhoneticInfo",
            pho_PhNo = "PhNo",
            pho_IdiomContent = "IdiomContent",
            pho_CorrectPhonetic = "CorrectPhonetic",    // 標準發音
            pho_PhPrompt = "PhPrompt",
            pho_PositionPhonetic = "PositionPhonetic";  // 錯誤發音位置
    // 資料庫版本資料表名與欄位。
    private static final String DBversion = "DBversion";
    // 詳解測驗資料表名與欄位
    private static final String TABLE_NAME_QuestionInfo = "QuestionInfo",
            qi_QINo = "QINo",
            qi_QContent = "QContent",
            qi_QImageFileName = "QImageFileName",
            qi_OptionA = "OptionA",
            qi_OptionB = "OptionB",
            qi_OptionC = "OptionC",
            qi_OptionD = "OptionD",
            qi_QLevel = "QLevel",
            qi_Answer = "Answer";
    // 成語影片資料表名與欄位
    private static final String TABLE_NAME_VideoInfo = "VideoInfo",
            vi_VINo = "VINo",
            vi_IdiomContent = "IdiomContent",
            vi_VideoUrl = "VideoUrl",
            vi_VideoFrom = "VideoFrom";

    /**
     * Null until open() runs; public, and shared by all query methods of this instance.
     */
    public SQLiteDatabase db = null;
    private Context mCtx = null;

    public IdiomDP(Context ctx) {
        this.mCtx = ctx;
    }

    /**
     * 打開資料庫(提供查詢)
     * 
     * @throws SQLException
     */
    public void open() throws SQLException {
        // openOrCreateDatabase creates an empty file under this name if none exists, so the tables
        // queried below must already be present in the app's database directory for any query to
        // return rows.
        db = mCtx.openOrCreateDatabase(DATABASE_NAME,
                Context.MODE_PRIVATE, null);
    }

    /**
     * 關閉資料庫
     */
    public void close() {
        // Throws if open() was never called, because db is still null then.
        db.close();
    }

    /**
     * 取得成語資訊資料表（限定成語編號）
     */
    public Cursor getIdiomByImNo(int idiomNo) {
        Cursor c = null;

        // Column positions here set the indexes callers use: 0 number, 1 idiom text, 2
        // explanation, 3 example sentence, 4 grade. The number is turned into a string and bound
        // to the placeholder rather than pasted into the SQL.
        String[] columns = new String[]{Io_ImNo, Io_ImContent, Io_ImExplain, Io_ImExample, Io_SuitGrade};
        String[] whereArgs = new String[] { String.valueOf(idiomNo) };

        c = db.query(TABLE_NAME_IdiomInfo, columns, Io_ImNo + " = ?", whereArgs,
                null, null, Io_ImNo + " ASC", null);
        return c;
    }

    /**
     * 取得成語資訊資料表
     */
    public Cursor AllIdiom() {
        Cursor c = null;

        String[] columns = new String[]{Io_ImNo, Io_ImContent, Io_ImExplain, Io_ImExample, Io_SuitGrade};

        c = db.query(TABLE_NAME_IdiomInfo, columns, null, null,
                null, null, Io_ImNo + " ASC", null);
        return c;
    }

    /**
     * 根據傳入的成語名稱取得該成語的解釋及例句
     */
    public Cursor getExplainByIdiom(String idiomName) {
        Cursor c = null;

        String[] columns = new String[]{Io_ImNo, Io_ImContent, Io_ImExplain, Io_ImExample, Io_SuitGrade};
        // Matches the idiom text exactly; if several rows share it, they come back by ascending
        // ImNo, and a caller that reads only the first row sees the lowest number.
        String[] whereArgs = new String[]{idiomName};

        c = db.query(TABLE_NAME_IdiomInfo, columns, Io_ImContent + " = ?", whereArgs,
                null, null, Io_ImNo + " ASC", null);
        return c;
    }

    /**
     * 取得指定範圍之成語資料
     */
    public Cursor getFourIdiom(int s, int e) {
        Cursor c = null;

        String[] columns = new String[]{Io_ImNo, Io_ImContent, Io_ImExplain, Io_ImExample, Io_SuitGrade};
        String[] whereArgs = new String[]{String.valueOf(s), String.valueOf(e)};

        // Both bounds are inclusive: s = 5 and e = 8 return rows with ImNo 5, 6, 7 and 8, which is
        // four rows when the numbers are consecutive; if s is greater than e the cursor is empty.
        c = db.query(TABLE_NAME_IdiomInfo, columns, Io_ImNo + " >= ? AND " + Io_ImNo + " <= ?", whereArgs,
                null, null, Io_ImNo + " ASC", null);
        return c;
    }

    /**
     * 根據圖片猜字編號取得成語
     */
    public Cursor getPicGuessByPGNo(int pgNo) {
        Cursor c = null;

        String[] columns = new String[]{pg_PGNo, pg_IdiomContent, pg_ImageName};
        String[] whereArgs = new String[]{String.valueOf(pgNo)};

        c = db.query(TABLE_NAME_PictureGuess, columns, pg_PGNo + " = ?", whereArgs,
                null, null, pg_PGNo + " ASC", null);
        return c;
    }

    /**
     * 根據錯誤發音編號取得
     */
    public Cursor getPhoneticInfoByNo(int phNo) {
        Cursor c = null;

        // The order here differs from the field declarations: index 3 is the wrong-pronunciation
        // position and index 4 the prompt, and that is what callers reading by index get.
        String[] columns = new String[]{pho_PhNo, pho_IdiomContent, pho_CorrectPhonetic, pho_PositionPhonetic, pho_PhPrompt};
        String[] whereArgs = new String[]{String.valueOf(phNo)};

        c = db.query(TABLE_NAME_PhoneticInfo, columns, pho_PhNo + " = ?", whereArgs,
                null, null, pho_PhNo + " ASC", null);
        return c;
    }

    /**
     * 取得詳解測驗題目資料
     */
    public Cursor getQuestionInfoByNo(int qiNo) {
        Cursor c = null;

        // QImageFileName sits at index 6, after the four options at 2 to 5, and is followed by
        // level at 7 and answer at 8.
        String[] columns = new String[]{qi_QINo, qi_QContent, qi_OptionA, qi_OptionB,
                qi_OptionC, qi_OptionD, qi_QImageFileName, qi_QLevel, qi_Answer};
        String[] whereArgs = new String[]{String.valueOf(qiNo)};

        c = db.query(TABLE_NAME_QuestionInfo, columns, qi_QINo + " = ?", whereArgs,
                null, null, qi_QINo + " ASC", null);
        return c;
    }

    /**
     * 取得所有成語影片資料
     */
    public Cursor getAllVideoData () {
        Cursor c = null;

        String[] columns = new String[]{vi_VINo, vi_IdiomContent, vi_VideoUrl, vi_VideoFrom};


        // No selection is given, so every video row is returned, ordered by VINo.
        c = db.query(TABLE_NAME_VideoInfo, columns,
                null, null,
                null, null, vi_VINo + " ASC", null);
        return c;
    }

    /**
     * 根據成語內容取得影片Url
     */
    public Cursor getVideoUrlByIdiom(String idiomContent) {
        Cursor c = null;

        String[] columns = new String[]{vi_VINo, vi_IdiomContent, vi_VideoUrl, vi_VideoFrom};
        String[] whereArgs = new String[]{idiomContent};

        // Exact match on the idiom text; an empty cursor means that idiom has no video row.
        c = db.query(TABLE_NAME_VideoInfo, columns, vi_IdiomContent + " = ?", whereArgs,
                null, null, vi_VINo + " ASC", null);
        return c;
    }
}
