package com.telsavia.idiomapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Opens the app's SQLite file and keeps six content tables in step with newDBversion. Each table
 * is created and seeded on first use, or rebuilt when its stored version is older.
 */
public class IdiomDB 
{
	// === 資料庫名 string
	private static final String DATABASE_NAME = "IdiomDB.db";	
	// === 最新DB版本號碼
	private static final int newDBversion = 22;	

	// === 資料表格名稱
	private static final String TABLE_NAME_IdiomInfo = "IdiomInfo";
	private static final String TABLE_NAME_IdiomStoryAudio = "IdiomStoryAudio";
	private static final String TABLE_NAME_PhoneticInfo = "PhoneticInfo";
	private static final String TABLE_NAME_PictureGuess = "PictureGuess";
	private static final String TABLE_NAME_QuestionInfo = "QuestionInfo";
	private static final String TABLE_NAME_VideoInfo = "VideoInfo";

	// === 各表格共用的版本欄位
	private static final String DBversion = "DBversion";

	// === 成語資料(IdiomInfo)欄位
	private static final String Io_ImNo = "ImNo";
	private static final String Io_ImContent = "ImContent";
	private static final String Io_ImExplain = "ImExplain";
	private static final String Io_ImExample = "ImExample";
	private static final String Io_SuitGrade = "SuitGrade";

	// === 成語故事(IdiomStoryAudio)欄位
	private static final String isa_idiomNo = "idiomNo";
	private static final String isa_IdiomContent = "IdiomContent";
	private static final String isa_IdiomStory = "IdiomStory";
	private static final String isa_IdiomAudioUrl = "IdiomAudioUrl";

	// === 成語注音(PhoneticInfo)欄位
	private static final String pho_PhNo = "PhNo";
	/**
	 * IdiomStoryAudio, PictureGuess and VideoInfo use the same column name "IdiomContent" as this
	 * table.
	 */
	private static final String pho_IdiomContent = "IdiomContent";
	private static final String pho_CorrectPhonetic = "CorrectPhonetic";
	private static final String pho_PositionPhonetic = "PositionPhonetic";
	private static final String pho_PhPrompt = "PhPrompt";

	// === 成語題目(QuestionInfo)欄位
	private static final String qi_QINo = "QINo";
	private static final String qi_QContent = "QContent";
	private static final String qi_OptionA = "OptionA";
	private static final String qi_OptionB = "OptionB";
	private static final String qi_OptionC = "OptionC";
	private static final String qi_OptionD = "OptionD";
	private static final String qi_QImageFileName = "QImageFileName";
	private static final String qi_QLevel = "QLevel";
	private static final String qi_Answer = "Answer";

	// === 看圖猜成語(PictureGuess)欄位
	private static final String pg_PGNo = "PGNo";
	private static final String pg_IdiomContent = "IdiomContent";
	private static final String pg_ImageName = "ImageName";

	// === 成語影音(VideoInfo)欄位
	private static final String vi_VINo = "VINo";
	private static final String vi_IdiomContent = "IdiomContent";
	private static final String vi_VideoUrl = "VideoUrl";
	private static final String vi_VideoFrom = "VideoFrom";
    
	// === 創造成語資料(IdiomInfo)表格的SQL指令
	private static final String CREATE_TABLE_IdiomInfo = "CREATE TABLE IdiomInfo (" + 
	Io_ImNo + " INTEGER PRIMARY KEY AUTOINCREMENT," + 
	Io_ImContent + " TEXT,"+ 
	Io_ImExplain + " TEXT,"+	
	Io_ImExample + " TEXT,"+
	Io_SuitGrade + " TEXT,"+	
	DBversion + " INTEGER" + ")";
	// === 創造成語資料(IdiomStoryAudio)表格的SQL指令	
	private static final String CREATE_TABLE_IdiomStoryAudio = "CREATE TABLE IdiomStoryAudio (" + 
	isa_idiomNo + " INTEGER PRIMARY KEY AUTOINCREMENT," + 
	isa_IdiomContent + " TEXT,"+ 
	isa_IdiomStory + " TEXT,"+
	isa_IdiomAudioUrl + " TEXT,"+	
	DBversion + " INTEGER" + ")";
    // === 創造成語資料(PhoneticInfo)表格的SQL指令 
	private static final String CREATE_TABLE_PhoneticInfo = "CREATE TABLE PhoneticInfo (" + 
	pho_PhNo + " INTEGER PRIMARY KEY AUTOINCREMENT," + 
	pho_IdiomContent + " TEXT,"+ 
	pho_CorrectPhonetic + " TEXT,"+
	pho_PositionPhonetic + " TEXT,"+	
	pho_PhPrompt + " TEXT,"+	
	DBversion + " INTEGER" + ")";
    // === 創造成語資料(QuestionInfo)表格的SQL指令 
	private static final String CREATE_TABLE_QuestionInfo = "CREATE TABLE QuestionInfo (" + 
	qi_QINo + " INTEGER PRIMARY KEY AUTOINCREMENT," + 
	qi_QContent + " TEXT,"+ 
	qi_OptionA + " TEXT,"+
	qi_OptionB + " TEXT,"+
	qi_OptionC + " TEXT,"+
	qi_OptionD + " TEXT,"+
	qi_QImageFileName + " TEXT,"+		
	qi_QLevel + " TEXT,"+
	qi_Answer + " TEXT,"+	
	DBversion + " INTEGER" + ")";
    // === 創造看圖猜成語(PictureGuess)表格的SQL指令	
	private static final String CREATE_TABLE_PictureGuess = "CREATE TABLE PictureGuess (" + 
	pg_PGNo + " INTEGER PRIMARY KEY AUTOINCREMENT," + 
	pg_IdiomContent + " TEXT,"+ 
	pg_ImageName + " TEXT,"+	
	DBversion + " INTEGER" + ")";
    // === 創造成語影音(VideoInfo)表格的SQL指令	
	private static final String CREATE_TABLE_VideoInfo = "CREATE TABLE VideoInfo (" + 
	vi_VINo + " INTEGER PRIMARY KEY AUTOINCREMENT," + 
	vi_IdiomContent + " TEXT,"+ 
	vi_VideoUrl + " TEXT,"+	
	vi_VideoFrom + " TEXT,"+		
	DBversion + " INTEGER" + ")";	
	
    // === 資料庫開啟後的管理物件
	public SQLiteDatabase db = null;
    // === 與其它物件溝通用的上下文 (內容物件)
	private Context mCtx = null;
    // === 建構子 
	public IdiomDB(Context ctx) 
	{
	     mCtx = ctx;
	}
	
    // === 打開資料庫及資料表格 
	public void open() throws SQLException 
	{
    	// Creates the file in the app's private storage if it is absent. The same file is reused
    	// on every later call.
    	db = mCtx.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
 	    	    
	    //  ==== (1) 成語資料(IdiomInfo)表格
	    if (!doesTableExist(db, TABLE_NAME_IdiomInfo))  // 如果還沒有該成語資料表格
	    {
	    	// Any exception from creating or seeding is swallowed. If CREATE succeeded, the table
	    	// now exists, so later opens take the version-check branch instead of creating it
	    	// again.
	    	try
	    	{
	    		db.execSQL(CREATE_TABLE_IdiomInfo);		// 建立成語資料(IdiomInfo)表格
	    	    insert_IdiomInfo();						// 新增成語資料
	    	    // This runs only when both the create and the seed calls returned without
	    	    // throwing.
	    	    Log.d("沒有資料表格：", "沒有成語資料(IdiomInfo)表格，要建立‧ !!");
	    	} 
		    catch (Exception e) {}
	    }
	    else  // 如果已經有該成語資料表格
	    {
	    	Log.d("有表格：", "已經成語資料(IdiomInfo)表格，不用建立‧ !!");
	    	// *** 檢查驗證版本號碼 
   	    	int versionId = getVersionId_IdiomInfo();
   	    	// Each table carries its own version in the DBversion column. When the version in its
   	    	// first row is below newDBversion, that table alone is dropped, rebuilt and reseeded.
   	    	// Raising newDBversion, for example from 22 to 23, therefore rebuilds all six tables
   	    	// on the next open().
   	    	if (versionId < newDBversion)
   	    	{
   	    		// Dropping the table discards every row in it. Only the seed data is restored, by
   	    		// the insert call below.
   	    		db.execSQL("DROP TABLE IF EXISTS 'IdiomInfo'");     // ** 刪除舊有的資料表
   	    		db.execSQL(CREATE_TABLE_IdiomInfo);             // ** 利用最新的SQL指令，重新建立資料表格
   	    	    insert_IdiomInfo();	          // 新增成語資料	   	    		
   	    	}
	    }
	    
	    //  ==== (2) 成語故事(IdiomStoryAudio)表格
	    if (!doesTableExist(db, TABLE_NAME_IdiomStoryAudio))  // 如果還沒有該成語故事資料表格
	    {
	    	try
	    	{
	    	    db.execSQL(CREATE_TABLE_IdiomStoryAudio);  // 建立成語故事(IdiomStoryAudio)資料表格
	    	    insert_IdiomStoryAudio();	      // 新增成語故事
	    	    Log.d("沒有資料表格：", "沒有成語故事(IdiomStoryAudio)資料表格，要建立‧ !!");
	    	} 
		    catch (Exception e) {}
	    }
	    else  // 如果已經有該成語故事資料表格
	    {
	    	Log.d("有表格：", "已經成語故事(IdiomStoryAudio)資料表格，不用建立‧ !!");

	    	// *** 檢查驗證版本號碼 
		   	int versionId = getVersionId_IdiomStoryAudio();
		   	if (versionId < newDBversion)
		   	{
		   		db.execSQL("DROP TABLE IF EXISTS 'IdiomStoryAudio'");     // ** 刪除舊有的資料表
		   		db.execSQL(CREATE_TABLE_IdiomStoryAudio);             // ** 利用最新的SQL指令，重新建立資料表格
		   	    insert_IdiomStoryAudio();	          // 新增成語故事
		   		
		   	}
   	    }	 
	    
	    //  ==== (3) 成語注音(PhoneticInfo)表格
	    if (!doesTableExist(db, TABLE_NAME_PhoneticInfo))  // 如果還沒有該成語注音資料表格
	    {
	    	try
	    	{
	    	    db.execSQL(CREATE_TABLE_PhoneticInfo);      // 建立成語注音(PhoneticInfo)資料表格
	    	    insert_PhoneticInfo();	                    // 新增成語注音
	    	    Log.d("沒有資料表格：", "沒有成語注音(PhoneticInfo)資料表格，要建立‧ !!");
	    	} 
		    catch (Exception e) {}
	    }
	    else  // 如果已經有該成語注音資料表格
	    {
	    	Log.d("有表格：", "已經成語注音(PhoneticInfo)資料表格，不用建立‧ !!");
	    	// *** 檢查驗證版本號碼 
	   		int versionId = getVersionId_PhoneticInfo();
	   		if (versionId < newDBversion)
	   		{
	   			db.execSQL("DROP TABLE IF EXISTS 'PhoneticInfo'");     // ** 刪除舊有的資料表
	   			db.execSQL(CREATE_TABLE_PhoneticInfo);     // ** 利用最新的SQL指令，重新建立資料表格
	   			insert_PhoneticInfo();	                // 新增成語注音
	   		}
	    }	
	    
	    //  ==== (4) 成語題目(QuestionInfo)表格
	    if (!doesTableExist(db, TABLE_NAME_QuestionInfo))  // 如果還沒有該成語題目資料表格
	    {
	    	try
	    	{
	    	    db.execSQL(CREATE_TABLE_QuestionInfo);     // 建立成語題目(QuestionInfo)資料表格
	    	    insert_QuestionInfo();	                // 新增成語題目
	    	    Log.d("沒有資料表格：", "沒有成語題目(QuestionInfo)資料表格，要建立‧ !!");
	    	} 
		    catch (Exception e) {}
	    }
	    else  // 如果已經有該成語題目資料表格
	    {
	    	Log.d("有表格：", "已經成語題目(QuestionInfo)資料表格，不用建立‧ !!");
	    
	    	// *** 檢查驗證版本號碼 
	   		int versionId = getVersionId_QuestionInfo();
	   		if (versionId < newDBversion)
	   		{
	   			db.execSQL("DROP TABLE IF EXISTS 'QuestionInfo'");     // ** 刪除舊有的資料表
	   			db.execSQL(CREATE_TABLE_QuestionInfo);     // ** 利用最新的SQL指令，重新建立資料表格
	   			insert_QuestionInfo();	                // 新增成語題目
	   		}
	    }	
		    
	    //  ==== (5) 看圖猜成語(PictureGuess)表格
	    if (!doesTableExist(db, TABLE_NAME_PictureGuess))  // 如果還沒有該看圖猜成語資料表格
	    {
	    	try
	    	{
    	    	db.execSQL(CREATE_TABLE_PictureGuess);     // 建立看圖猜成語(PictureGuess)資料表格
    	    	insert_PictureGuess();	                // 新增看圖猜成語資料
	    	    Log.d("沒有資料表格：", "沒有看圖猜成語(PictureGuess)資料表格，要建立‧ !!");
	    	} 
		    catch (Exception e) {}
	    }
	    else  // 如果已經有看圖猜成語資料表格
	    {
	    	Log.d("有表格：", "已經有看圖猜成語(PictureGuess)資料表格，不用建立‧ !!");
	    	// *** 檢查驗證版本號碼 
	   		int versionId = getVersionId_PictureGuess();
	   		if (versionId < newDBversion)
	   		{
	   			db.execSQL("DROP TABLE IF EXISTS 'PictureGuess'");     // ** 刪除舊有的資料表
	   			db.execSQL(CREATE_TABLE_PictureGuess);     // ** 利用最新的SQL指令，重新建立資料表格
	   			insert_PictureGuess();	                // 新增看圖猜成語資料
	   		}    	
	    }
	    
	    //  ==== (6) 成語影音(VideoInfo) 表格
	    if (!doesTableExist(db, TABLE_NAME_VideoInfo))  // 如果還沒有該成語影音資料表格
	    {
	    	try
	    	{
	        	db.execSQL(CREATE_TABLE_VideoInfo);     // 建立成語影音(VideoInfo)資料表格
	        	insert_VideoInfo();	                    // 新增成語影音資料
	    	    Log.d("沒有資料表格：", "沒有成語影音(VideoInfo)資料表格，要建立‧ !!");
	    	} 
		    catch (Exception e) {}		    
	    }
	    else // 如果已經有該成語影音資料表格
	    {
	    	Log.d("有表格：", "已經有成語影音(VideoInfo)資料表格，不用建立‧ !!");
    	
	    	// *** 檢查驗證版本號碼 
	   		int versionId = getVersionId_VideoInfo();
	   		if (versionId < newDBversion)
	   		{
	   			db.execSQL("DROP TABLE IF EXISTS 'VideoInfo'");     // ** 刪除舊有的資料表
	   			db.execSQL(CREATE_TABLE_VideoInfo);     // ** 利用最新的SQL指令，重新建立資料表格
	   			insert_VideoInfo();	                // 新增成語影音資料
	   		}      	
	    }	        
	} 
	
    // === 關閉資料庫   
	public void close() 
	{
		// The field db is null until open() has run, so calling close() first throws.
		db.close();
	}
	
   	// === 檢查有無此資料庫的資料表格
	public boolean doesTableExist(SQLiteDatabase db, String tablename) 
	{
		// The table name is bound as a parameter, not joined into the SQL. Index entries for a
		// table share its tbl_name, and DISTINCT folds them into one row, so any count above zero
		// means the table exists.
		String sql = "select DISTINCT tbl_name from sqlite_master where tbl_name = ?";
		Cursor mCur = db.rawQuery(sql, new String[] {tablename});
		if (mCur != null) 
		{        
			if (mCur.getCount() > 0) 
			{
				mCur.close();
				return true;
			}
			mCur.close();
		}
		return false;
	}	
	
   	// === 檢查驗證 IdiomInfo Table(-表格)的版本號碼. 回傳查詢結果第一筆的版本號碼
	private int getVersionId_IdiomInfo(){
		String version = "SELECT DISTINCT DBversion FROM IdiomInfo";    // 取出版本號碼
		Cursor mCursor = db.rawQuery(version, null);                 // 查詢執行
		// The boolean result is not checked. An empty result is only detected when getInt throws.
		mCursor.moveToFirst();                                       // 指標指到至開頭
		// On an empty table the cursor has no first row, so getInt(0) throws. This branch has no
		// try, so the exception leaves open(). With DISTINCT, rows holding mixed versions give
		// several results, and only the first one is compared.
		int versionId = mCursor.getInt(0);  
		return versionId;
	}	
	
   	// === 新增資料 IdiomInfo Table(-表格)
    public void insertData_IdiomInfo(String im_content, String im_explain, String im_example, String suit_grade, int dbVersion) {
        ContentValues values = new ContentValues();
        values.put(Io_ImContent, im_content);           
        values.put(Io_ImExplain , im_explain);
        values.put(Io_ImExample, im_example);
        values.put(Io_SuitGrade, suit_grade);
        // Rows seeded by insert_IdiomInfo() must carry newDBversion here. A smaller value makes
        // every later open() drop and reseed the table again.
        values.put(DBversion, Integer.valueOf(dbVersion));

        // ImNo is left out so AUTOINCREMENT assigns it. The row id or -1 returned by insert is not
        // used.
        db.insert(TABLE_NAME_IdiomInfo, null, values);
    }
}
