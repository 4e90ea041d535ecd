/*
 * Runs one picture-to-idiom guessing level. It loads the level's answer and image name from
 * IdiomDP by level number, shows the image, and fills a 5-column grid with 20 characters: the
 * answer plus 16 random characters, shuffled together. Tapping grid cells fills four answer boxes
 * from left to right, and confirming compares the boxes with the answer. Results update the
 * ability, gold, degree and level-progress values in the "preUserInfo" SharedPreferences, and
 * three paid helpers check and deduct gold from those same values. clickLevelNum, imgText and
 * correctIdiomImage are shared state, rebuilt on each refresh in the order picture, grid, reset.
 */
package com.telsavia.idiomapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class PictureGuessActivity extends AppCompatActivity {
	private ImageButton ibEliminate;	//消去
	private ImageButton ibPrompt;	//提示
	private ImageButton ibNextLevel;	//跳題
	private ImageView ivIdiomPicture;	//成語圖片
	private TextView tvWord1;	//成語文字1
	private TextView tvWord2;
	private TextView tvWord3;
	private TextView tvWord4;
	private ImageButton ibMakeSure;	//確定
	private ImageButton ibMakeCancel;	//取消
	private ImageButton ibExit;	//退出
    private TextView tvAbility;	//能力值
    private TextView tvDegree;	//等級
    private TextView tvGold;	//金幣數
    /**
     * Assigned in PutWordInGridvewCell rather than with the other views, so it stays null until
     * the first grid fill.
     */
    private GridView gridView;	//20個文字方塊
    private com.facebook.ads.AdView adView;

    /**
     * Starts from the Intent extra and is incremented in place when the player skips or moves on,
     * so every later database query uses the new number.
     */
    int clickLevelNum;	//目前按進來的題目編號
    /**
     * Upper bound for clickLevelNum: once clickLevelNum reaches it, skipping is refused and the
     * correct-answer dialog returns to level selection instead of advancing.
     */
    int LevelCount;	//題目總數
    
	//GridView的文字內容
    int imgTextCount=5*4;
    /**
     * Indexed by grid position: the tap listener reads imgText[position], so it must be refilled
     * together with the adapter, as PutWordInGridvewCell does.
     */
    private String[] imgText = new String[imgTextCount];
    
    /**
     * Index 0 is the answer and index 1 the drawable name, filled from columns 1 and 2 of the
     * level query; reassigned on each query for the current level.
     */
    String[] correctIdiomImage=new String[2];	//正確的四字成語,圖片名稱

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_guess);

        ibEliminate=findViewById(R.id.ibEliminate);
        ibPrompt=findViewById(R.id.ibPrompt);
        ibNextLevel=findViewById(R.id.ibNextLevel);
        ivIdiomPicture=findViewById(R.id.ivIdiomPicture);
        tvWord1=findViewById(R.id.tvWord1);
        tvWord2=findViewById(R.id.tvWord2);
        tvWord3=findViewById(R.id.tvWord3);
        tvWord4=findViewById(R.id.tvWord4);
        ibMakeSure=findViewById(R.id.ibMakeSure);
        ibMakeCancel=findViewById(R.id.ibMakeCancel);
        tvAbility=findViewById(R.id.tvAbility);
        tvDegree=findViewById(R.id.tvDegree);
        tvGold=findViewById(R.id.tvGold);


        ibEliminate.setOnClickListener(DoEliminateListner);
        ibPrompt.setOnClickListener(DoPromptListner);
        ibNextLevel.setOnClickListener(DoNextLevelListner);
        ibMakeSure.setOnClickListener(DoMakeSureListener);
        ibMakeCancel.setOnClickListener(DoMakeCancelListener);
        ibExit=findViewById(R.id.ibExit);
        ibExit.setOnClickListener(DoMakeExitListner);

		//取得傳入的題目資料
        Bundle bundle = this.getIntent().getExtras();
        // Bundle.getInt yields 0 when a key is absent, so a launch without these extras starts at
        // level 0 with a total of 0.
        clickLevelNum = bundle.getInt("clickLevelNum");	//取目前編號
        LevelCount = bundle.getInt("LevelCount");	//取題目總數
        
        // The picture and the grid each query the current level, and the grid must exist before
        // the next call uses it.
        ShowIdiomPicture();	//顯示題目圖片
        PutWordInGridvewCell();	//將候選文字顯示在GridView
        // Reads gridView, which PutWordInGridvewCell assigns, so it must run after that call.
        NumberButtonDefaultStatus();	//初始化GridView與四個文字方格
        ShowUserInfo();	//顯示帳號資料

        //Facebook Advertisement
        // Instantiate an AdView view
        adView = new com.facebook.ads.AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();

    }

    //清除廣告資源
    protected void onDestroy() {
        // The ad view is released before the activity is torn down; the null check covers an
        // onCreate that never reached the ad setup.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }
    
    //跳出索取Prompt對話盒
    private void ShowPromptDialog(){
        // Reveals the first two characters in the dialog text and writes them straight into boxes
        // 1 and 2, overwriting whatever was there. show() does not block, so the boxes are filled
        // while the dialog is still open. Example: for an answer ABCD the dialog reads AB** and
        // boxes 1 and 2 get A and B, so the next two taps go into boxes 3 and 4. The matching grid
        // cells are not dimmed.
        String correctAnswer=correctIdiomImage[0];
        
        new AlertDialog.Builder(PictureGuessActivity.this)
                .setTitle("提示答案")
                .setMessage("答案是「"+correctAnswer.substring(0, 2)+"**"+"」")
                .setIcon(R.drawable.information)
                .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .show();

        tvWord1.setText(correctAnswer.substring(0, 1));
        tvWord2.setText(correctAnswer.substring(1, 2));
    }


    //將候選文字顯示在GridView
    private void PutWordInGridvewCell(){
        //GridView的文字內容
        String strToDisplay=GenerateCandidateWords();
        // Shuffling mixes the answer's characters into the random ones, so their grid positions
        // give nothing away.
        strToDisplay=shuffleString(strToDisplay);
        
        // strToDisplay must hold at least imgTextCount (20) characters; a four-character answer
        // plus the 16 random characters gives exactly 20.
        for(int i=0; i<imgTextCount; i++){
            imgText[i]=String.valueOf(strToDisplay.charAt(i));
            Log.d("取得字元:", imgText[i]+"\n");
        }
        
        // Each map holds one "text" entry, which SimpleAdapter binds to the R.id.text TextView
        // inside word_grid_item.
        List<Map<String, Object>> listItems = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < imgText.length; i++) {
            Map<String, Object> listItem = new HashMap<String, Object>();
            listItem.put("text", imgText[i]);
            listItems.add(listItem);
        }

        final SimpleAdapter simpleAdapter = new SimpleAdapter(this, listItems,
                R.layout.word_grid_item,
                new String[]{"text"}, new int[]{R.id.text});
        // A new adapter replaces every cell view, so any dimming from the previous level
        // disappears with the old views.
        gridView = (GridView)findViewById(R.id.main_page_gridview);
        gridView.setNumColumns(5);	//設定為5列
        gridView.setAdapter(simpleAdapter);
        gridView.setOnItemClickListener(DoWordEventListener);
    }

    //初始化GridView與四個文字方格
    private void NumberButtonDefaultStatus(){
        // Only children that are currently laid out are visited. Their text goes back to black,
        // which the tap listener accepts again.
        for (int i=0; i<gridView.getChildCount(); i++){
            View view=gridView.getChildAt(i);
            TextView tvGridText=view.findViewById(R.id.text);
            tvGridText.setTextColor(Color.parseColor("#000000"));
        }
        
        
        //清空四個文字方格內容
        tvWord1.setText("　");
        // Each box gets a full-width space (U+3000) as its empty marker. String.trim() strips only
        // characters up to U+0020, so the marker survives the trims in the tap listener and the
        // answer check, which compare against it.
        tvWord2.setText("　");
        tvWord3.setText("　");
        tvWord4.setText("　");
    }
	
	//取出候選文字資料(正確答案加上16個亂數字元)
    private String GenerateCandidateWords(){
        // Re-queries the current level and stores the result in correctIdiomImage; the eliminate
        // and prompt helpers read the answer stored here.
        String correctAnswer="";
        String blurWords="";
        correctIdiomImage=RetrivePictureGuessByPgNo(clickLevelNum);
        correctAnswer=correctIdiomImage[0];
        
        //從成語字庫中取出另外16個亂數字元
        // Returns 16 distinct indexes in 1..399. Each is used as a charAt index into the literal
        // below, so index 0 is never drawn.
        List<Integer> randomNum=GetRadomNum(16, 399);
        // Equals the requested 16, because GetRadomNum returns exactly count values.
        int strNumCount=randomNum.size();
        for(int i=0; i<strNumCount; i++){
            // Each drawn index picks one character from the literal. Distinct indexes mean
            // distinct positions, not necessarily distinct characters, and a picked character may
            // also occur in the answer.
            blurWords+="\u4e00\u65e5\u4e09\u79cb\u4e00\u5b57\u5343\u91d1\u4e00\u8a00\u4e5d\u9f0e\u4e00\u9f13\u4f5c\u6c23\u4e00\u9cf4\u9a5a\u4eba\u4e8c\u516b\u5e74\u83ef\u4eba\u4e00\u5df1\u767e\u4e09\u4eba\u6210\u864e\u5343\u91cc\u9d5d\u6bdb\u5343\u921e\u4e00\u9aee\u5343\u8f09\u96e3\u9022\u53e3\u82e5\u61f8\u6cb3\u5927\u653e\u53a5\u8a5e\u624d\u9ad8\u516b\u6597\u4e0d\u4ea2\u4e0d\u5351\u4e0d\u811b\u800c\u8d70\u4e2d\u6d41\u7825\u67f1\u5929\u99ac\u884c\u7a7a\u6587\u904e\u98fe\u975e\u6bdb\u9042\u81ea\u85a6\u6c34\u5230\u6e20\u6210\u725b\u89d2\u639b\u66f8\u672a\u96e8\u7da2\u7e46\u7acb\u7aff\u898b\u5f71\u5149\u98a8\u973d\u6708\u540c\u821f\u5171\u6fdf\u540d\u843d\u5b6b\u5c71\u5982\u5750\u6625\u98a8\u5982\u96f7\u8cab\u8033\u6c5f\u90ce\u624d\u76e1\u8001\u5ad7\u80fd\u89e3\u884c\u96f2\u6d41\u6c34\u4f2f\u4ef2\u4e4b\u9593\u4f2f\u6a02\u76f8\u99ac\u5433\u4e0b\u963f\u8499\u56eb\u5707\u541e\u68d7\u6295\u6843\u5831\u674e\u675e\u4eba\u6182\u5929\u6c89\u9b5a\u843d\u96c1\u6c90\u7334\u800c\u51a0\u8292\u523a\u5728\u80cc\u8eca\u6c34\u99ac\u9f8d\u4e26\u99d5\u9f4a\u9a45\u591c\u4e0d\u9589\u6236\u5e96\u4e01\u89e3\u725b\u62ab\u661f\u6234\u6708\u62cb\u78da\u5f15\u7389\u660e\u65e5\u9ec3\u82b1\u6771\u65bd\u6548\u9870\u676f\u5f13\u86c7\u5f71\u7a7a\u7a74\u4f86\u98a8\u8fce\u5203\u800c\u89e3\u9580\u53ef\u7f85\u96c0\u90af\u9132\u5b78\u6b65\u524a\u8db3\u9069\u5c65\u5357\u6a58\u5317\u67b3\u6309\u5716\u7d22\u9a65\u6307\u6851\u7f75\u69d0\u6307\u9e7f\u70ba\u99ac\u751a\u56c2\u5875\u4e0a\u97cb\u7de8\u4e09\u7d55\u98a8\u884c\u8349\u5043\u5029\u4eba\u6349\u5200\u5012\u884c\u9006\u65bd\u6349\u895f\u898b\u8098\u73ed\u9580\u5f04\u65a7\u75c5\u5165\u818f\u8093\u7834\u91dc\u6c89\u821f\u7834\u93e1\u91cd\u5713\u80fc\u624b\u80dd\u8db3\u8210\u72a2\u60c5\u6df1\u8349\u83c5\u4eba\u547d\u9000\u907f\u4e09\u820d\u9ad8\u5c71\u4ef0\u6b62\u5f35\u51a0\u674e\u6234\u5f9e\u5584\u5982\u6d41\u671b\u6d0b\u8208\u5606\u773e\u53e3\u9460\u91d1\u711a\u7434\u716e\u9db4\u7ae5\u53df\u7121\u6b3a\u8cb7\u6add\u9084\u73e0\u6ec4\u6d77\u4e00\u7c9f\u6ef4\u6c34\u7a7f\u77f3\u7ba1\u9b91\u4e4b\u4ea4\u9cf3\u6bdb\u9e9f\u89d2\u6469\u9802\u653e\u8e35\u64a5\u96f2\u898b\u65e5\u66ae\u9f13\u6668\u9418\u6a21\u7a1c\u5169\u53ef\u7de3\u6728\u6c42\u9b5a\u71c3\u7709\u4e4b\u6025\u9ed4\u9a62\u6280\u7aae\u6feb\u7afd\u5145\u6578\u81e8\u6df5\u7fa8\u9b5a\u81e8\u6e34\u6398\u4e95\u65b7\u7ae0\u53d6\u7fa9\u97ad\u8f9f\u5165\u88e1\u93e1\u82b1\u6c34\u6708\u8b93\u68d7\u63a8\u68a8\u6625\u98a8\u5316\u96e8"
                        .charAt(randomNum.get(i));
        }
        // The answer goes first, but the caller shuffles the result, so this order is not kept.
        blurWords=correctAnswer+blurWords;

        return blurWords;
    }
    
    //顯示被挑選題目的圖檔
    private void ShowIdiomPicture(){
        // Same query as in GenerateCandidateWords; both refresh correctIdiomImage for
        // clickLevelNum.
        correctIdiomImage=RetrivePictureGuessByPgNo(clickLevelNum);
        String imgName=correctIdiomImage[1];
        String packageName=getApplicationContext().getPackageName();
        // Looks up the image by name among the app's drawable resources; getIdentifier returns 0
        // when no resource has that name.
        int imgId=getResources().getIdentifier(packageName+":drawable/"+imgName, null, null);
        System.out.println("IMG ID :: " + imgId);
        System.out.println("PACKAGE_NAME :: " + packageName);
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), imgId);

        ivIdiomPicture.setImageBitmap(bmp);
    }

    //取得不重複"1~size"的亂數及個數為count
    public List<Integer> GetRadomNum(int count, int size) {
        Random rand = new Random(); //亂數物件
        List<Integer> list = new ArrayList<Integer>();
        
        for(int i=0; i<count; i++) {
            //這裡的 size 是亂數範圍 1~size
            Integer value;
            // Rejection sampling: a value is redrawn until it is not already in the list. count
            // must not exceed size, or no unused value remains and this loop never ends. Example:
            // GetRadomNum(10, 20) returns ten distinct values from 1..20. contains scans the whole
            // list, so cost grows with count.
            do{
                // nextInt(size) gives 0..size-1; adding 1 shifts the range to 1..size.
                value=rand.nextInt(size)+1;
            } while(list.contains(value));
            //不重複的數字存放在list
            list.add(value);
        }
        
        return list;
    }


    //文字順序隨機排列
    public static String shuffleString(String string) {
        String shuffled="";
        //將字串切割為單一字元的List
        List<String> letters=Arrays.asList(string.split(""));

        //Shuffle the letters.
        Collections.shuffle(letters);

        //重新組合字串
        Iterator<String> iterator=letters.iterator();
        // Concatenates the shuffled pieces back into one string of the same length.
        while(iterator.hasNext()){
            shuffled=shuffled+iterator.next();
        }
        return shuffled;
    }

	//消去監聽器
    private View.OnClickListener DoEliminateListner=new View.OnClickListener(){
        // Costs 30 gold. The dialog is not cancelable, so only its two buttons close it.
        public void onClick(View v) {
            new AlertDialog.Builder(PictureGuessActivity.this)
                    .setTitle("使用「消去」方法解題")
                    .setMessage("使用「消去」方法解題需要花費「30」個金幣，確定嗎？")
                    .setIcon(R.drawable.information)
                    .setCancelable(false)
                    .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Gold is checked first, because CalculateGold subtracts without
                            // checking.
                            if(IsGoldEnough(30)==true){
                                CalculateGold(30);
                                //執行消去方法
                                String correctAnswer=correctIdiomImage[0];
                                String candidateWords="";
                                // Picks 10 distinct grid positions (1..20，減 1 為 0..19). Only
                                // characters not in the answer among those positions get dimmed,
                                // so correct characters stay tappable.
                                List<Integer> hideIdWord=GetRadomNum(10, imgTextCount);
                                int num=-1;

                                //篩選解答內容
                                for(int i=0; i<hideIdWord.size(); i++){
                                    // Example: a drawn 7 becomes position 6, which is child 6 when
                                    // the first visible position is 0.
                                    num=hideIdWord.get(i)-1;
                                    //位置換成畫面上的格子，沒顯示的格子跳過
                                    View item=gridView.getChildAt(num-gridView.getFirstVisiblePosition());
                                    // Positions scrolled out of view have no child view, so fewer
                                    // than 10 cells may be examined.
                                    if(item==null) continue;
                                    TextView tvWord=item.findViewById(R.id.text);
                                    candidateWords=tvWord.getText().toString();
                                    //將不在答案的字詞顏色反白
                                    if(correctAnswer.indexOf(candidateWords)==-1){
                                        tvWord.setTextColor(Color.parseColor("#EEEED1"));
                                    }
                                }

                                //顯示數字金幣資料
                                ShowUserInfo();
                            }
                            else{
                                Toast.makeText(PictureGuessActivity.this, "你的金幣不夠，無法使用「消去方法」", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }
    };

	//提示監聽器
    private View.OnClickListener DoPromptListner=new View.OnClickListener(){
        // Costs 50 gold, checked and then deducted before the hint dialog opens and the counters
        // refresh.
        public void onClick(View v) {
            new AlertDialog.Builder(PictureGuessActivity.this)
                    .setTitle("使用「提示」方法解題")
                    .setMessage("使用「提示」方法解題需要花費「50」個金幣，確定嗎？")
                    .setIcon(R.drawable.information)
                    .setCancelable(false)
                    .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if(IsGoldEnough(50)==true){
                                CalculateGold(50);

                                //執行提示方法
                                ShowPromptDialog();

                                //顯示數字金幣資料
                                ShowUserInfo();
                            }
                            else{
                                Toast.makeText(PictureGuessActivity.this, "你的金幣不夠，無法使用「提示方法」", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();
        }
    };

	//跳題監聽器
    private View.OnClickListener DoNextLevelListner = new View.OnClickListener() {
        // Costs 70 gold. The gold check comes before the last-level check, so a player short of
        // gold sees the shortage message even on the last level.
        public void onClick(View v) {
            new AlertDialog.Builder(PictureGuessActivity.this)
                    .setTitle("使用「跳題」方法解題")
                    .setMessage("使用「跳題」方法解題需要花費「70」個金幣，確定嗎？")
                    .setIcon(R.drawable.information)
                    .setCancelable(false)
                    .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            if(IsGoldEnough(70)==true){
                                // 最後一題沒有下一題可跳: 不扣金幣、不改進度
                                if(clickLevelNum>=LevelCount){
                                    Toast.makeText(PictureGuessActivity.this, "你已經完成所有「看圖猜成語」"+LevelCount+"題。", Toast.LENGTH_LONG).show();
                                }else{
                                    // Gold is deducted only once a next level is known to exist.
                                    CalculateGold(70);
                                    //進入下一題
                                    LevelAddOne();	//題目進度值 +1
                                    // Incremented after LevelAddOne, which compares the old number
                                    // with the stored progress. Example: with progress 5 and level
                                    // 5, progress becomes 6 and then the level becomes 6.
                                    // Incrementing first would compare 6 with 5 and leave progress
                                    // unchanged.
                                    clickLevelNum+=1;
                                    // Same refresh order as onCreate: picture, grid, then the
                                    // reset that needs the grid.
                                    ShowIdiomPicture();	//顯示題目圖片
                                    PutWordInGridvewCell();	//將候選文字顯示在GridView
                                    NumberButtonDefaultStatus();	//初始化GridView與四個文字方格
                                    //顯示數字金幣資料
                                    ShowUserInfo();
                                }
                            }
                            else{
                                Toast.makeText(PictureGuessActivity.this, "你的金幣不夠，無法使用「跳題方法」", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    })
                    .show();


        }
    };

	//確定監聽器
    private View.OnClickListener DoMakeSureListener = new View.OnClickListener() {
        public void onClick(View v) {
            String gainMessage="";
            String correctAnswer;
            String userAnswer;
            //從題目資料表中取出正解答案,圖片檔名稱
            correctIdiomImage=RetrivePictureGuessByPgNo(clickLevelNum);
            correctAnswer=correctIdiomImage[0];

            //取出使用者輸入的答案
            userAnswer=tvWord1.getText().toString().trim() +
                    tvWord2.getText().toString().trim() +
                    tvWord3.getText().toString().trim() +
                    tvWord4.getText().toString().trim();

            // A box that still holds the full-width marker keeps it after trim(), so an incomplete
            // entry does not match the answer.
            if(userAnswer.equals(correctAnswer)){

                //根據clickLevelNum增加能力值與金幣數值，並記錄在SharedPreferences
                String columnName = "PictureGuessLevel";
                // 7 ability and 6 gold apply only when this level is at or beyond the stored
                // progress; AddValueToUserInfo gives 2 and 2 otherwise.
                int abilityValue = 7;
                int goldValue=6;
                // Must run before LevelAddOne, since it compares clickLevelNum with the progress
                // as it was before this answer. Example: with progress 3, solving level 3 pays the
                // full reward and progress becomes 4; solving level 3 again later pays 2 and 2.
                gainMessage=AddValueToUserInfo(columnName, abilityValue, goldValue, clickLevelNum);

                //跳一題
                LevelAddOne();	//題目進度值 +1

                //若答對, 顯示正確音效
                PlayCorrectSound();

                //顯示數字金幣資料
                ShowUserInfo();

                // show() does not block, so the box reset at the end of onClick runs right away,
                // on both outcomes, while this dialog is still visible.
                new AlertDialog.Builder(PictureGuessActivity.this)
                        .setTitle("答對")
                        .setMessage("恭喜您!答對了。"+"\n\n"+gainMessage)
                        .setIcon(R.drawable.correct2)
                        .setCancelable(false)
                        .setPositiveButton("下一題", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                //進入下一題
                                if(clickLevelNum>=LevelCount){
                                    // On the last level there is nothing to advance to. A new
                                    // selection screen is started and this activity finished.
                                    Toast.makeText(PictureGuessActivity.this, "恭喜您!完成所有「看圖猜成語」"+LevelCount+"題", Toast.LENGTH_LONG).show();

                                    //返回題目選單
                                    Intent openPage=new Intent();
                                    openPage.setClass(PictureGuessActivity.this, PictureGuessSelectLevelActivity.class);
                                    startActivity(openPage);
                                    PictureGuessActivity.this.finish();
                                }else{
                                    // Stored progress was already advanced by LevelAddOne above,
                                    // so only the local level number and the screen change here.
                                    clickLevelNum+=1;
                                    ShowIdiomPicture();	//顯示題目圖片
                                    PutWordInGridvewCell();	//將候選文字顯示在GridView
                                    NumberButtonDefaultStatus();	//初始化GridView與四個文字方格
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                // Cancelling the dialog also closes the activity, which ends the
                                // session instead of staying on the solved level.
                                dialog.cancel();
                                PictureGuessActivity.this.finish();
                            }
                        })
                        .show();

            }
            else{
                //若答錯, 扣除2點能力值
                LessValueToUserInfo(-2);

                // Penalty and sound happen before the dialog, so the refreshed counters already
                // show the loss when it appears.
                PlayMistakeSound();

                //顯示數字金幣資料
                ShowUserInfo();

                // Purely informational; its button does nothing, and the boxes are cleared by the
                // reset below.
                new AlertDialog.Builder(PictureGuessActivity.this)
                        .setTitle("答錯!")
                        .setMessage("您輸入的答案:「"+userAnswer+"」，錯了!再加油。"+"\n\n"+"能力值減少2點")
                        .setIcon(R.drawable.wrong)
                        .setCancelable(false)
                        .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })
                        .show();
            }

            //將輸入的字全部清空!
            NumberButtonDefaultStatus();
        }
    };
	
    //取消監聽器
    private View.OnClickListener DoMakeCancelListener=new View.OnClickListener(){
        // Besides emptying the boxes, the reset turns visible grid cells black again, so
        // characters picked earlier can be chosen again.
        public void onClick(View v) {
            //清空四個文字方格內容
            NumberButtonDefaultStatus();
        }
    };

	//GridView内容偵聽器
    private AdapterView.OnItemClickListener DoWordEventListener=new AdapterView.OnItemClickListener(){
        // Puts the tapped cell's character into the first empty answer box and dims the cell. A
        // tap does nothing when all four boxes are filled or the cell is already dimmed.
        public void onItemClick(AdapterView<?> parent,View view,int position,long id){
            TextView tvGridItem;
            //取出四個文字方格的內容

            String word1=tvWord1.getText().toString().trim();
            String word2=tvWord2.getText().toString().trim();
            String word3=tvWord3.getText().toString().trim();
            String word4=tvWord4.getText().toString().trim();

            // view is the tapped cell, and position indexes imgText, which holds the same text the
            // adapter shows. The color test below compares against the constant its comment pairs
            // with the dim color #EEEED1.
            tvGridItem=view.findViewById(R.id.text);
            //已選過的字(顏色#EEEED1)不可再選, 且需有空的文字方格
            if (tvGridItem.getCurrentTextColor()!=-1118511
                    && (word1.equals("　")
                    || word2.equals("　")
                    || word3.equals("　")
                    || word4.equals("　"))){
                // Dimming marks the cell as used, so the color test rejects a second tap on it.
                tvGridItem.setTextColor(Color.parseColor("#EEEED1"));

                // Boxes fill strictly left to right: the first branch that finds a marker wins.
                // Example: after a prompt fills boxes 1 and 2, the next tap goes into box 3.
                if(word1.equals("　")){
                    tvWord1.setText(imgText[position]);
                }
                else if(!word1.equals("　") && word2.equals("　")){
                    tvWord2.setText(imgText[position]);
                }
                else if(!word1.equals("　") && !word2.equals("　") && word3.equals("　")){
                    tvWord3.setText(imgText[position]);
                }
                else if(!word1.equals("　") && !word2.equals("　") && !word3.equals("　") && word4.equals("　")){
                    tvWord4.setText(imgText[position]);
                }
            }//if end
        }//onItemClick end
    };
	
	//設定退出按鈕監聽程式(返回題目選單)
    private View.OnClickListener DoMakeExitListner=new View.OnClickListener(){
        // Finishing returns to whatever screen launched this one, without touching stored
        // progress.
        public void onClick(View v) {
            PictureGuessActivity.this.finish();
        }
    };

	//將題目進度值加一，存入preference檔
    private void LevelAddOne(){
        // Progress moves only when the level just played equals the stored progress, so replaying
        // an earlier level leaves it alone. A missing key reads as 0. Example: stored 4 and level
        // 2 change nothing; stored 4 and level 4 store 5.
        SharedPreferences prefUserInfo=this.getSharedPreferences("preUserInfo", Activity.MODE_PRIVATE);
        int DBlevelCount=prefUserInfo.getInt("PictureGuessLevel", 0);	//讀取目前進度值
        if(this.clickLevelNum==DBlevelCount){	//按入題目編號=進度值。則+1 存入
            SharedPreferences.Editor prefEditor=prefUserInfo.edit();
            prefEditor.putInt("PictureGuessLevel", this.clickLevelNum+1);				//存入USER INFORMATION DATA
            // commit() writes synchronously, so the next read of these preferences sees the new
            // value.
            prefEditor.commit();
        }
    }

	//Retrieve Picture-Guess answer and image name, and return a string ARRAY.
    private String[] RetrivePictureGuessByPgNo(int PictureGuessNo){
        // Opens and closes a new IdiomDP on each call. If several rows match, the loop keeps the
        // last one; if none match, both entries stay null.
        String[] PictureGuessValu=new String[2];
        IdiomDP dpProvider=new IdiomDP(this);
        dpProvider.open();	//開啟資料庫
        Cursor cursor;
        cursor=dpProvider.getPicGuessByPGNo(PictureGuessNo);
        if(cursor!=null){
            if(cursor.moveToFirst()){
                do{
                    // Columns are read by index, so the query's column order must keep the answer
                    // at 1 and the image name at 2.
                    PictureGuessValu[0]=cursor.getString(1);//答案 =Column1
                    PictureGuessValu[1]=cursor.getString(2);//圖片名稱 =Column2
                }while(cursor.moveToNext());
            }
            cursor.close();
        }
        dpProvider.close();	//關閉資料庫

        return PictureGuessValu;
    }

    //判斷目前使用者的金幣是否足夠使用幫助功能
    private boolean IsGoldEnough(int HelpValue){
        // A missing gold key counts as 0. Example: with 40 gold this returns true for 30 and false
        // for 50 and 70.
        boolean rtnValue=false;		//預設為金額不足

        SharedPreferences prefUserInfo=this.getSharedPreferences("preUserInfo", Activity.MODE_PRIVATE);
        int currentGoldValue=prefUserInfo.getInt("GoldValue", 0);	//現有金幣
        if(currentGoldValue>=HelpValue){
            rtnValue=true;		//若(現有金幣>=幫助值)，則回傳TRUE，金額足夠使用幫助
        }

        return rtnValue;
    }

    //根據使用幫助方法，將適當金幣扣除
    private void CalculateGold(int HelpValue){
        // Subtracts without checking; every shown caller calls IsGoldEnough first with the same
        // amount.
        SharedPreferences prefUserInfo=this.getSharedPreferences("preUserInfo", Activity.MODE_PRIVATE);
        int currentGoldValue=prefUserInfo.getInt("GoldValue", 0);

        int newGoldValue=currentGoldValue-HelpValue;
        SharedPreferences.Editor prefEditor=prefUserInfo.edit();
        prefEditor.putInt("GoldValue", newGoldValue);
        prefEditor.commit();
    }

    //顯示正確答案訊息
    private void ShowCorrectAnswer(){
        // Queries the current level and shows its answer, image name and number in two long
        // toasts.
        correctIdiomImage=RetrivePictureGuessByPgNo(clickLevelNum);
        Toast.makeText(this, "成語內容:"+correctIdiomImage[0]+", 圖檔名稱:"+correctIdiomImage[1], Toast.LENGTH_LONG).show();
        Toast.makeText(this, "編號:"+String.valueOf(clickLevelNum), Toast.LENGTH_LONG).show();
    }

    //音效播完後釋放播放器，不讓播放器越積越多
    private MediaPlayer.OnCompletionListener DoReleasePlayerListener = new MediaPlayer.OnCompletionListener() {
        // A new player is created for each sound played, so releasing it here frees each one once
        // it finishes.
        public void onCompletion(MediaPlayer mp) {
            mp.release();
        }
    };

    //正確答題音效
    private void PlayCorrectSound(){
        MediaPlayer mpCorrect;
        String packageName=getApplicationContext().getPackageName();

        //音量控制,初始值v=0~1
        float v=(float) (1-(Math.log(50)/Math.log(100)));

        // Volume v = 1 - ln50/ln100 = 1 - 0.8495, about 0.15, applied to both channels. The raw
        // resource id is looked up by name.
        mpCorrect=MediaPlayer.create(this,this.getResources().
                getIdentifier(packageName + ":raw/correct", null, null));

        mpCorrect.setVolume(v, v);
        mpCorrect.setOnCompletionListener(DoReleasePlayerListener);
        mpCorrect.start();
    }

    //解題錯誤音效
    private void PlayMistakeSound(){
        MediaPlayer mpMistake;
        String packageName=getApplicationContext().getPackageName();
        mpMistake=MediaPlayer.create(this,this.getResources().
                getIdentifier(packageName + ":raw/mistake", null, null));

        // Same volume formula as the correct sound, about 0.15.
        float v=(float) (1-(Math.log(50)/Math.log(100)));
        mpMistake.setVolume(v, v);

        mpMistake.setOnCompletionListener(DoReleasePlayerListener);
        mpMistake.start();
    }

    //若答對: 更新使用者資料(若已完成此題，只增加少量分數)-------------------
    private String AddValueToUserInfo(String ColomnName, int AbilityValue, int GoldValue, int clickLevel){
        // Reads progress, ability, degree and gold, adds the reward, clamps ability at 0,
        // recomputes the degree and writes all three values in one commit. The returned text is
        // shown in the correct-answer dialog.
        SharedPreferences prefUserInfo=this.getSharedPreferences("preUserInfo", Activity.MODE_PRIVATE);
        //根據int clickLevelNum, 從而增加修改能力/金幣數值，及在SharedPreferences記錄
        int columnLevel=prefUserInfo.getInt(ColomnName, 0);
        Log.d("顯示值", "clickLevelNum:"+String.valueOf(this.clickLevelNum)+"\n"+
                ColomnName+":"+String.valueOf(columnLevel));
        int currentAbiValue=prefUserInfo.getInt("AbilityValue", 0);
        String currentDegreeValue=prefUserInfo.getString("DegreeValue", "無等級");
        int currentGoldValue=prefUserInfo.getInt("GoldValue", 0);
        String gainMessage="";

        // A level number at or above the stored progress means the level has not been solved
        // before. Example: ability 398 plus the full 7 gives 405, which falls in 401..600, so the
        // degree becomes 舉人(3).
        if(clickLevel>=columnLevel){
            //若目前題目編號大於等於答題進度值, 則增加分數,金幣
            currentAbiValue=currentAbiValue+AbilityValue;
            currentGoldValue=currentGoldValue+GoldValue;

            gainMessage="獲得經驗值"+
                    String.valueOf(AbilityValue)+
                   "點"+"\n"+
                    "獲得金幣"+
                    String.valueOf(GoldValue)+
                    "個";
        }
        else{
            //若目前題目編號小於答題進度值, 則只增加2點分數,2個金幣
            currentAbiValue=currentAbiValue+2;
            currentGoldValue=currentGoldValue+2;

            gainMessage="獲得經驗值"+
                    "2"+
                    "點"+"\n"+
                    "獲得金幣"+
                    "2"+
                    "個";
        }

        //能力值不可小於0, 再依能力值計算等級
        if(currentAbiValue<0)
            currentAbiValue=0;
        // Ranges are tested in ascending order and do not overlap. After the clamp, ability is at
        // least 0, so the first range in practice covers 0..200. A value above 999999 matches
        // none, and the degree read at the start is kept.
        if(isBetween(currentAbiValue, -9999999, 200))
            currentDegreeValue="童生(1)";
        else if(isBetween(currentAbiValue, 201, 400))
            currentDegreeValue="秀才(2)";
        else if(isBetween(currentAbiValue, 401, 600))
            currentDegreeValue="舉人(3)";
        else if(isBetween(currentAbiValue, 601, 900))
            currentDegreeValue="貢士(4)";
        else if(isBetween(currentAbiValue, 901, 1200))
            currentDegreeValue="進士(5)";
        else if(isBetween(currentAbiValue, 1201, 1600))
            currentDegreeValue="探花(6)";
        else if(isBetween(currentAbiValue, 1601, 2000))
            currentDegreeValue="榜眼(7)";
        else if(isBetween(currentAbiValue, 2001, 2500))
            currentDegreeValue="狀元(8)";
        else if(isBetween(currentAbiValue, 2501, 3000))
            currentDegreeValue="翰林院編修(9)";
        else if(isBetween(currentAbiValue, 3001, 3500))
            currentDegreeValue="侍讀學士(10)";
        else if(isBetween(currentAbiValue, 3501, 4000))
            currentDegreeValue="侍講學士(11)";
        else if(isBetween(currentAbiValue, 4001, 999999))
            currentDegreeValue="掌院學士(最頂)";

        //更新SharedPreferences的「能力值」「金幣值」「等級」
        SharedPreferences.Editor prefEditor=prefUserInfo.edit();
        prefEditor.putInt("AbilityValue", currentAbiValue);
        prefEditor.putInt("GoldValue", currentGoldValue);
        prefEditor.putString("DegreeValue", currentDegreeValue);
        // Ability, gold and degree are committed together, so ShowUserInfo reads a consistent set.
        prefEditor.commit();

        return gainMessage;
    }

    //若答錯: 更新使用者資料(涵蓋減少能力值)------------------------------------------------
    private void LessValueToUserInfo(int AbilityValue){
        // AbilityValue is a signed change, and the shown caller passes -2. Gold is untouched.
        // Example: ability 1 becomes -1, is clamped to 0, and the degree becomes 童生(1).
        SharedPreferences prefUserInfo=this.getSharedPreferences("preUserInfo", Activity.MODE_PRIVATE);
        int currentAbiValue=prefUserInfo.getInt("AbilityValue", 0);
        String currentDegreeValue=prefUserInfo.getString("DegreeValue", "無等級");

        //若答錯, 扣除點數
        currentAbiValue=currentAbiValue+AbilityValue;
        //能力值不可小於0, 再依能力值計算等級
        if(currentAbiValue<0)
            currentAbiValue=0;
        // Same degree ladder as in AddValueToUserInfo; changing one without the other would make
        // the degree depend on whether the last answer was right or wrong.
        if(isBetween(currentAbiValue, -9999999, 200))
            currentDegreeValue="童生(1)";
        else if(isBetween(currentAbiValue, 201, 400))
            currentDegreeValue="秀才(2)";
        else if(isBetween(currentAbiValue, 401, 600))
            currentDegreeValue="舉人(3)";
        else if(isBetween(currentAbiValue, 601, 900))
            currentDegreeValue="貢士(4)";
        else if(isBetween(currentAbiValue, 901, 1200))
            currentDegreeValue="進士(5)";
        else if(isBetween(currentAbiValue, 1201, 1600))
            currentDegreeValue="探花(6)";
        else if(isBetween(currentAbiValue, 1601, 2000))
            currentDegreeValue="榜眼(7)";
        else if(isBetween(currentAbiValue, 2001, 2500))
            currentDegreeValue="狀元(8)";
        else if(isBetween(currentAbiValue, 2501, 3000))
            currentDegreeValue="翰林院編修(9)";
        else if(isBetween(currentAbiValue, 3001, 3500))
            currentDegreeValue="侍讀學士(10)";
        else if(isBetween(currentAbiValue, 3501, 4000))
            currentDegreeValue="侍講學士(11)";
        else if(isBetween(currentAbiValue, 4001, 999999))
            currentDegreeValue="掌院學士(最頂)";

        //更新SharedPreferences的「能力值」「等級」
        SharedPreferences.Editor prefEditor=prefUserInfo.edit();
        prefEditor.putInt("AbilityValue", currentAbiValue);
        prefEditor.putString("DegreeValue", currentDegreeValue);
        prefEditor.commit();
    }



    /**
     * Reads the same keys the update methods write; called after each change so the three counters
     * match the stored values.
     */
    private void ShowUserInfo(){
        SharedPreferences prefUserInfo=this.getSharedPreferences("preUserInfo", Activity.MODE_PRIVATE);
        //讀取目前能力值及等級
        int currentAbiValue=prefUserInfo.getInt("AbilityValue", 0);
        String currentDegreeValue=prefUserInfo.getString("DegreeValue", "無等級");
        int currentGoldValue=prefUserInfo.getInt("GoldValue", 0);
        //顯示在對應文字方塊
        tvAbility.setText(String.valueOf(currentAbiValue));
        tvDegree.setText(currentDegreeValue);
        tvGold.setText(String.valueOf(currentGoldValue));
    }


    //確認int值是否在int範圍內
    public static boolean isBetween(int x, int lower, int upper) {
        // Both bounds are inclusive, so 200 and 201 fall into different ranges above.
        return lower <= x && x <= upper;
    }

    
    //建立選項功能表(使用外部XML檔)
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflaterXML=this.getMenuInflater();
        //自行設定自訂的Menu內容
        inflaterXML.inflate(R.menu.menu_subpage, menu);

        // Returning true makes the inflated menu appear.
        return true;
    }

    //選單挑選事件
    public boolean onOptionsItemSelected(MenuItem item){
        // Only menu_quit is handled. break leaves just the switch, so the superclass handler also
        // runs afterwards, and it is the only handler for any other item.
        switch (item.getItemId()) {
            //若User點選退出選單
            case R.id.menu_quit:
                PictureGuessActivity.this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
