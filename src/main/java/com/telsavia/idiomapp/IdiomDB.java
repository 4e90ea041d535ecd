/*
 * Keeps a private SQLite database of Chinese idiom material in six tables (idiom entries, stories
 * with audio links, phonetic quiz items, multiple-choice questions, picture-guess images and video
 * links) and fills each one from hard-coded seed calls. A caller builds the class with a Context
 * and then calls open(), which opens or creates the database file and walks the six tables in a
 * fixed order. A missing table is created and seeded; an existing one is dropped, recreated and
 * reseeded when its stored DBversion is below newDBversion. Each getVersionId_ method reads that
 * stored version, and each insert_ method replays a list of insertData_ calls whose rows all carry
 * 22, so a freshly seeded table matches newDBversion. All methods share the public db handle,
 * which stays null until open() runs and is released by close().
 */
package com.telsavia.idiomapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Versioning lives in a DBversion column inside every table rather than in the database file
 * itself: open() compares each table's stored value with newDBversion and rebuilds only the tables
 * that fall behind, so one table can be refreshed while the others keep their rows.
 */
public class IdiomDB 
{
	// === 資料庫名 string
	private static final String DATABASE_NAME = "IdiomDB.db";	
	// === 最新DB版本號碼
	private static final int newDBversion = 22;	

	// === 資料表格名稱
	private static final String TABLE_NAME_IdiomInfo = "IdiomInfo";
	/**
	 * These table-name constants feed doesTableExist and some inserts, but the CREATE, DROP and
	 * SELECT statements spell the same names as literals, so renaming a table means changing the
	 * constant and every literal together, or the existence check and the SQL would disagree.
	 */
	private static final String TABLE_NAME_IdiomStoryAudio = "IdiomStoryAudio";
	private static final String TABLE_NAME_PhoneticInfo = "PhoneticInfo";
	/**
	 * insertData_PictureGuess and insertData_VideoInfo insert through these constants, while
	 * insertData_IdiomStoryAudio, insertData_PhoneticInfo and insertData_QuestionInfo pass the
	 * table name as a string literal, so both forms have to be kept in step.
	 */
	private static final String TABLE_NAME_PictureGuess = "PictureGuess";
	private static final String TABLE_NAME_QuestionInfo = "QuestionInfo";
	private static final String TABLE_NAME_VideoInfo = "VideoInfo";

	// === 各表格共用的版本欄位
	private static final String DBversion = "DBversion";

	// === 成語資料(IdiomInfo)欄位
	private static final String Io_ImNo = "ImNo";
	/**
	 * The Io_ constants are spliced into CREATE_TABLE_IdiomInfo and reused as keys by
	 * insertData_IdiomInfo, so for this table the schema and the insert keys cannot drift apart.
	 */
	private static final String Io_ImContent = "ImContent";
	private static final String Io_ImExplain = "ImExplain";
	private static final String Io_ImExample = "ImExample";
	/**
	 * Declared TEXT; the seed rows fill it with a school-level label such as 國小, 國中 or 高中 rather
	 * than a number, so any sorting on it is by text.
	 */
	private static final String Io_SuitGrade = "SuitGrade";

	// === 成語故事(IdiomStoryAudio)欄位
	private static final String isa_idiomNo = "idiomNo";
	/**
	 * Several tables declare an IdiomContent column and each has its own constant holding that
	 * same string; no foreign key ties the tables together, so rows about the same idiom share
	 * only this text value.
	 */
	private static final String isa_IdiomContent = "IdiomContent";
	private static final String isa_IdiomStory = "IdiomStory";
	private static final String isa_IdiomAudioUrl = "IdiomAudioUrl";

	// === 成語注音(PhoneticInfo)欄位
	private static final String pho_PhNo = "PhNo";
	private static final String pho_IdiomContent = "IdiomContent";
	private static final String pho_CorrectPhonetic = "CorrectPhonetic";
	/**
	 * Holds a 1-based character position stored as text. The seed row for 千載難逢 has CorrectPhonetic
	 * ㄗㄞˇ and position "2", which picks the second character, 載.
	 */
	private static final String pho_PositionPhonetic = "PositionPhonetic";
	/**
	 * Holds hint characters joined by 、; for the 千載難逢 row this is 宰、仔.
	 */
	private static final String pho_PhPrompt = "PhPrompt";

	// === 成語題目(QuestionInfo)欄位
	private static final String qi_QINo = "QINo";
	private static final String qi_QContent = "QContent";
	private static final String qi_OptionA = "OptionA";
	private static final String qi_OptionB = "OptionB";
	private static final String qi_OptionC = "OptionC";
	private static final String qi_OptionD = "OptionD";
	private static final String qi_QImageFileName = "QImageFileName";
	/**
	 * The seed rows store a question category here, either 成語釋義 or 成語運用.
	 */
	private static final String qi_QLevel = "QLevel";
	/**
	 * Holds the letter of the correct option column. The first seed question stores "C", which
	 * selects OptionC, 比喻不必要的憂慮.
	 */
	private static final String qi_Answer = "Answer";

	// === 看圖猜成語(PictureGuess)欄位
	private static final String pg_PGNo = "PGNo";
	private static final String pg_IdiomContent = "IdiomContent";
	/**
	 * Holds an image name without a file extension; the seed list runs from pictureguess001 to
	 * pictureguess100 in call order.
	 */
	private static final String pg_ImageName = "ImageName";

	// === 成語影音(VideoInfo)欄位
	private static final String vi_VINo = "VINo";
	private static final String vi_IdiomContent = "IdiomContent";
	private static final String vi_VideoUrl = "VideoUrl";
	/**
	 * Records the source label of each link; every seed row in insert_VideoInfo passes the same
	 * label.
	 */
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
	     // Only the context is stored here and nothing is opened, so db stays null until open() is
	     // called; calling any method that touches db before that throws NullPointerException.
	     mCtx = ctx;
	}
	
    // === 打開資料庫及資料表格 
	public void open() throws SQLException 
	{
    	// Opens the app-private file named by DATABASE_NAME, creating an empty database on first
    	// run. Every table step below uses this handle, and a failure to open throws before any
    	// table is checked.
    	db = mCtx.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
 	    	    
	    //  ==== (1) 成語資料(IdiomInfo)表格
	    if (!doesTableExist(db, TABLE_NAME_IdiomInfo))  // 如果還沒有該成語資料表格
	    {
	    	// 建立或匯入失敗時移除表格 (不留下空的或不完整的表格)，下次開啟再重新建立。
	    	try
	    	{
	    		// Creation and seeding share one try: an exception from execSQL or any unchecked
	    		// error drops the half-built table, so the next open() finds it missing and tries
	    		// again. db.insert reports a rejected row by returning -1 instead of throwing, so
	    		// a single failed seed row does not reach this catch.
	    		db.execSQL(CREATE_TABLE_IdiomInfo);		// 建立成語資料(IdiomInfo)表格
	    	    // Seeds 200 rows in call order; in a fresh table AUTOINCREMENT numbers them 1 to
	    	    // 200, so ImNo 1 is 千載難逢 and ImNo 200 is 精益求精.
	    	    insert_IdiomInfo();						// 新增成語資料
	    	    // Logged only after both the create and the seeding returned, so a missing message
	    	    // in the log points at a failed build.
	    	    Log.d("沒有資料表格：", "沒有成語資料(IdiomInfo)表格，要建立‧ !!");
	    	} 
		    catch (Exception e) {db.execSQL("DROP TABLE IF EXISTS 'IdiomInfo'");}
	    }
	    else  // 如果已經有該成語資料表格
	    {
	    	// An existing table keeps its rows unless the version test below fails. No
	    	// column-by-column migration is done, so a change to CREATE_TABLE_IdiomInfo only
	    	// reaches installed databases through a version bump.
	    	Log.d("有表格：", "已經成語資料(IdiomInfo)表格，不用建立‧ !!");
	    	// *** 檢查驗證版本號碼 
   	    	int versionId = getVersionId_IdiomInfo();
   	    	// Worked example: a table seeded with 21 gives 21 < 22 and is rebuilt, one seeded with
   	    	// 22 is left alone, and an empty one reads as 0 and is rebuilt. The seed calls pass
   	    	// their own literal 22, so raising newDBversion means raising them too; otherwise a
   	    	// reseeded table would still read below newDBversion and be rebuilt on every open().
   	    	if (versionId < newDBversion)
   	    	{
   	    		// Unlike the create branch, this rebuild is not inside a try, so an exception from
   	    		// the drop, the create or the reseed leaves open() at this point and the tables
   	    		// after this one are not checked on that call.
   	    		db.execSQL("DROP TABLE IF EXISTS 'IdiomInfo'");     // ** 刪除舊有的資料表
   	    		// Dropping an AUTOINCREMENT table also removes its sqlite_sequence entry, so after
   	    		// recreation the keys start again from 1 and follow the seed call order.
   	    		db.execSQL(CREATE_TABLE_IdiomInfo);             // ** 利用最新的SQL指令，重新建立資料表格
   	    	    // Reseeding replays the same calls as the create path, so an upgraded install ends
   	    	    // up with the same rows and keys as a fresh one.
   	    	    insert_IdiomInfo();	          // 新增成語資料	   	    		
   	    	}
	    }
	    
	    //  ==== (2) 成語故事(IdiomStoryAudio)表格
	    if (!doesTableExist(db, TABLE_NAME_IdiomStoryAudio))  // 如果還沒有該成語故事資料表格
	    {
	    	// Same create-then-seed pattern as IdiomInfo; a failure here drops only
	    	// IdiomStoryAudio, and IdiomInfo, already handled above, keeps whatever state it
	    	// reached.
	    	try
	    	{
	    	    db.execSQL(CREATE_TABLE_IdiomStoryAudio);  // 建立成語故事(IdiomStoryAudio)資料表格
	    	    // insert_IdiomStoryAudio writes a single row, so in a fresh table that row gets
	    	    // idiomNo 1.
	    	    insert_IdiomStoryAudio();	      // 新增成語故事
	    	    Log.d("沒有資料表格：", "沒有成語故事(IdiomStoryAudio)資料表格，要建立‧ !!");
	    	} 
		    catch (Exception e) {db.execSQL("DROP TABLE IF EXISTS 'IdiomStoryAudio'");}
	    }
	    else  // 如果已經有該成語故事資料表格
	    {
	    	Log.d("有表格：", "已經成語故事(IdiomStoryAudio)資料表格，不用建立‧ !!");

	    	// *** 檢查驗證版本號碼 
		   	int versionId = getVersionId_IdiomStoryAudio();
		   	// With the shown seed data the table holds one row carrying 22, so the test is 22 <
		   	// 22, which is false, and the table is kept; an emptied table reads as 0 and is
		   	// rebuilt.
		   	if (versionId < newDBversion)
		   	{
		   		db.execSQL("DROP TABLE IF EXISTS 'IdiomStoryAudio'");     // ** 刪除舊有的資料表
		   		db.execSQL(CREATE_TABLE_IdiomStoryAudio);             // ** 利用最新的SQL指令，重新建立資料表格
		   	    // The drop above also cleared the old story row, so this call leaves exactly the
		   	    // seed row rather than adding a second copy.
		   	    insert_IdiomStoryAudio();	          // 新增成語故事
		   		
		   	}
   	    }	 
	    
	    //  ==== (3) 成語注音(PhoneticInfo)表格
	    if (!doesTableExist(db, TABLE_NAME_PhoneticInfo))  // 如果還沒有該成語注音資料表格
	    {
	    	try
	    	{
	    	    // PhoneticInfo has no unique key on IdiomContent, which is what lets one idiom
	    	    // appear on several rows.
	    	    db.execSQL(CREATE_TABLE_PhoneticInfo);      // 建立成語注音(PhoneticInfo)資料表格
	    	    // Seeds 107 rows, one per character being tested, so an idiom with two tested
	    	    // characters, such as 未雨綢繆, takes two rows and two PhNo keys.
	    	    insert_PhoneticInfo();	                    // 新增成語注音
	    	    Log.d("沒有資料表格：", "沒有成語注音(PhoneticInfo)資料表格，要建立‧ !!");
	    	} 
		    catch (Exception e) {db.execSQL("DROP TABLE IF EXISTS 'PhoneticInfo'");}
	    }
	    else  // 如果已經有該成語注音資料表格
	    {
	    	Log.d("有表格：", "已經成語注音(PhoneticInfo)資料表格，不用建立‧ !!");
	    	// *** 檢查驗證版本號碼 
	   		int versionId = getVersionId_PhoneticInfo();
	   		// Each PhoneticInfo seed row carries 22, so after one rebuild the DISTINCT query
	   		// yields a single value and later opens take the keep path.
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
	    	    // The QuestionInfo schema stores the four options, the category and the answer
	    	    // letter as TEXT; nothing in the schema restricts Answer to A through D.
	    	    db.execSQL(CREATE_TABLE_QuestionInfo);     // 建立成語題目(QuestionInfo)資料表格
	    	    // Seeds 20 questions; in a fresh table QINo follows call order, so the 杞人憂天
	    	    // question becomes QINo 1.
	    	    insert_QuestionInfo();	                // 新增成語題目
	    	    Log.d("沒有資料表格：", "沒有成語題目(QuestionInfo)資料表格，要建立‧ !!");
	    	} 
		    catch (Exception e) {db.execSQL("DROP TABLE IF EXISTS 'QuestionInfo'");}
	    }
	    else  // 如果已經有該成語題目資料表格
	    {
	    	Log.d("有表格：", "已經成語題目(QuestionInfo)資料表格，不用建立‧ !!");
	    
	    	// *** 檢查驗證版本號碼 
	   		int versionId = getVersionId_QuestionInfo();
	   		// An empty QuestionInfo table gives 0 from getVersionId_QuestionInfo, so 0 < 22 sends
	   		// it through the rebuild below.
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
    	    	// Seeds 100 rows; in a fresh table PGNo n lines up with the three-digit suffix of
    	    	// its ImageName, for example PGNo 7 with pictureguess007, because both follow call
    	    	// order.
    	    	insert_PictureGuess();	                // 新增看圖猜成語資料
	    	    Log.d("沒有資料表格：", "沒有看圖猜成語(PictureGuess)資料表格，要建立‧ !!");
	    	} 
		    catch (Exception e) {db.execSQL("DROP TABLE IF EXISTS 'PictureGuess'");}
	    }
	    else  // 如果已經有看圖猜成語資料表格
	    {
	    	Log.d("有表格：", "已經有看圖猜成語(PictureGuess)資料表格，不用建立‧ !!");
	    	// *** 檢查驗證版本號碼 
	   		int versionId = getVersionId_PictureGuess();
	   		// All PictureGuess seed rows share version 22, so the DISTINCT query returns one value
	   		// and the first-row reading is unambiguous for seeded data.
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
	        	// Seeds 91 video rows; VINo follows call order in a fresh table, so 口若懸河 becomes
	        	// VINo 1.
	        	insert_VideoInfo();	                    // 新增成語影音資料
	    	    Log.d("沒有資料表格：", "沒有成語影音(VideoInfo)資料表格，要建立‧ !!");
	    	} 
		    catch (Exception e) {db.execSQL("DROP TABLE IF EXISTS 'VideoInfo'");}		    
	    }
	    else // 如果已經有該成語影音資料表格
	    {
	    	Log.d("有表格：", "已經有成語影音(VideoInfo)資料表格，不用建立‧ !!");
    	
	    	// *** 檢查驗證版本號碼 
	   		int versionId = getVersionId_VideoInfo();
	   		// This is the last table checked, so an exception escaping this rebuild leaves every
	   		// earlier table already created or upgraded.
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
		// Requires a prior open(): db starts as null, so close() before open() throws
		// NullPointerException. The field is not cleared afterwards, so it still refers to the
		// closed database.
		db.close();
	}
	
   	// === 檢查有無此資料庫的資料表格
	public boolean doesTableExist(SQLiteDatabase db, String tablename) 
	{
		// sqlite_master holds one row per schema object, and an index or trigger repeats its
		// table's name in tbl_name; DISTINCT collapses those to one row, and any count above zero
		// means the name is present. The name is bound through ? rather than spliced into the SQL
		// text.
		String sql = "select DISTINCT tbl_name from sqlite_master where tbl_name = ?";
		// Queries the handle passed as an argument rather than the field; open() always passes the
		// field, so both refer to the same database there.
		Cursor mCur = db.rawQuery(sql, new String[] {tablename});
		if (mCur != null) 
		{        
			// Any row means the table exists; the cursor is closed on both the true and the false
			// path before returning.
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
		// Private and reached only from open() after doesTableExist returned true, so the table is
		// known to exist when this query runs.
		String version = "SELECT DISTINCT DBversion FROM IdiomInfo";    // 取出版本號碼
		Cursor mCursor = db.rawQuery(version, null);                 // 查詢執行
		// 空表格沒有第一筆，當作版本0 (比newDBversion舊)，open() 就會重建它。
		// With DISTINCT, rows holding mixed versions give several results, and only the first one
		// is compared.
		int versionId = mCursor.moveToFirst() ? mCursor.getInt(0) : 0;  // 指標指到至開頭
		// The cursor is closed before returning, so open() can drop and recreate the table right
		// after this call.
		mCursor.close();
		return versionId;
	}	
	
   	// === 新增資料 IdiomInfo Table(-表格)
    public void insertData_IdiomInfo(String im_content, String im_explain, String im_example, String suit_grade, int dbVersion) {
        // Builds one row from the arguments; ImNo is left out so SQLite assigns the next
        // AUTOINCREMENT key. The columns have no NOT NULL constraint, so a null argument is stored
        // as SQL NULL.
        ContentValues values = new ContentValues();
        values.put(Io_ImContent, im_content);           
        values.put(Io_ImExplain , im_explain);
        values.put(Io_ImExample, im_example);
        values.put(Io_SuitGrade, suit_grade);
        // The version goes into an INTEGER column, which is what lets getVersionId_IdiomInfo read
        // it back with getInt.
        values.put(DBversion, Integer.valueOf(dbVersion));

        // insert returns the new row id, or -1 when the row is rejected; the result is discarded
        // here, so callers cannot tell whether the row was written.
        db.insert(TABLE_NAME_IdiomInfo, null, values);
    }

	//匯入原始「成語資料」資料至資料庫
	public void insert_IdiomInfo(){
		// Replays 200 fixed rows in order. It assumes the table is empty, since nothing here
		// removes existing rows, so calling it on a seeded table adds a second copy of every
		// idiom; open() calls it only right after a CREATE.
		Log.d("資料更新中…", "成語資料更新中…");
		// Arguments run idiom, explanation, example sentence, school level and version, matching
		// the parameter order of insertData_IdiomInfo.
		insertData_IdiomInfo("千載難逢", "形容機會極為難得，一千年也難碰上一次。", "這次能和偶像同台演出，真是千載難逢的好機會。", "國小", 22);
		insertData_IdiomInfo("鴻鵠之志", "鴻鵠是能高飛的大鳥，比喻遠大的志向與抱負。", "他從小就懷有鴻鵠之志，立志成為一名科學家。", "國中", 22);
		insertData_IdiomInfo("伯樂相馬", "伯樂善於識別好馬，比喻善於發現與選拔人才。", "老師慧眼識英才，如同伯樂相馬，發掘了許多好學生。", "國中", 22);
		insertData_IdiomInfo("高瞻遠矚", "形容眼光遠大，能看到長遠的未來。", "校長高瞻遠矚，早在十年前就推動資訊教育。", "國中", 22);
		insertData_IdiomInfo("光風霽月", "雨後的清風明月，比喻人品高潔、胸懷坦蕩開朗。", "他為人光風霽月，從不在背後說人閒話。", "高中", 22);
		insertData_IdiomInfo("文過飾非", "用漂亮的言辭掩飾自己的過錯，不肯承認。", "做錯事就該承認，不要總是文過飾非、推卸責任。", "高中", 22);
		insertData_IdiomInfo("鍥而不捨", "比喻有恆心，做事堅持到底不放棄。", "憑著鍥而不捨的精神，他終於解出了這道難題。", "國中", 22);
		insertData_IdiomInfo("駑馬十駕", "比喻資質平庸的人只要努力不懈，也能有所成就。", "我雖然不夠聰明，但相信駑馬十駕，勤能補拙。", "高中", 22);
		insertData_IdiomInfo("跬步千里", "比喻積少成多，一步步累積就能達成遠大目標。", "學習要有耐心，跬步千里，每天進步一點就好。", "高中", 22);
		insertData_IdiomInfo("運籌帷幄", "比喻在幕後策劃決策，掌握全局。", "教練在場邊運籌帷幄，帶領球隊贏得冠軍。", "國中", 22);
		insertData_IdiomInfo("眾口鑠金", "比喻眾人的言論力量很大，能混淆是非。", "謠言一再流傳，眾口鑠金，連好人也被說成壞人。", "高中", 22);
		insertData_IdiomInfo("好整以暇", "形容在忙亂中仍然從容不迫、悠閒鎮定。", "考試就要開始了，他卻好整以暇地喝著茶。", "高中", 22);
		insertData_IdiomInfo("不亢不卑", "形容待人態度恰當，既不傲慢也不自卑。", "面對評審的提問，她不亢不卑地說出自己的想法。", "國中", 22);
		insertData_IdiomInfo("未雨綢繆", "比喻事先做好準備，以防患於未然。", "颱風來臨前，我們未雨綢繆，先準備好食物和飲水。", "國中", 22);
		insertData_IdiomInfo("捉襟見肘", "形容衣衫破舊，比喻窮困或顧此失彼、難以應付。", "這個月花費太多，家裡的開銷已經捉襟見肘了。", "國中", 22);
		insertData_IdiomInfo("削足適履", "比喻不顧實際情況，勉強遷就或生搬硬套。", "照抄外國制度而不考慮本地情況，無異於削足適履。", "高中", 22);
		insertData_IdiomInfo("前倨後恭", "形容人先傲慢後恭敬，態度轉變很大。", "店員知道他是老闆的朋友後前倨後恭，讓人看了好笑。", "高中", 22);
		insertData_IdiomInfo("暴殄天物", "任意糟蹋浪費東西，一點也不知道愛惜。", "把沒吃完的飯菜整盤倒掉，真是暴殄天物。", "國中", 22);
		insertData_IdiomInfo("提綱挈領", "比喻抓住要點，把問題簡明扼要地提出。", "老師提綱挈領地說明重點，讓大家很快就懂了。", "高中", 22);
		insertData_IdiomInfo("不忮不求", "形容不嫉妒別人也不貪求，心胸淡泊。", "爺爺一生不忮不求，過著簡單而快樂的日子。", "高中", 22);
		insertData_IdiomInfo("字字珠璣", "比喻文章或言辭優美，每個字都很珍貴。", "這篇得獎作文字字珠璣，值得大家仔細品味。", "國中", 22);
		insertData_IdiomInfo("趨之若鶩", "比喻許多人爭相追逐某種事物，多含貶義。", "新開的甜點店大排長龍，民眾趨之若鶩。", "高中", 22);
		insertData_IdiomInfo("蜚短流長", "指散播謠言、搬弄是非，惡意中傷別人。", "別理會那些蜚短流長的閒話，做好自己就好。", "高中", 22);
		insertData_IdiomInfo("自怨自艾", "原指悔恨自己的過錯並改正，今多指自己怨恨後悔。", "比賽失利後不要自怨自艾，應該檢討再出發。", "高中", 22);
		insertData_IdiomInfo("大快朵頤", "形容盡情地享受美食，吃得非常痛快。", "到了夜市，我們點了一大堆小吃大快朵頤。", "國中", 22);
		insertData_IdiomInfo("言簡意賅", "形容說話或寫文章簡短而意思完整。", "他的報告言簡意賅，三分鐘就把重點說清楚了。", "國中", 22);
		insertData_IdiomInfo("罄竹難書", "用盡竹子也寫不完，比喻罪狀極多。", "這個惡霸長年欺壓百姓，罪行罄竹難書。", "高中", 22);
		insertData_IdiomInfo("杞人憂天", "杞國人擔心天會塌下來，比喻不必要的憂慮。", "天還沒下雨就擔心淹水，你真是杞人憂天。", "國小", 22);
		insertData_IdiomInfo("馬齒徒長", "謙稱自己年紀增長卻沒有什麼成就。", "我馬齒徒長，在學問上還要向各位多多請教。", "高中", 22);
		insertData_IdiomInfo("濫竽充數", "比喻沒有真才實學的人混在行家中充數。", "我不太會唱歌，在合唱團裡只是濫竽充數而已。", "國小", 22);
		insertData_IdiomInfo("囫圇吞棗", "比喻讀書不加思考、不求甚解，籠統接受。", "讀書要細細理解內容，不可以囫圇吞棗。", "國小", 22);
		insertData_IdiomInfo("諄諄教導", "形容耐心而懇切地反覆教誨、指導別人。", "感謝老師三年來的諄諄教導，讓我成長許多。", "國小", 22);
		insertData_IdiomInfo("耳濡目染", "形容經常聽到看到，不知不覺受到影響。", "他從小在音樂世家耳濡目染，對音樂特別有興趣。", "國小", 22);
		insertData_IdiomInfo("一傅眾咻", "比喻學習時受到的干擾太多，難有成效。", "他在吵雜的環境中讀書，一傅眾咻，效果當然不好。", "高中", 22);
		insertData_IdiomInfo("笑容可掬", "形容笑容滿面，十分親切的樣子。", "店長笑容可掬地招呼每一位上門的客人。", "國小", 22);
		insertData_IdiomInfo("唾手可得", "往手心吐口水就能得到，比喻極容易得到。", "只要平時認真練習，這座獎盃對他來說唾手可得。", "國中", 22);
		insertData_IdiomInfo("胼手胝足", "形容手腳長滿厚繭，辛勤地勞動。", "祖父母胼手胝足地開墾這片田地，養活一家人。", "高中", 22);
		insertData_IdiomInfo("當頭棒喝", "迎頭一棒一聲大喝，比喻使人猛然醒悟的警告。", "老師的一番話如同當頭棒喝，讓他決定改過向上。", "國中", 22);
		insertData_IdiomInfo("大放厥詞", "指誇誇其談，大發議論，多含貶義。", "他什麼都不懂，卻在會議上大放厥詞。", "高中", 22);
		insertData_IdiomInfo("邯鄲學步", "比喻一味模仿別人，反而失去自己原有的本領。", "寫作要有自己的風格，一味模仿只是邯鄲學步。", "國中", 22);
		insertData_IdiomInfo("老嫗能解", "形容文字淺顯易懂，連老婦人都能明白。", "這本書用字淺白，老嫗能解，很適合初學者閱讀。", "高中", 22);
		insertData_IdiomInfo("按圖索驥", "比喻按照線索去尋找，也比喻做事拘泥死板。", "我們拿著地圖按圖索驥，很快就找到了那家老店。", "國中", 22);
		insertData_IdiomInfo("不落窠臼", "比喻文章或藝術有創意，不落入老套。", "這部電影情節新穎，不落窠臼，令人耳目一新。", "高中", 22);
		insertData_IdiomInfo("拋磚引玉", "謙稱用自己粗淺的意見引出別人高明的見解。", "我先拋磚引玉說說看法，希望大家多提意見。", "國中", 22);
		insertData_IdiomInfo("渾渾噩噩", "形容糊裡糊塗、無知無識的樣子。", "他整天渾渾噩噩，不知道自己要做什麼。", "國中", 22);
		insertData_IdiomInfo("鞭辟入裡", "形容分析透徹，能深入問題的核心。", "教授的評論鞭辟入裡，讓大家聽了心服口服。", "高中", 22);
		insertData_IdiomInfo("絃歌不輟", "形容教化不斷，讀書學習從未停止。", "即使在戰亂年代，這所學校依然絃歌不輟。", "高中", 22);
		insertData_IdiomInfo("不脛而走", "沒有腳卻能跑得很快，比喻消息傳播得非常迅速。", "他得獎的消息不脛而走，很快全校都知道了。", "國中", 22);
		insertData_IdiomInfo("黔驢技窮", "比喻有限的本領已經用完，無計可施。", "對方用盡各種招數仍無法得分，已經黔驢技窮了。", "國中", 22);
		insertData_IdiomInfo("風行草偃", "比喻在上位者以德行教化百姓，影響深遠。", "校長以身作則，風行草偃，全校風氣變好了。", "高中", 22);
		insertData_IdiomInfo("摩頂放踵", "從頭頂到腳跟都磨傷，形容不辭勞苦、捨己為人。", "這位醫師摩頂放踵，一生為偏鄉病患奉獻。", "高中", 22);
		insertData_IdiomInfo("舐犢情深", "老牛舔小牛，比喻父母疼愛子女的深厚感情。", "母親每天清晨為我準備便當，真是舐犢情深。", "高中", 22);
		insertData_IdiomInfo("慎終追遠", "指謹慎辦理父母喪事，並虔誠祭祀祖先。", "清明節掃墓祭祖，正是慎終追遠的傳統美德。", "國中", 22);
		insertData_IdiomInfo("韜光養晦", "比喻隱藏才能不外露，等待適當時機。", "他暫時韜光養晦，默默充實自己，準備東山再起。", "高中", 22);
		insertData_IdiomInfo("毛遂自薦", "毛遂向平原君推薦自己，比喻自我推薦、主動爭取。", "班上要選司儀，小明毛遂自薦，自願擔任。", "國小", 22);
		insertData_IdiomInfo("戰戰兢兢", "形容非常小心謹慎、害怕的樣子。", "第一次上台表演，她戰戰兢兢地走到舞台中央。", "國小", 22);
		insertData_IdiomInfo("東施效顰", "比喻胡亂模仿別人，結果適得其反。", "他模仿明星的打扮，結果東施效顰，惹人發笑。", "國小", 22);
		insertData_IdiomInfo("剛愎自用", "形容固執己見，不肯接受別人的意見。", "隊長剛愎自用，不聽隊友建議，終於輸了比賽。", "高中", 22);
		insertData_IdiomInfo("咎由自取", "指災禍或罪過都是自己招來的，怪不得別人。", "他考前不讀書才會考差，這都是咎由自取。", "國中", 22);
		insertData_IdiomInfo("無遠弗屆", "形容影響範圍廣大，再遠的地方都能到達。", "網路無遠弗屆，讓世界各地的人都能即時聯絡。", "國中", 22);
		insertData_IdiomInfo("千鈞一髮", "千鈞重物繫在一根頭髮上，比喻情況極度危急。", "在千鈞一髮之際，消防員救出了受困的小孩。", "國小", 22);
		insertData_IdiomInfo("破釜沉舟", "比喻下定決心，不留退路，全力以赴。", "他抱著破釜沉舟的決心，全心準備大考。", "國中", 22);
		insertData_IdiomInfo("韋編三絕", "串竹簡的皮繩斷了多次，形容讀書勤奮、反覆研讀。", "他研讀這部經典韋編三絕，對內容瞭若指掌。", "高中", 22);
		insertData_IdiomInfo("否極泰來", "比喻壞運到了盡頭，好運就會來臨。", "經歷一連串挫折後，他相信否極泰來，好日子就快到了。", "國中", 22);
		insertData_IdiomInfo("中流砥柱", "比喻能擔當重任、支撐大局的人或力量。", "他是球隊的中流砥柱，每場比賽都不可或缺。", "國中", 22);
		insertData_IdiomInfo("熙來攘往", "形容人來人往，往來不斷，非常熱鬧。", "過年前的年貨大街熙來攘往，到處都是採買的人。", "國中", 22);
		insertData_IdiomInfo("絡繹不絕", "形容人馬車輛前後相接，往來不斷。", "花季期間，上山賞花的遊客絡繹不絕。", "國小", 22);
		insertData_IdiomInfo("維妙維肖", "形容模仿或描繪得非常逼真，幾乎一模一樣。", "他模仿老師說話的樣子維妙維肖，全班都笑了。", "國小", 22);
		insertData_IdiomInfo("滄海一粟", "大海中的一粒小米，比喻極其渺小、微不足道。", "個人的力量在大自然面前，只是滄海一粟。", "國中", 22);
		insertData_IdiomInfo("年高德劭", "形容人年紀大，而且品德美好、受人敬重。", "這位年高德劭的長者，深受村民敬重。", "高中", 22);
		insertData_IdiomInfo("管鮑之交", "比喻彼此了解、情誼深厚的朋友。", "他們兩人從小一起長大，情誼如同管鮑之交。", "國中", 22);
		insertData_IdiomInfo("既往不咎", "指對過去的錯誤不再追究，給人改過的機會。", "只要你誠心改過，老師願意既往不咎。", "國中", 22);
		insertData_IdiomInfo("相形見絀", "指與別人比較之下，顯得不如對方。", "和專業畫家的作品一比，我的畫就相形見絀了。", "國中", 22);
		insertData_IdiomInfo("人謀不臧", "指人為的計劃或處理不妥善，以致把事情辦壞。", "這次活動混亂不堪，完全是人謀不臧所造成的。", "高中", 22);
		insertData_IdiomInfo("叱吒風雲", "形容聲勢威力很大，能左右局勢。", "他曾經是叱吒風雲的球星，如今退休當起教練。", "國中", 22);
		insertData_IdiomInfo("膾炙人口", "比喻好的詩文或事物被人傳頌讚美。", "這首歌旋律優美，是膾炙人口的經典名曲。", "國中", 22);
		insertData_IdiomInfo("匹夫之勇", "指不用智謀，只憑個人血氣的勇敢。", "遇到歹徒要先報警，千萬不要逞匹夫之勇。", "國中", 22);
		insertData_IdiomInfo("嘔心瀝血", "形容費盡心思，把全部心血都投入其中。", "這部小說是作者嘔心瀝血十年才完成的作品。", "國中", 22);
		insertData_IdiomInfo("草菅人命", "比喻任意殘害人命，把人命看得像野草。", "那個暴君草菅人命，百姓生活苦不堪言。", "高中", 22);
		insertData_IdiomInfo("瞠目結舌", "形容吃驚或受窘而說不出話的樣子。", "魔術師的精彩表演讓觀眾看得瞠目結舌。", "國中", 22);
		insertData_IdiomInfo("錙銖必較", "形容對很少的錢或小事也非常計較。", "他做生意錙銖必較，連一塊錢也不肯讓。", "高中", 22);
		insertData_IdiomInfo("妄自菲薄", "指過分看輕自己，過於自卑而不知上進。", "你的能力很好，千萬不要妄自菲薄。", "國中", 22);
		insertData_IdiomInfo("病入膏肓", "形容病重無法醫治，也比喻事態嚴重難以挽救。", "這家公司的管理問題已經病入膏肓，很難挽救了。", "國中", 22);
		insertData_IdiomInfo("義憤填膺", "形容心中充滿正義的憤怒，胸口都被怒氣塞滿。", "看到有人虐待流浪動物，大家都義憤填膺。", "國中", 22);
		insertData_IdiomInfo("一日三秋", "比喻思念殷切，一天不見就像過了很久。", "離家求學後，我對家人的思念真是一日三秋。", "國中", 22);
		insertData_IdiomInfo("一字千金", "形容文章價值極高，或文辭非常精妙。", "這位名家的題字一字千金，十分珍貴。", "國中", 22);
		insertData_IdiomInfo("一言九鼎", "比喻說話很有分量，具有決定性作用。", "他是村裡的長老，說話一言九鼎，大家都聽他的。", "國中", 22);
		insertData_IdiomInfo("一鼓作氣", "比喻趁著勇氣旺盛時一口氣把事情完成。", "我們一鼓作氣爬上山頂，欣賞美麗的日出。", "國小", 22);
		insertData_IdiomInfo("一鳴驚人", "比喻平時沒有特別表現，一下子做出驚人的成績。", "他第一次參加比賽就奪冠，真是一鳴驚人。", "國小", 22);
		insertData_IdiomInfo("二八年華", "二八即十六，指女子十六歲左右的青春年華。", "正值二八年華的姊姊，總是充滿活力。", "國中", 22);
		insertData_IdiomInfo("人一己百", "形容以加倍的努力來彌補自己的不足。", "他知道自己基礎較差，便人一己百地勤奮練習。", "高中", 22);
		insertData_IdiomInfo("三人成虎", "比喻謠言一再傳播，就會使人信以為真。", "沒有證據的事不要亂傳，以免三人成虎。", "國中", 22);
		insertData_IdiomInfo("千里鵝毛", "比喻禮物雖然輕微，情意卻很深厚。", "這張卡片雖然簡單，卻是千里鵝毛，心意可貴。", "國中", 22);
		insertData_IdiomInfo("口若懸河", "說話像瀑布一樣，形容能言善辯、滔滔不絕。", "他在辯論比賽中口若懸河，令對手招架不住。", "國小", 22);
		insertData_IdiomInfo("才高八斗", "形容人的文才極高，學問非常淵博。", "這位詩人才高八斗，寫出許多傳世佳作。", "國小", 22);
		insertData_IdiomInfo("天馬行空", "比喻想法或文章豪放，不受拘束。", "弟弟的想像力天馬行空，常畫出奇特的圖畫。", "國小", 22);
		insertData_IdiomInfo("水到渠成", "比喻條件成熟，事情自然就會成功。", "只要平時用功，考出好成績自然水到渠成。", "國小", 22);
		insertData_IdiomInfo("牛角掛書", "把書掛在牛角上閱讀，比喻讀書勤奮、把握時間。", "古人牛角掛書，連趕路時也不忘讀書。", "高中", 22);
		insertData_IdiomInfo("立竿見影", "竹竿一立起就看見影子，比喻做事收效迅速。", "這種新方法效果立竿見影，成績馬上就進步了。", "國小", 22);
		insertData_IdiomInfo("同舟共濟", "同坐一條船渡河，比喻同心協力，共同度過困難。", "面對疫情，全民同舟共濟，終於渡過難關。", "國小", 22);
		insertData_IdiomInfo("名落孫山", "名字排在孫山之後，比喻考試或選拔沒有被錄取。", "他這次考試名落孫山，決定明年再接再厲。", "國中", 22);
		insertData_IdiomInfo("如坐春風", "比喻受到良師的教誨，感到溫暖愉快。", "聽王老師上課，總讓人有如坐春風的感覺。", "國中", 22);
		insertData_IdiomInfo("如雷貫耳", "像雷聲傳進耳朵一樣響亮，形容人的名聲很大。", "您的大名如雷貫耳，今天終於見到本人了。", "國中", 22);
		insertData_IdiomInfo("江郎才盡", "指江淹晚年才思減退，比喻才思枯竭寫不出好作品。", "這位作家很久沒有新作，有人說他江郎才盡了。", "國中", 22);
		insertData_IdiomInfo("行雲流水", "比喻文章或書法自然流暢，不受拘束。", "他的書法如行雲流水，讓人看了賞心悅目。", "國中", 22);
		insertData_IdiomInfo("伯仲之間", "伯仲是兄弟的排行，比喻兩者實力相當、難分高下。", "這兩位選手的實力在伯仲之間，比賽非常精彩。", "國中", 22);
		insertData_IdiomInfo("吳下阿蒙", "指三國時還沒讀書的呂蒙，比喻學識尚淺的人。", "經過一年苦讀，他已不再是當年的吳下阿蒙。", "高中", 22);
		insertData_IdiomInfo("投桃報李", "他送我桃子，我回送李子，比喻彼此友好往來。", "鄰居送來水果，媽媽投桃報李回贈了蛋糕。", "國中", 22);
		insertData_IdiomInfo("沉魚落雁", "形容女子容貌非常美麗，連魚雁都為之傾倒。", "故事裡的公主有沉魚落雁之美，人人稱讚。", "國中", 22);
		insertData_IdiomInfo("沐猴而冠", "比喻徒有外表而沒有真才實學的人，多含諷刺。", "他當上主管後只會擺架子，簡直是沐猴而冠。", "高中", 22);
		insertData_IdiomInfo("芒刺在背", "像背上扎著細刺，形容心中極度不安，坐立難安。", "被老師一直盯著看，他感到芒刺在背，渾身不自在。", "國中", 22);
		insertData_IdiomInfo("車水馬龍", "車像流水，馬像游龍，形容車馬往來不絕、很熱鬧。", "市中心的街道車水馬龍，十分熱鬧。", "國小", 22);
		insertData_IdiomInfo("並駕齊驅", "幾匹馬並排拉車一起奔跑，比喻彼此實力相當。", "這兩家公司在市場上並駕齊驅，互相競爭。", "國中", 22);
		insertData_IdiomInfo("夜不閉戶", "晚上睡覺不必關門，形容社會安定、治安良好。", "這個小鎮民風淳樸，晚上幾乎可以夜不閉戶。", "國中", 22);
		insertData_IdiomInfo("庖丁解牛", "廚師熟練地分解牛體，比喻技術純熟、得心應手。", "師傅切菜如庖丁解牛，動作俐落又精準。", "國中", 22);
		insertData_IdiomInfo("披星戴月", "頂著星星月亮出門回家，形容早出晚歸、非常辛勞。", "爸爸每天披星戴月地工作，只為了養家。", "國小", 22);
		insertData_IdiomInfo("明日黃花", "重陽節過後的菊花，比喻過時的事物或消息。", "那條新聞早已是明日黃花，沒有人再關心了。", "高中", 22);
		insertData_IdiomInfo("杯弓蛇影", "把杯中弓的倒影當成蛇，比喻疑神疑鬼、自己嚇自己。", "聽到一點聲響就以為有小偷，真是杯弓蛇影。", "國中", 22);
		insertData_IdiomInfo("空穴來風", "原比喻事出有因，今多比喻傳言毫無根據。", "這個傳聞並非空穴來風，確實有人親眼看到了。", "高中", 22);
		insertData_IdiomInfo("迎刃而解", "比喻主要問題解決後，其他問題也就容易解決。", "找出關鍵之後，所有難題都迎刃而解了。", "國小", 22);
		insertData_IdiomInfo("門可羅雀", "門前可以張網捕鳥，形容門庭冷落、來往的人很少。", "這家餐廳因為服務太差，如今門可羅雀。", "國中", 22);
		insertData_IdiomInfo("南橘北枳", "比喻環境不同，事物的性質也會跟著改變。", "同樣的做法換了地方就失效，真是南橘北枳。", "高中", 22);
		insertData_IdiomInfo("指桑罵槐", "比喻表面上罵這個人，實際上是罵另一個人。", "她說的話話中有話，分明是在指桑罵槐。", "國中", 22);
		insertData_IdiomInfo("指鹿為馬", "指著鹿說是馬，比喻故意顛倒是非、混淆黑白。", "明明是他犯錯，卻指鹿為馬怪罪別人。", "國中", 22);
		insertData_IdiomInfo("甚囂塵上", "形容傳聞或議論喧騰一時，非常熱烈。", "他要轉學的傳言甚囂塵上，同學們議論紛紛。", "高中", 22);
		insertData_IdiomInfo("倩人捉刀", "倩是請的意思，指請別人代替自己寫文章。", "這篇作文文筆老練，恐怕是倩人捉刀之作。", "高中", 22);
		insertData_IdiomInfo("倒行逆施", "比喻做事違背常理、不合時宜，胡作非為。", "那位昏君倒行逆施，最後失去了民心。", "高中", 22);
		insertData_IdiomInfo("班門弄斧", "比喻在行家面前賣弄本領，不自量力。", "在書法老師面前寫字，我這是班門弄斧了。", "國小", 22);
		insertData_IdiomInfo("破鏡重圓", "比喻夫妻失散或分離後重新團聚。", "分開多年的夫妻終於破鏡重圓，令人感動。", "國中", 22);
		insertData_IdiomInfo("退避三舍", "比喻主動退讓不與人爭，或因畏懼而迴避。", "他的脾氣很壞，大家見了他都退避三舍。", "國中", 22);
		insertData_IdiomInfo("高山仰止", "像仰望高山一樣，比喻對崇高品德的敬仰。", "這位老教授的學問與人品，令人高山仰止。", "高中", 22);
		insertData_IdiomInfo("張冠李戴", "把姓張的帽子戴到姓李的頭上，比喻弄錯了對象。", "你把這句詩的作者張冠李戴了，應該是李白才對。", "國小", 22);
		insertData_IdiomInfo("從善如流", "接受好意見像流水一樣順暢，形容樂於聽取建議。", "班長從善如流，採納了大家的建議。", "國中", 22);
		insertData_IdiomInfo("望洋興嘆", "比喻因能力不足或條件不夠而感到無可奈何。", "看到房價這麼高，年輕人只能望洋興嘆。", "國中", 22);
		insertData_IdiomInfo("焚琴煮鶴", "比喻糟蹋美好的事物，大煞風景。", "把古董花瓶拿來裝垃圾，簡直是焚琴煮鶴。", "高中", 22);
		insertData_IdiomInfo("童叟無欺", "指做生意誠實，不論老人小孩都不欺騙。", "這家雜貨店童叟無欺，鄰居都喜歡來這裡買東西。", "國中", 22);
		insertData_IdiomInfo("買櫝還珠", "買下木盒卻退還珍珠，比喻沒有眼光、取捨不當。", "只注重包裝而忽略內容，就像買櫝還珠一樣。", "國中", 22);
		insertData_IdiomInfo("滴水穿石", "比喻只要持之以恆，小力量也能成就大事。", "學英文要有滴水穿石的毅力，每天背幾個單字。", "國小", 22);
		insertData_IdiomInfo("鳳毛麟角", "比喻非常稀少而珍貴的人或事物。", "能同時精通五種語言的人，可說是鳳毛麟角。", "國中", 22);
		insertData_IdiomInfo("撥雲見日", "比喻衝破黑暗見到光明，或疑團得到解開。", "經過警方仔細調查，真相終於撥雲見日。", "國中", 22);
		insertData_IdiomInfo("暮鼓晨鐘", "寺廟早晚報時的鐘鼓聲，比喻能使人警覺醒悟的話。", "爺爺的這番話如暮鼓晨鐘，讓我深深反省。", "高中", 22);
		insertData_IdiomInfo("模稜兩可", "形容態度含糊，不表示明確的意見。", "他的回答模稜兩可，讓人不知道他到底贊不贊成。", "國中", 22);
		insertData_IdiomInfo("緣木求魚", "比喻方法錯誤，不可能達到目的。", "不讀書卻想考高分，無異於緣木求魚。", "國中", 22);
		insertData_IdiomInfo("燃眉之急", "火燒到眉毛一樣，比喻非常緊迫的情況。", "這筆捐款解決了災民的燃眉之急。", "國小", 22);
		insertData_IdiomInfo("臨淵羨魚", "比喻空有願望而不採取行動，終究無用。", "與其臨淵羨魚，不如退而結網，開始努力吧！", "高中", 22);
		insertData_IdiomInfo("臨渴掘井", "比喻事先沒有準備，事到臨頭才想辦法。", "平時不念書，考前才熬夜，根本是臨渴掘井。", "國中", 22);
		insertData_IdiomInfo("斷章取義", "指引用別人的話只取一部分，曲解原意。", "記者斷章取義，把他的話解讀成相反的意思。", "國中", 22);
		insertData_IdiomInfo("鏡花水月", "比喻虛幻不實、可望而不可及的事物。", "不努力只空想發財，終究只是鏡花水月。", "國中", 22);
		insertData_IdiomInfo("讓棗推梨", "把棗子和梨子讓給兄弟，比喻兄弟友愛、互相謙讓。", "他們兄弟讓棗推梨，從不為小事爭吵。", "高中", 22);
		insertData_IdiomInfo("春風化雨", "像和風細雨滋潤萬物，比喻師長良好的教育與薰陶。", "感謝老師多年來春風化雨，培育我們成長。", "國中", 22);
		insertData_IdiomInfo("探囊取物", "像伸手到口袋裡拿東西，比喻事情非常容易辦到。", "這種簡單的題目，對他來說如同探囊取物。", "國中", 22);
		insertData_IdiomInfo("守株待兔", "比喻死守經驗不知變通，或妄想不勞而獲。", "想要成功就要主動努力，不能守株待兔。", "國小", 22);
		insertData_IdiomInfo("明察秋毫", "形容目光敏銳，能看清極細微的事物。", "法官明察秋毫，很快就找出證詞中的破綻。", "國中", 22);
		insertData_IdiomInfo("防微杜漸", "指在錯誤剛萌芽時就加以制止，防止擴大。", "小錯誤要及早改正，防微杜漸才不會釀成大禍。", "國中", 22);
		insertData_IdiomInfo("疾風勁草", "比喻在危難中才能看出一個人的堅強意志。", "所謂疾風勁草，這次危機正好顯出他的堅毅。", "高中", 22);
		insertData_IdiomInfo("一暴十寒", "比喻做事沒有恆心，時而勤奮時而懈怠。", "練琴要每天持續，一暴十寒是學不好的。", "國中", 22);
		insertData_IdiomInfo("寸草春暉", "比喻父母恩情深重，子女難以報答。", "寸草春暉，母親的恩情我們永遠報答不完。", "國中", 22);
		insertData_IdiomInfo("曲突徙薪", "比喻事先採取措施，防患於未然。", "政府曲突徙薪，提早加固堤防以防水災。", "高中", 22);
		insertData_IdiomInfo("櫛風沐雨", "形容在外奔波，風吹雨打，極為辛勞。", "郵差櫛風沐雨，每天準時把信件送到。", "高中", 22);
		insertData_IdiomInfo("固若金湯", "像金屬造的城牆、滾燙的護城河，形容防守非常堅固。", "這支球隊的防守固若金湯，對手很難得分。", "國中", 22);
		insertData_IdiomInfo("臥薪嘗膽", "睡在柴草上、嘗苦膽，比喻刻苦自勵、發憤圖強。", "他落榜後臥薪嘗膽，隔年終於考上理想學校。", "國中", 22);
		insertData_IdiomInfo("頤指氣使", "用下巴和神色指揮人，形容以傲慢的態度指使別人。", "他對部下頤指氣使，難怪大家都不喜歡他。", "高中", 22);
		insertData_IdiomInfo("奇貨可居", "把稀有貨物囤積起來待價而沽，比喻憑藉特長謀利。", "商人把口罩囤積起來奇貨可居，想趁機抬高價格。", "高中", 22);
		insertData_IdiomInfo("撲朔迷離", "形容事情錯綜複雜，難以辨清真相。", "這起案件撲朔迷離，警方仍在調查中。", "國中", 22);
		insertData_IdiomInfo("信口雌黃", "比喻不顧事實，隨口亂說或任意批評。", "沒有證據就不要信口雌黃，亂指控別人。", "國中", 22);
		insertData_IdiomInfo("望塵莫及", "只能望著前面揚起的塵土，比喻遠遠落後、趕不上。", "他的跑步速度之快，讓其他選手望塵莫及。", "國中", 22);
		insertData_IdiomInfo("刮目相看", "擦亮眼睛重新看待，指用新的眼光看待別人的進步。", "他這學期進步神速，讓大家刮目相看。", "國小", 22);
		insertData_IdiomInfo("滄海桑田", "大海變成農田，農田變成大海，比喻世事變化很大。", "五十年過去，家鄉的景象已是滄海桑田。", "國中", 22);
		insertData_IdiomInfo("捕風捉影", "比喻說話做事毫無根據，憑空捏造。", "這些報導都是捕風捉影，根本不可相信。", "國中", 22);
		insertData_IdiomInfo("古道熱腸", "形容待人真誠熱心，有古人忠厚的風範。", "鄰居王伯伯古道熱腸，常常幫助有需要的人。", "國中", 22);
		insertData_IdiomInfo("野人獻曝", "謙稱自己提供的意見或禮物淺陋微薄。", "我提出這些淺見，只是野人獻曝，請大家指教。", "高中", 22);
		insertData_IdiomInfo("畫蛇添足", "畫蛇時多畫了腳，比喻多此一舉，反而弄巧成拙。", "這幅畫已經很完美，再加東西就是畫蛇添足了。", "國小", 22);
		insertData_IdiomInfo("亡羊補牢", "比喻出錯後及時補救，還不算太晚。", "這次沒考好，現在開始用功就是亡羊補牢。", "國小", 22);
		insertData_IdiomInfo("對牛彈琴", "比喻對不懂道理的人講道理，白費力氣。", "跟他講音樂理論，簡直是對牛彈琴。", "國小", 22);
		insertData_IdiomInfo("井底之蛙", "井底的青蛙只看見一小片天，比喻見識狹小的人。", "多出去看看世界，才不會成為井底之蛙。", "國小", 22);
		insertData_IdiomInfo("狐假虎威", "比喻倚仗別人的權勢來欺壓他人。", "他仗著哥哥是班長就狐假虎威，到處使喚人。", "國小", 22);
		insertData_IdiomInfo("半途而廢", "比喻做事沒有恆心，中途就放棄了。", "做事要堅持到底，不可以半途而廢。", "國小", 22);
		insertData_IdiomInfo("自相矛盾", "比喻一個人的言語或行為前後互相抵觸、不一致。", "他剛說不喜歡甜食，又吃了三塊蛋糕，真是自相矛盾。", "國小", 22);
		insertData_IdiomInfo("揠苗助長", "比喻違反自然規律，急於求成反而壞事。", "逼孩子一天學十樣才藝，無異是揠苗助長。", "國小", 22);
		insertData_IdiomInfo("塞翁失馬", "比喻暫時的損失可能帶來好處，禍福難料。", "沒搭上那班車反而躲過車禍，真是塞翁失馬。", "國小", 22);
		insertData_IdiomInfo("一石二鳥", "比喻做一件事同時得到兩種好處。", "騎腳踏車上學既運動又環保，可說是一石二鳥。", "國小", 22);
		insertData_IdiomInfo("三心二意", "形容猶豫不決，心意不專一，拿不定主意。", "讀書要專心一意，千萬不可以三心二意。", "國小", 22);
		insertData_IdiomInfo("九牛一毛", "比喻極大數量中的極小部分，微不足道。", "這點錢對富翁來說只是九牛一毛。", "國小", 22);
		insertData_IdiomInfo("畫龍點睛", "比喻在關鍵處加上一筆，使內容更生動傳神。", "結尾這句話有畫龍點睛的效果，讓文章更出色。", "國小", 22);
		insertData_IdiomInfo("愚公移山", "愚公決心挖平大山，比喻做事有毅力、不怕困難。", "只要有愚公移山的精神，再難的事也能完成。", "國小", 22);
		insertData_IdiomInfo("紙上談兵", "比喻空談理論，不能解決實際問題。", "只會背規則卻從不練球，那只是紙上談兵。", "國小", 22);
		insertData_IdiomInfo("四面楚歌", "四周都是楚國的歌聲，比喻處境孤立無援、四面受敵。", "他得罪了所有人，如今陷入四面楚歌的困境。", "國中", 22);
		insertData_IdiomInfo("負荊請罪", "比喻主動向人承認錯誤，請求責罰。", "弟弟打破花瓶後，主動向媽媽負荊請罪。", "國小", 22);
		insertData_IdiomInfo("完璧歸趙", "比喻把原物完好無損地歸還原主。", "借來的書我一定會完璧歸趙，請你放心。", "國小", 22);
		insertData_IdiomInfo("入木三分", "形容書法筆力強勁，也比喻見解深刻。", "這篇評論分析得入木三分，十分精彩。", "國中", 22);
		insertData_IdiomInfo("胸有成竹", "比喻做事之前已有完整的計畫，很有把握。", "他準備充分，上台演講時胸有成竹。", "國小", 22);
		insertData_IdiomInfo("一見如故", "形容初次見面就像老朋友一樣投合。", "我和新同學一見如故，很快就成了好朋友。", "國小", 22);
		insertData_IdiomInfo("朝三暮四", "原指用手段欺騙人，後比喻反覆無常。", "做事要有定見，不要朝三暮四，一下改這一下改那。", "國中", 22);
		insertData_IdiomInfo("對症下藥", "比喻針對問題的根本原因來處理。", "找出成績退步的原因，才能對症下藥。", "國小", 22);
		insertData_IdiomInfo("異口同聲", "不同的人說出相同的話，形容大家說法完全一致。", "老師問誰想去郊遊，全班異口同聲地說：「我！」", "國小", 22);
		insertData_IdiomInfo("全神貫注", "把全部精神集中在一件事上，形容注意力非常集中。", "他全神貫注地看著螢幕，連有人叫他都沒聽見。", "國小", 22);
		insertData_IdiomInfo("津津有味", "形容吃得很有滋味，或對事物很感興趣。", "弟弟津津有味地讀著這本有趣的漫畫。", "國小", 22);
		insertData_IdiomInfo("專心致志", "形容一心一意，把全部精神集中在一件事上。", "只要專心致志地練習，一定能學會游泳。", "國小", 22);
		insertData_IdiomInfo("聞雞起舞", "聽到雞叫就起床練劍，比喻有志者及時奮發努力。", "他聞雞起舞，每天清晨都起來練習長跑。", "國中", 22);
		// Last of the 200 rows; new idioms belong above the completion log so they are written in
		// the same seeding pass and get the next ImNo in order.
		insertData_IdiomInfo("精益求精", "已經很好了還要追求更好，比喻不斷進步、力求完美。", "這位師傅對手藝精益求精，作品越來越精緻。", "國小", 22);
		Log.d("資料更新完成!", "成語資料更新完成!");
	}

    /**
     * Private and called only from open() once IdiomStoryAudio is known to exist; the SQL is
     * passed inline but follows the same first-row rule as the other version readers.
     */
    private int getVersionId_IdiomStoryAudio(){
        Cursor cursor = db.rawQuery("SELECT DISTINCT DBversion FROM IdiomStoryAudio",null);
        // Reads only the first row (空表格當作版本0); if rows hold several DBversion values,
        // which one comes back depends on SQLite's row order.
        int versionId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return versionId;
    }
    /**
     * Uses literal column names instead of the isa_ constants, so they must stay in step with
     * CREATE_TABLE_IdiomStoryAudio; a misspelt key makes insert reject the row and return -1
     * rather than throw.
     */
    public void insertData_IdiomStoryAudio(String _idiomContent,String _idiomStory,String _idiomAudioUrl,int _dbversion){
        ContentValues newRow = new ContentValues();
        newRow.put("IdiomContent",_idiomContent);
        newRow.put("IdiomStory",_idiomStory);
        newRow.put("IdiomAudioUrl",_idiomAudioUrl);
        // The int version is boxed by put, so it is stored as an integer and read back with
        // getInt.
        newRow.put("DBversion",_dbversion);
        db.insert("IdiomStoryAudio",null,newRow);
    }

    public void insert_IdiomStoryAudio(){

        Log.d("資料更新中…","成語故事資料更新中…");
        // The version is a local value rather than newDBversion, so raising newDBversion also
        // means raising this number, or the story table would be rebuilt on every open().
        int dbVersion = 22;
        // The story text is one string literal stored in IdiomStory unchanged; the third argument
        // goes into IdiomAudioUrl as given, without any check that it can be reached.
        insertData_IdiomStoryAudio("一日三秋","出自中國最古老的民歌集《詩經》王風‧釆葛篇：「彼釆葛兮，一日不見，如三月兮。彼釆蕭兮，一日不見，如三秋兮。彼釆艾兮，一日不見，如三歲兮。」。這是一首懷念人的詩，被懷念者可能是女性。古時的歌謠很多是歌唱愛情的，因此這首詩可以當作男人思念愛人的歌詞。全詩的意思是說：「我憶念中的人兒啊！她在外面釆摘葛藤，一天不看見她，就如三個月不見那樣！她正在野外釆摘艾草，一天沒有見她的面，就像隔了三年啊！」",
                "http://203.0.113.1/IdiomStoryAudio/一日三秋.mp3",dbVersion);
        Log.d("資料更新完成!","成語故事資料更新完成!");
    }

    /**
     * moveToFirst returns false on an empty result, which selects the 0 default and makes open()
     * rebuild the table.
     */
    private int getVersionId_PhoneticInfo(){
        Cursor cursor = db.rawQuery("SELECT DISTINCT DBversion FROM PhoneticInfo",null);
        int versionId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return versionId;
    }

    /**
     * Literal keys must match CREATE_TABLE_PhoneticInfo; PhNo is left out so SQLite numbers the
     * row.
     */
    public void insertData_PhoneticInfo(String _idiomContent,String _correctPhonetic,String _positionPhonetic,String _phPrompt,int _dbversion){
        ContentValues newRow = new ContentValues();
        newRow.put("IdiomContent",_idiomContent);
        newRow.put("CorrectPhonetic",_correctPhonetic);
        newRow.put("PositionPhonetic",_positionPhonetic);
        newRow.put("PhPrompt",_phPrompt);
        newRow.put("DBversion",_dbversion);
        db.insert("PhoneticInfo",null,newRow);
    }

	//匯入原始「成語注音」資料至資料庫
	public void insert_PhoneticInfo(){
		// Rows are keyed per tested character, not per idiom. Some rows hold two-character words,
		// such as 部署 and 巍峨, rather than four-character idioms, so code reading PositionPhonetic
		// should not assume four characters.
		Log.d("資料更新中…", "成語注音資料更新中…");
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
		// Second row for 未雨綢繆: position 4 tests 繆, while the row above tests 綢 at position 3.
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
		// 鏗鏘 takes two rows, with positions 1 and 2 covering both of its characters.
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
		// Last of the 107 rows; new entries belong above the completion log so they are written in
		// the same seeding pass.
		insertData_PhoneticInfo("義憤填膺", "ㄧㄥ", "4", "英", 22);


		Log.d("資料更新完成!", "成語注音資料更新完成!");
	}

	//取得目前題目版本號
	private int getVersionId_QuestionInfo()
	{
		// Only the first row is read, and without ORDER BY it is not defined which version that is
		// if rows carry different versions. 空表格當作版本0。
		Cursor cursor = db.rawQuery("SELECT DISTINCT DBversion FROM QuestionInfo", null);
		// An empty table yields no first row, so the test falls to 0, which is below newDBversion
		// and leads to a rebuild.
		int versionId = cursor.moveToFirst() ? cursor.getInt(0) : 0;
		cursor.close();
		return versionId;
	}

	//新增題目資料
	public void insertData_QuestionInfo(String QContent, String OptionA, String OptionB, String OptionC, String OptionD, String QImageFileName, String QLevel, String Answer, int DBversion)
	{
		// The DBversion parameter hides the class constant of the same name inside this method,
		// which is why the column key is written as the literal "DBversion" here; using the bare
		// name as a key would not compile, since it is an int.
		ContentValues values = new ContentValues();
		values.put("QContent", QContent);
		values.put("OptionA", OptionA);
		values.put("OptionB", OptionB);
		values.put("OptionC", OptionC);
		values.put("OptionD", OptionD);
		values.put("QImageFileName", QImageFileName);
		values.put("QLevel", QLevel);
		// Answer must name the option column that holds the correct text; nothing here checks that
		// the letter is A to D.
		values.put("Answer", Answer);
		values.put("DBversion", DBversion);	
		db.insert("QuestionInfo", null, values);
	}

	//匯入原始「成語題目」資料至資料庫
	public void insert_QuestionInfo(){
		Log.d("資料更新中…", "成語題目資料更新中…");
		// In this row the answer "C" selects OptionC, the third option text, 比喻不必要的憂慮.
		insertData_QuestionInfo("「杞人憂天」的意思是？", "形容天氣變化很大", "比喻志向遠大", "比喻不必要的憂慮", "形容非常孝順父母", "", "成語釋義", "C", 22);
		insertData_QuestionInfo("練琴要每天持續，（　）是學不好的。", "一暴十寒", "一鼓作氣", "一鳴驚人", "一言九鼎", "", "成語運用", "A", 22);
		insertData_QuestionInfo("「守株待兔」的意思是？", "比喻愛護小動物", "形容動作非常敏捷", "比喻團結合作", "比喻不知變通或妄想不勞而獲", "", "成語釋義", "D", 22);
		insertData_QuestionInfo("這幅畫已經很完美，再加東西就是（　）了。", "畫龍點睛", "畫蛇添足", "胸有成竹", "入木三分", "", "成語運用", "B", 22);
		insertData_QuestionInfo("「膾炙人口」的意思是？", "形容食物非常美味", "比喻好作品受人傳頌", "形容說話速度很快", "比喻人口眾多", "", "成語釋義", "B", 22);
		insertData_QuestionInfo("花季期間，上山賞花的遊客（　）。", "門可羅雀", "鳳毛麟角", "滄海一粟", "絡繹不絕", "", "成語運用", "D", 22);
		insertData_QuestionInfo("「未雨綢繆」的意思是？", "比喻事先做好準備", "形容雨下得很大", "比喻心情憂鬱", "形容衣服華麗", "", "成語釋義", "A", 22);
		insertData_QuestionInfo("他這學期成績進步神速，讓老師對他（　）。", "望塵莫及", "相形見絀", "刮目相看", "瞠目結舌", "", "成語運用", "C", 22);
		insertData_QuestionInfo("「班門弄斧」的意思是？", "比喻在行家面前賣弄本領", "比喻技術非常純熟", "形容工作非常辛苦", "比喻拜師學藝", "", "成語釋義", "A", 22);
		insertData_QuestionInfo("找出成績退步的原因，才能（　）。", "緣木求魚", "削足適履", "對症下藥", "按圖索驥", "", "成語運用", "C", 22);
		insertData_QuestionInfo("「鳳毛麟角」的意思是？", "形容動物的毛色美麗", "比喻地位尊貴", "比喻裝飾華麗", "比喻稀少而珍貴的人或物", "", "成語釋義", "D", 22);
		insertData_QuestionInfo("他第一次參加比賽就奪冠，真是（　）。", "名落孫山", "一鳴驚人", "江郎才盡", "望洋興嘆", "", "成語運用", "B", 22);
		insertData_QuestionInfo("「胸有成竹」的意思是？", "形容很喜歡竹子", "比喻心胸狹窄", "形容身體強壯", "比喻做事前已有把握", "", "成語釋義", "D", 22);
		insertData_QuestionInfo("沒有證據的事不要亂傳，以免（　）。", "三人成虎", "投桃報李", "同舟共濟", "管鮑之交", "", "成語運用", "A", 22);
		insertData_QuestionInfo("「嘔心瀝血」的意思是？", "形容身體生病", "形容費盡心思，極為用心", "比喻非常憤怒", "形容受傷嚴重", "", "成語釋義", "B", 22);
		insertData_QuestionInfo("在（　）之際，消防員救出了受困的小孩。", "否極泰來", "水到渠成", "千鈞一髮", "立竿見影", "", "成語運用", "C", 22);
		insertData_QuestionInfo("「望塵莫及」的意思是？", "比喻遠遠落後，趕不上", "形容灰塵很多", "比喻眼光遠大", "形容走路很慢", "", "成語釋義", "A", 22);
		insertData_QuestionInfo("不讀書卻想考高分，無異於（　）。", "探囊取物", "唾手可得", "迎刃而解", "緣木求魚", "", "成語運用", "D", 22);
		insertData_QuestionInfo("「耳濡目染」的意思是？", "形容耳朵和眼睛生病", "比喻聽不進勸告", "經常見聞而受到影響", "形容衣服被弄髒", "", "成語釋義", "C", 22);
		// Last of the 20 questions; QINo 20 in a fresh table.
		insertData_QuestionInfo("網路（　），讓世界各地的人都能即時聯絡。", "夜不閉戶", "無遠弗屆", "車水馬龍", "熙來攘往", "", "成語運用", "B", 22);
		Log.d("資料更新完成!", "成語題目資料更新完成!");
	}

    //--取得資料庫版本-看圖猜成語資料 --
    private int getVersionId_PictureGuess() {
        String query = "SELECT DISTINCT DBversion FROM PictureGuess";
        // Like the other readers, this returns the first DBversion value in the result, or 0 for
        // an empty table.
        Cursor cursor = db.rawQuery(query, null);
        // 空表格沒有第一筆，當作版本0
        int dbVersion = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return dbVersion;
    }
    //--新增資料-看圖猜成語--
    public void insertData_PictureGuess(String idiomName, String imageName, int dbVersion) {
        // The literal "IdiomContent" key matches pg_IdiomContent, and the insert goes through
        // TABLE_NAME_PictureGuess.
        ContentValues values = new ContentValues();
        values.put("IdiomContent", idiomName);
        values.put("ImageName", imageName);
        values.put("DBversion", dbVersion);
        // A rejected row makes insert return -1 without throwing, so a failed picture row leaves a
        // gap rather than stopping the seeding.
        db.insert(TABLE_NAME_PictureGuess, null, values);
    }
    //--新增資料- 看圖猜成語 --
    public void insert_PictureGuess() {
        // Seeds 100 rows in a fixed order whose ImageName suffixes rise from 001 to 100. Inserting
        // a new row mid-list puts every later PGNo one ahead of its suffix in a fresh table, while
        // appending at the end keeps them aligned.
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
        // Last row, pictureguess100, with PGNo 100 in a fresh table; a row appended after it takes
        // PGNo 101.
        insertData_PictureGuess("春風化雨", "pictureguess100", 22);
        //--新增成語資料完成
        Log.d("資料更新完成!", "成語題目更新完成!");
    }//-資料表成語資料完成

    //--取得資料庫版本-影音成語資料 --
    private int getVersionId_VideoInfo() {
        // Same single-version rule as PictureGuess; an empty VideoInfo table counts as version 0.
        String query = "SELECT DISTINCT DBversion FROM VideoInfo";
        Cursor cursor = db.rawQuery(query, null);
        // The version is read with getInt, which relies on insertData_VideoInfo storing it as an
        // integer.
        int dbVersion = cursor.moveToFirst() ? cursor.getInt(0) : 0;
        cursor.close();
        return dbVersion;
    }
    //--新增資料-影音成語--
    public void insertData_VideoInfo(String idiomName, String videolink, String videoFrom,
                                     int dbVersion) {
        // Literal keys must match CREATE_TABLE_VideoInfo; VINo is left out so SQLite numbers the
        // row.
        ContentValues values = new ContentValues();
        values.put("IdiomContent", idiomName);
        values.put("VideoUrl", videolink);
        values.put("VideoFrom", videoFrom);
        values.put("DBversion", dbVersion);
        // The insert result is discarded, so a rejected link row is skipped silently and the
        // remaining calls still run.
        db.insert(TABLE_NAME_VideoInfo, null, values);
    }

    /**
     * 新增成語影音內容資料
     * Seed data for idiom videos. insert_VideoInfo adds one row per idiom through
     * insertData_VideoInfo, calling it in a fixed order between a start and a finish debug log.
     */
    public void insert_VideoInfo() {

        // log 顯示更新中
        Log.d("資料更新中…", "成語影音資料更新中…");

        // First of 91 rows; each passes idiom, link, source label and version 22, and VINo follows
        // this call order in a fresh table.
        insertData_VideoInfo("口若懸河","https://www.youtube.com/watch?v=qv5qDvWY9G0","youtube", 22);
        insertData_VideoInfo("探囊取物","https://www.youtube.com/watch?v=SbWkJL0shIg","youtube", 22);
        insertData_VideoInfo("守株待兔","https://www.youtube.com/watch?v=fbGvJZJNjdM","youtube", 22);
        insertData_VideoInfo("明察秋毫","https://www.youtube.com/watch?v=mMKQjlLtgLc","youtube", 22);
        insertData_VideoInfo("防微杜漸","https://www.youtube.com/watch?v=_7HeYrDYwQM","youtube", 22);
        insertData_VideoInfo("鴻鵠之志","https://www.youtube.com/watch?v=y7xGtiZbmoo","youtube", 22);
        insertData_VideoInfo("疾風勁草","https://www.youtube.com/watch?v=ocOpd0gzTjM","youtube", 22);
        insertData_VideoInfo("伯樂相馬","https://www.youtube.com/watch?v=caI11wt7ke4","youtube", 22);
        insertData_VideoInfo("沉魚落雁","https://www.youtube.com/watch?v=psAduNAQN_M","youtube", 22);
        insertData_VideoInfo("吳下阿蒙","https://www.youtube.com/watch?v=TjHb-Y0HT-0","youtube", 22);
        insertData_VideoInfo("江郎才盡","https://www.youtube.com/watch?v=w-BYUZrMf-8","youtube", 22);
        insertData_VideoInfo("千里鵝毛","https://www.youtube.com/watch?v=EtPSJCmOPjA","youtube", 22);
        insertData_VideoInfo("一暴十寒","https://www.youtube.com/watch?v=Is2f_u4g5rY","youtube", 22);
        insertData_VideoInfo("滴水穿石","https://www.youtube.com/watch?v=Q7oOrlEljv8","youtube", 22);
        insertData_VideoInfo("寸草春暉","https://www.youtube.com/watch?v=j4uQxunskiM","youtube", 22);
        insertData_VideoInfo("讓棗推梨","https://www.youtube.com/watch?v=1Fw--9qHdzw","youtube", 22);
        insertData_VideoInfo("班門弄斧","https://www.youtube.com/watch?v=6acFpPOo2JA","youtube", 22);
        insertData_VideoInfo("運籌帷幄","https://www.youtube.com/watch?v=szWaeb5vwBE","youtube", 22);
        insertData_VideoInfo("一字千金","https://www.youtube.com/watch?v=ilKqMibdCjY","youtube", 22);
        insertData_VideoInfo("披星戴月","https://www.youtube.com/watch?v=xzNytJGyLeg","youtube", 22);
        insertData_VideoInfo("眾口鑠金","https://www.youtube.com/watch?v=ohXexNzfCGc","youtube", 22);
        insertData_VideoInfo("曲突徙薪","https://www.youtube.com/watch?v=GFnU3xebUwI","youtube", 22);
        insertData_VideoInfo("臨渴掘井","https://www.youtube.com/watch?v=Uys-r319VoM","youtube", 22);
        insertData_VideoInfo("指鹿為馬","https://www.youtube.com/watch?v=6Z14L2O5HuQ","youtube", 22);
        insertData_VideoInfo("臨淵羨魚","https://www.youtube.com/watch?v=BwcIcJlTQBU","youtube", 22);
        insertData_VideoInfo("庖丁解牛","https://www.youtube.com/watch?v=_qc-lTJ9lLY","youtube", 22);
        insertData_VideoInfo("削足適履","https://www.youtube.com/watch?v=ylZC5gT5ogo","youtube", 22);
        insertData_VideoInfo("前倨後恭","https://www.youtube.com/watch?v=YlweEL6M1HA","youtube", 22);
        insertData_VideoInfo("緣木求魚","https://www.youtube.com/watch?v=SigZyoMlj7A","youtube", 22);
        insertData_VideoInfo("南橘北枳","https://www.youtube.com/watch?v=Apqh1a4tRaE","youtube", 22);
        insertData_VideoInfo("櫛風沐雨","https://www.youtube.com/watch?v=ySF4UWJ3njg","youtube", 22);
        insertData_VideoInfo("固若金湯","https://www.youtube.com/watch?v=UyLUpLRY_K8","youtube", 22);
        insertData_VideoInfo("臥薪嘗膽","https://www.youtube.com/watch?v=UnXdKGPD1Wc","youtube", 22);
        insertData_VideoInfo("水到渠成","https://www.youtube.com/watch?v=x4DYIvmoXbY","youtube", 22);
        insertData_VideoInfo("倒行逆施","https://www.youtube.com/watch?v=E89lvZivZ_o","youtube", 22);
        insertData_VideoInfo("一鼓作氣","https://www.youtube.com/watch?v=XeBRfVA0MEA","youtube", 22);
        insertData_VideoInfo("頤指氣使","https://www.youtube.com/watch?v=i1jdG79obVY","youtube", 22);
        insertData_VideoInfo("奇貨可居","https://www.youtube.com/watch?v=Nx7_qoVjeMc","youtube", 22);
        insertData_VideoInfo("立竿見影","https://www.youtube.com/watch?v=Sce39OX-ssU","youtube", 22);
        insertData_VideoInfo("罄竹難書","https://www.youtube.com/watch?v=WjT4vGS-Hv0","youtube", 22);
        // The idioms here are not listed in the same order as in IdiomInfo or PictureGuess, so
        // VINo values do not line up with ImNo or PGNo for the same idiom.
        insertData_VideoInfo("杞人憂天","https://www.youtube.com/watch?v=GAd52iDr854","youtube", 22);
        insertData_VideoInfo("牛角掛書","https://www.youtube.com/watch?v=0seSoZUsg-U","youtube", 22);
        insertData_VideoInfo("濫竽充數","https://www.youtube.com/watch?v=RgAuxIQgNz4","youtube", 22);
        insertData_VideoInfo("從善如流","https://www.youtube.com/watch?v=ELtF2q59Eeo","youtube", 22);
        insertData_VideoInfo("囫圇吞棗","https://www.youtube.com/watch?v=qCiBvn2TAts","youtube", 22);
        insertData_VideoInfo("耳濡目染","https://www.youtube.com/watch?v=RMibSP0SVFE","youtube", 22);
        insertData_VideoInfo("望洋興嘆","https://www.youtube.com/watch?v=a-O6HTYlbK8","youtube", 22);
        insertData_VideoInfo("邯鄲學步","https://www.youtube.com/watch?v=FgmTioEHP7I","youtube", 22);
        insertData_VideoInfo("名落孫山","https://www.youtube.com/watch?v=ZmRM0DohAMA","youtube", 22);
        insertData_VideoInfo("撲朔迷離","https://www.youtube.com/watch?v=cWryaw8O3-c","youtube", 22);
        insertData_VideoInfo("拋磚引玉","https://www.youtube.com/watch?v=cRXD4Qx_qTk","youtube", 22);
        insertData_VideoInfo("迎刃而解","https://www.youtube.com/watch?v=4VNnzfz3ctU","youtube", 22);
        insertData_VideoInfo("鞭辟入裡","https://www.youtube.com/watch?v=i5yA0GeMFFM","youtube", 22);
        insertData_VideoInfo("信口雌黃","https://www.youtube.com/watch?v=Qjny8jsdTa4","youtube", 22);
        insertData_VideoInfo("不脛而走","https://www.youtube.com/watch?v=SuAJNAkZexI","youtube", 22);
        insertData_VideoInfo("黔驢技窮","https://www.youtube.com/watch?v=Cdchy8Y-P2k","youtube", 22);
        insertData_VideoInfo("沐猴而冠","https://www.youtube.com/watch?v=0jElWH28_aI","youtube", 22);
        insertData_VideoInfo("模稜兩可","https://www.youtube.com/watch?v=gB6Zno235Dk","youtube", 22);
        insertData_VideoInfo("芒刺在背","https://www.youtube.com/watch?v=AbHZIMkHx9w","youtube", 22);
        insertData_VideoInfo("三人成虎","https://www.youtube.com/watch?v=S2iiWSs8IVk","youtube", 22);
        insertData_VideoInfo("毛遂自薦","https://www.youtube.com/watch?v=fEP0iRkn8UE","youtube", 22);
        insertData_VideoInfo("望塵莫及","https://www.youtube.com/watch?v=68Mjc33_pcU","youtube", 22);
        insertData_VideoInfo("東施效顰","https://www.youtube.com/watch?v=DiZ8RMKrsw8","youtube", 22);
        insertData_VideoInfo("刮目相看","https://www.youtube.com/watch?v=IBQw6dTgi58","youtube", 22);
        insertData_VideoInfo("退避三舍","https://www.youtube.com/watch?v=4gHxGVowKsU","youtube", 22);
        insertData_VideoInfo("剛愎自用","https://www.youtube.com/watch?v=tyBO1JqV554","youtube", 22);
        insertData_VideoInfo("千鈞一髮","https://www.youtube.com/watch?v=HcStGjlFUTo","youtube", 22);
        insertData_VideoInfo("破鏡重圓","https://www.youtube.com/watch?v=XCGUSDDKfuw","youtube", 22);
        insertData_VideoInfo("破釜沉舟","https://www.youtube.com/watch?v=r9td6yLNwh4","youtube", 22);
        insertData_VideoInfo("韋編三絕","https://www.youtube.com/watch?v=Kq35Onc5SUg","youtube", 22);
        insertData_VideoInfo("中流砥柱","https://www.youtube.com/watch?v=clnABEt18BA","youtube", 22);
        insertData_VideoInfo("車水馬龍","https://www.youtube.com/watch?v=llPeOR9oKmk","youtube", 22);
        insertData_VideoInfo("滄海桑田","https://www.youtube.com/watch?v=WSeeoMn6WN4","youtube", 22);
        insertData_VideoInfo("滄海一粟","https://www.youtube.com/watch?v=_mhRHht61RU","youtube", 22);
        insertData_VideoInfo("管鮑之交","https://www.youtube.com/watch?v=I__03lNqSEE","youtube", 22);
        insertData_VideoInfo("捕風捉影","https://www.youtube.com/watch?v=-6y8ueH4KS8","youtube", 22);
        insertData_VideoInfo("膾炙人口","https://www.youtube.com/watch?v=qCQUpuODtGM","youtube", 22);
        insertData_VideoInfo("匹夫之勇","https://www.youtube.com/watch?v=NnWlmqIBkTo","youtube", 22);
        insertData_VideoInfo("嘔心瀝血","https://www.youtube.com/watch?v=RFzN6MKM4Kc","youtube", 22);
        insertData_VideoInfo("同舟共濟","https://www.youtube.com/watch?v=UafEtJG2ous","youtube", 22);
        insertData_VideoInfo("燃眉之急","https://www.youtube.com/watch?v=_Mprpw1rtVU","youtube", 22);
        insertData_VideoInfo("杯弓蛇影","https://www.youtube.com/watch?v=doCbkcMIbLg","youtube", 22);
        insertData_VideoInfo("古道熱腸","https://www.youtube.com/watch?v=T3XGODGYnkM","youtube", 22);
        insertData_VideoInfo("病入膏肓","https://www.youtube.com/watch?v=7HBVp50jJgg","youtube", 22);
        insertData_VideoInfo("野人獻曝","https://www.youtube.com/watch?v=X2V9ZzXAeGo","youtube", 22);
        insertData_VideoInfo("買櫝還珠","https://www.youtube.com/watch?v=yFxi_p4tHeM","youtube", 22);
        insertData_VideoInfo("門可羅雀","https://www.youtube.com/watch?v=PrFz_Md9gZc","youtube", 22);
        insertData_VideoInfo("千載難逢","https://www.youtube.com/watch?v=rUozWbGgsr8","youtube", 22);
        insertData_VideoInfo("未雨綢繆","https://www.youtube.com/watch?v=MuQerGqrnuo","youtube", 22);
        insertData_VideoInfo("當頭棒喝","https://www.youtube.com/watch?v=pAMeDCRU9Mk","youtube", 22);
        // Last of the 91 rows; new links belong above the completion log so they are written in
        // the same seeding pass.
        insertData_VideoInfo("按圖索驥","https://www.youtube.com/watch?v=2UIVwbQBI10","youtube", 22);

        // log 顯示更新完成
        Log.d("資料更新完成!", "成語影音更新完成!");
    }
}
