/*
 * Shows one multiple-choice idiom question per level and keeps the player's score in step with the
 * answers. The current level's row is read from the IdiomDP database, and its stem, category and
 * four options are shown in a one-column GridView. Ability, gold, title and furthest level reached
 * live in the "preUserInfo" SharedPreferences. Every scoring step reads those values, changes them
 * and commits them, and ShowUserInfo then refreshes the labels. A wrong answer locks the options
 * for ten seconds through a Handler-driven Runnable, while paid helpers let the player fade one
 * wrong option or skip ahead. Each level change calls ShowQuestionContent and then
 * PutOptionInGridvewCell, and each of them reloads the row.
 */
package com.telsavia.idiomapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QuestionActivity extends AppCompatActivity {
    /**
     * Number of the question shown, taken from the launching intent's extras; raised by one on
     * "next" or "skip" and compared with the stored QuestionLevel when scoring.
     */
    int clickLevelNum;
    /**
     * Total number of questions; once clickLevelNum reaches it, the current question is treated as
     * the last.
     */
    int LevelCount;
    /**
     * Seconds left in the lockout after a wrong answer; the runnable counts it down and sets it
     * back to 10 when the options are re-enabled.
     */
    int count = 10;

    TextView tvQContent;
    TextView tvQLevel;
    TextView tvCountDown;
    private TextView tvAbility;
    private TextView tvDegree;
    private TextView tvGold;

    private ImageButton ibEliminate;
    private ImageButton ibNextLevel;
    private ImageButton ibExit;

    // 建立GridView元件物件
    private GridView gridView;
    private AdView adView;

    int imgTextCount = 4;
    /**
     * Option texts A to D in grid order, copied from correctAns[2] to correctAns[5]; grid position
     * 0 to 3 therefore means letter A to D.
     */
    private String[] imgText = new String[imgTextCount];
    /**
     * The current question row: 0 id, 1 stem, 2 to 5 options A to D, 6 explanation, 7 category, 8
     * correct letter. Several methods replace it with a fresh array from RetrevalQuestionByQINo.
     */
    String[] correctAns = new String[9];

    /**
     * Created only in SetGridviewDisabel, so it stays null until the first wrong answer; onPause
     * and onResume check for that.
     */
    Handler countDownHandler;

    /**
     * Asks for confirmation, then checks for and spends 30 gold, and fades one wrong option to a
     * pale colour. Only the text colour changes: the grid stays enabled, so the faded option can
     * still be tapped.
     */
    private View.OnClickListener DoEliminateListner =  new View.OnClickListener() {
        public void onClick(View v){
            AlertDialog.Builder dialogbox = new AlertDialog.Builder(QuestionActivity.this);
            dialogbox.setTitle("使用「消去」方法解題");
            dialogbox.setMessage("使用「消去」方法解題需要花費「30」個金幣，確定嗎？");
            dialogbox.setIcon(R.drawable.information);
            dialogbox.setCancelable(false);
            dialogbox.setPositiveButton("確定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            if(IsGoldEnough(30)){
                                CalculateGold(30);
                                String correctStr = correctAns[8];
                                // Math.random() is in [0,1), so ran is 1 to 4, the 1-based
                                // position of A to D.
                                int ran = (int) (Math.random() * 4.0 + 1.0);
                                // If ran lands on the correct option, the option after it is faded
                                // instead, wrapping D to A. So the faded one is always wrong: for
                                // correct "C" and ran 3, child 3 (D) is faded. A correct letter
                                // outside A to D matches no case, and nothing is faded even though
                                // the gold has already been taken.
                                switch(correctStr){
                                    case "A":
                                        if(ran != 1){
                                            TextView item = (TextView) gridView.getChildAt(ran-1).findViewById(R.id.text);
                                            item.setTextColor(Color.parseColor("#EEEED1"));
                                        } else{
                                            TextView item = (TextView) gridView.getChildAt(1).findViewById(R.id.text);
                                            item.setTextColor(Color.parseColor("#EEEED1"));
                                        }
                                        break;
                                    case "B":
                                        if(ran != 2){
                                            TextView item = (TextView) gridView.getChildAt(ran-1).findViewById(R.id.text);
                                            item.setTextColor(Color.parseColor("#EEEED1"));
                                        } else{
                                            TextView item = (TextView) gridView.getChildAt(2).findViewById(R.id.text);
                                            item.setTextColor(Color.parseColor("#EEEED1"));
                                        }
                                        break;
                                    case "C":
                                        if(ran != 3){
                                            TextView item = (TextView) gridView.getChildAt(ran-1).findViewById(R.id.text);
                                            item.setTextColor(Color.parseColor("#EEEED1"));
                                        } else{
                                            TextView item = (TextView) gridView.getChildAt(3).findViewById(R.id.text);
                                            item.setTextColor(Color.parseColor("#EEEED1"));
                                        }
                                        break;
                                    case "D":
                                        if(ran != 4){
                                            TextView item = (TextView) gridView.getChildAt(ran-1).findViewById(R.id.text);
                                            item.setTextColor(Color.parseColor("#EEEED1"));
                                        } else{
                                            TextView item = (TextView) gridView.getChildAt(0).findViewById(R.id.text);
                                            item.setTextColor(Color.parseColor("#EEEED1"));
                                        }
                                        break;
                                }
                                // Gold has changed, so the labels are redrawn from the stored
                                // values.
                                ShowUserInfo();
                            }else{
                                Toast.makeText(QuestionActivity.this, "你的金幣不夠，無法使用「消去方法」", Toast.LENGTH_LONG).show();
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    });
            dialogbox.show();
        }
    };

    /**
     * Spends 70 gold to move to the next question. The stored progress is advanced as if the
     * question had been solved, but no ability or gold reward is given.
     */
    private View.OnClickListener DoNextLevelListner =  new View.OnClickListener() {
        public void onClick(View v){
            AlertDialog.Builder dialogbox = new AlertDialog.Builder(QuestionActivity.this);
            dialogbox.setTitle("使用「跳題」方法解題");
            dialogbox.setMessage("使用「跳題」方法解題需要花費「70」個金幣，確定嗎？");
            dialogbox.setIcon(R.drawable.information);
            dialogbox.setCancelable(false);
            dialogbox.setPositiveButton("確定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            if(IsGoldEnough(70)){
                                // 最後一題沒有下一題可跳: 不扣金幣、不改進度
                                if(clickLevelNum>=LevelCount){
                                    Toast.makeText(QuestionActivity.this,"你已經完成所有「成語闖關」"+ LevelCount +"題。", Toast.LENGTH_LONG).show();
                                }else {
                                    CalculateGold(70);
                                    // Must run before clickLevelNum++, because LevelAddOne
                                    // compares the stored progress with the level being left.
                                    LevelAddOne();
                                    clickLevelNum++;
                                    ShowQuestionContent();
                                    PutOptionInGridvewCell();
                                    ShowUserInfo();
                                }
                            }else{
                                Toast.makeText(QuestionActivity.this, "你的金幣不夠，無法使用「跳題方法」", Toast.LENGTH_LONG).show();
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    });
            dialogbox.show();
        }
    };

    private View.OnClickListener DoMakeExitListner =  new View.OnClickListener() {
        public void onClick(View v){
            finish();
        }
    };

    /**
     * Checks the tapped option against a freshly loaded row. A right answer gives a reward and
     * offers "next" or "leave"; a wrong answer costs ability and, once its dialog is confirmed,
     * locks the options.
     */
    private AdapterView.OnItemClickListener DoOptionEventListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            correctAns = RetrevalQuestionByQINo(clickLevelNum);
            String correctStr = correctAns[8];
            String[] ans = {"A", "B", "C", "D"};
            // position 0 to 3 maps through ans to A to D, in the same order that
            // PutOptionInGridvewCell fills the grid.
            if(ans[position].equals(correctStr)){
                // Called before LevelAddOne on purpose. While this level is still the furthest
                // reached, the reward is the full 5 ability and 5 gold; after LevelAddOne the
                // stored value would already be one higher, and the reward would drop to 1 and 1.
                String msg = AddValueToUserInfo("QuestionLevel", 5, 5, clickLevelNum);
                LevelAddOne();
                PlayCorrectSound();
                ShowUserInfo();
                AlertDialog.Builder builder1 = new AlertDialog.Builder(QuestionActivity.this);
                builder1.setTitle("答對了");
                builder1.setMessage("你答對了，可以選擇下一題或取消。\n\n"+msg);
                builder1.setIcon(R.drawable.correct2);

                // "Next" on the last question congratulates the player, opens
                // QuestionSelectLevelActivity and closes this screen; otherwise it loads the
                // following question. "Cancel" closes the screen.
                DialogInterface.OnClickListener okButtonListener = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        switch (id) {
                            case DialogInterface.BUTTON_POSITIVE:
                                if(clickLevelNum>=LevelCount){
                                    Toast.makeText(QuestionActivity.this,"恭喜您!完成所有「成語闖關」"+ LevelCount +"題", Toast.LENGTH_LONG).show();
                                    Intent intent = new Intent();
                                    intent.setClass(QuestionActivity.this, QuestionSelectLevelActivity.class);
                                    QuestionActivity.this.startActivity(intent);
                                    finish();
                                }else {
                                    clickLevelNum++;
                                    ShowQuestionContent();
                                    PutOptionInGridvewCell();
                                }
                                break;
                            case DialogInterface.BUTTON_NEGATIVE:
                                dialog.cancel();
                                finish();
                                break;
                        }
                    }
                };

                builder1.setPositiveButton("下一題", okButtonListener);
                builder1.setNegativeButton("取消", okButtonListener);
                builder1.create().show();
            } else{
                // Takes 2 ability; LessValueToUserInfo keeps it from going below 0 and recomputes
                // the title.
                LessValueToUserInfo(-2);
                PlayMistakeSound();
                ShowUserInfo();
                AlertDialog.Builder dialogbox = new AlertDialog.Builder(QuestionActivity.this);
                dialogbox.setTitle("答錯了");
                dialogbox.setMessage("你答錯了，請考慮10秒後，再做答。\n\n能力值減少2點");
                // The dialog can't be dismissed any other way, so the lockout starts only when
                // "OK" is pressed.
                dialogbox.setCancelable(false);
                dialogbox.setIcon(R.drawable.wrong);
                dialogbox.setPositiveButton("確定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        SetGridviewDisabel();
                    }
                });
                dialogbox.show();
            }
        }
    };

    // 倒數計時，結束後重新啟用選項
    final Runnable runnable = new Runnable() {
        // Posted once at once and then every second. Trace: the first run shows 9 and sets count
        // to 9, and the tenth run, at about 9 s, shows 0. The eleventh run, at about 10 s, clears
        // the label, restores black text, re-enables the grid and sets count back to 10.
        public void run() {
            if (count > 0) {
                tvCountDown.setText(Integer.toString(count-1));
                count--;
                countDownHandler.postDelayed(this, 1000);
            }
            else {
                tvCountDown.setText("");
                for(int i=0; i<imgTextCount; i++){
                    // Depends on all four option rows being present as children of the grid.
                    TextView item = (TextView) gridView.getChildAt(i).findViewById(R.id.text);
                    item.setTextColor(Color.parseColor("#000000"));
                }
                gridView.setEnabled(true);
                count = 10;
            }
        }};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);

        ibEliminate = findViewById(R.id.ibEliminate);
        ibNextLevel = findViewById(R.id.ibNextLevel);

        tvQContent = findViewById(R.id.tvQContent);
        tvQLevel = findViewById(R.id.tvQLevel);
        tvCountDown = findViewById(R.id.TextView01);
        tvAbility = findViewById(R.id.tvAbility);
        tvDegree = findViewById(R.id.tvDegree);
        tvGold = findViewById(R.id.tvGold);

        tvQContent.setMovementMethod(new ScrollingMovementMethod());
        ibEliminate.setOnClickListener(DoEliminateListner);
        ibNextLevel.setOnClickListener(DoNextLevelListner);
        ibExit = findViewById(R.id.ibExit);
        ibExit.setOnClickListener(DoMakeExitListner);

        Bundle bundle = this.getIntent().getExtras();
        // Bundle.getInt returns 0 if the key is absent.
        clickLevelNum = bundle.getInt("clickLevelNum"); //語詞闖關題號
        LevelCount = bundle.getInt("LevelCount"); //取得目前資料表語詞闖關題目總共數

        // The order of these calls matters: the question text, then the grid, which also sets the
        // click listener, then the labels.
        ShowQuestionContent();
        PutOptionInGridvewCell();
        ShowUserInfo();

        // Instantiate an AdView view
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // The ad view is released before the activity is torn down.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Reloads the current row and turns its four options into a SimpleAdapter. Key "text" is bound
     * to R.id.text in option_grid_item, so grid position i shows imgText[i].
     */
    private void PutOptionInGridvewCell(){
        correctAns = RetrevalQuestionByQINo(clickLevelNum);
        imgText[0] = correctAns[2];
        imgText[1] = correctAns[3];
        imgText[2] = correctAns[4];
        imgText[3] = correctAns[5];

        List<Map<String, String>> items = new ArrayList<Map<String, String>>();
        for(int i=0; i< imgText.length; i++){
            Map<String, String> item = new HashMap<String, String>();
            item.put("text", imgText[i]);
            items.add(item);
        }
        SimpleAdapter adapter = new SimpleAdapter(this,
                items,
                R.layout.option_grid_item,
                new String[] {"text"},
                new int[] {R.id.text});

        // 取得GridView元件物件
        gridView = (GridView)findViewById(R.id.main_page_gridview);
        // 設定 GridView 需要幾個欄位來顯示
        gridView.setNumColumns(1);
        // 呼叫 GridView 的 setAdapter(), 依照 adapter 的設定來顯示選單
        gridView.setAdapter(adapter);
        // Set again on every rebuild, so the grid always answers through DoOptionEventListener.
        gridView.setOnItemClickListener(DoOptionEventListener);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (countDownHandler != null) {
            // Stops any pending tick. count keeps its value, so the countdown can resume where it
            // stopped.
            countDownHandler.removeCallbacks(runnable);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 倒數中暫停過 (選項仍停用)，回來時接著倒數
        if (countDownHandler != null && !gridView.isEnabled()) {
            // The runnable runs at once and carries on from the remaining count instead of
            // restarting at 10.
            countDownHandler.post(runnable);
        }
    }

    /**
     * Greys all four options, disables the grid and starts the countdown on a new Handler, which
     * replaces any earlier one in countDownHandler.
     */
    private void SetGridviewDisabel(){
        for(int i=0; i<imgTextCount; i++){
            TextView item = (TextView) gridView.getChildAt(i).findViewById(R.id.text);
            item.setTextColor(Color.parseColor("#CDCDB4"));
        }
        gridView.setEnabled(false);
        countDownHandler = new Handler();
        countDownHandler.post(runnable );
    }

    /**
     * Opens the database helper, reads the first row for the given question number into a new
     * nine-slot array in column order, and closes the cursor and the helper again. If the cursor
     * is null or has no row, every slot stays null. The parameter hides the field of the same
     * name, and the field is not changed here.
     */
    private String[] RetrevalQuestionByQINo(int clickLevelNum){
        String[] correctAns = new String[9];
        IdiomDP dbHelper = new IdiomDP(this);
        dbHelper.open();

        Cursor cursor = dbHelper.getQuestionInfoByNo(clickLevelNum);
        if (cursor!=null){
            if(cursor.moveToFirst()){
                correctAns[0] = String.valueOf(cursor.getInt(0)); //id
                correctAns[1] = cursor.getString(1); //題幹
                correctAns[2] = cursor.getString(2); //選項A
                correctAns[3] = cursor.getString(3); //選項B
                correctAns[4] = cursor.getString(4); //選項C
                correctAns[5] = cursor.getString(5); //選項D
                correctAns[6] = cursor.getString(6); //說明
                correctAns[7] = cursor.getString(7); //題目分類
                correctAns[8] = cursor.getString(8); //正解
            }
            cursor.close();
        }
        dbHelper.close();

        return correctAns;
    }

    /**
     * Gold defaults to 0 when nothing is stored; the check is inclusive, so 30 gold covers a cost
     * of 30.
     */
    private boolean IsGoldEnough(int need){
        boolean enough=false;
        int i=0;

        SharedPreferences prefs = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        i = prefs.getInt("GoldValue", 0);
        if(i>=need)enough = true;
        return enough;
    }

    /**
     * Subtracts without checking, so callers test IsGoldEnough first; for example, 45 gold minus
     * 30 stores 15. commit() writes the value before returning.
     */
    private void CalculateGold(int need){
        int i=0;

        SharedPreferences prefs = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        i = prefs.getInt("GoldValue", 0);

        //儲存User資料，在private file
        i = i-need;
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("GoldValue", i);
        editor.commit();
    }

    /**
     * Shows the stem prefixed with the level number, such as "7." followed by the stem, and the
     * category from column 7.
     */
    private void ShowQuestionContent(){
        correctAns = RetrevalQuestionByQINo(clickLevelNum);
        String str_no = String.valueOf(clickLevelNum);
        String str_q = correctAns[1];
        String str_qleve = correctAns[7];
        tvQContent.setText(str_no+"."+str_q);
        tvQLevel.setText(str_qleve);
    }

    /**
     * QuestionLevel holds the furthest level reached and is advanced only when the current level
     * equals it. With 5 stored, finishing level 5 stores 6, while finishing level 3 leaves 5 in
     * place.
     */
    private void LevelAddOne(){
        int i=0;

        SharedPreferences prefs = getSharedPreferences("preUserInfo",  MODE_PRIVATE);
        i = prefs.getInt("QuestionLevel", 0);
        if(clickLevelNum  == i){
            //儲存User資料，在private file
            i = clickLevelNum+1;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("QuestionLevel", i);
            editor.commit();
        }
    }

    //音效播完後釋放播放器，不讓播放器越積越多
    private MediaPlayer.OnCompletionListener DoReleasePlayerListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            mp.release();
        }
    };

    /**
     * Looks up the raw "correct" sound by name and plays it at a reduced volume, and the shared
     * listener frees the player when it finishes.
     */
    private void PlayCorrectSound() {
        String packageName = getApplicationContext().getPackageName();
        int resId = getResources().getIdentifier(packageName + ":raw/correct", null, null);

        final MediaPlayer mp = MediaPlayer.create(this, resId);
        final int maxVolume = 100;
        final int currVolume = 50;
        // 1 − ln(50)/ln(100) ≈ 1 − 3.912/4.605 ≈ 0.15, the level set on both channels.
        final float volume = (float) (1 - (Math.log(maxVolume - currVolume)
                / Math.log(maxVolume)));
        mp.setVolume(volume, volume);
        mp.setOnCompletionListener(DoReleasePlayerListener);
        mp.start();
    }

    /**
     * Same as PlayCorrectSound, but with the raw "mistake" sound.
     */
    private void PlayMistakeSound() {
        String packageName = getApplicationContext().getPackageName();
        int resId = getResources().getIdentifier(packageName + ":raw/mistake", null, null);

        final MediaPlayer mp = MediaPlayer.create(this, resId);
        final int maxVolume = 100;
        final int currVolume = 50;
        final float volume = (float) (1 - (Math.log(maxVolume - currVolume)
                / Math.log(maxVolume)));
        mp.setVolume(volume, volume);
        mp.setOnCompletionListener(DoReleasePlayerListener);
        mp.start();
    }

    /**
     * Adds a reward and recomputes the title from the new ability total. The full abilityV and
     * coinV are given when num is at or beyond the stored value of fieldName, and 1 of each
     * otherwise. With 4 stored, num 4 earns +5/+5 and num 2 earns +1/+1. Ability, gold and title
     * are then committed together, and the message describing the reward is returned.
     */
    private String AddValueToUserInfo(String fieldName, int abilityV, int coinV, int num){
        String degree = "無等級";
        int i=0, ability=0, coin=0;

        //取得user預設值
        SharedPreferences prefs = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        i = prefs.getInt(fieldName, 0);
        Log.d("顯示值", "clickLevelNum:"+String.valueOf(clickLevelNum) +"\n"+fieldName+":"+String.valueOf(i));
        ability = prefs.getInt("AbilityValue", 0);
        degree = prefs.getString("DegreeValue", degree);
        coin = prefs.getInt("GoldValue", 0);
        String msg = "";
        if(num >= i){
            ability=ability+ abilityV; //修改能力值的值
            coin=coin+ coinV; //修改金幣的值
            msg = "獲得經驗值"+String.valueOf(abilityV)+"點\n獲得金幣"+String.valueOf(coinV)+"個";
        }
        else{
            ability++;
            coin++;
            msg = "獲得經驗值1點\n獲得金幣1個";
        }

        // Ability is floored at 0 before the title is chosen.
        if(ability<0) ability=0;

        //1	童生(1)	0 - 200 分
        if(isBetween(ability, -9999999, 200)){
            degree = "童生(1)";
        }else if(isBetween(ability, 201, 400)){
            degree = "秀才(2)"; //2 秀才(2)	201~400 分
        }else if(isBetween(ability, 401, 600)){
            degree = "舉人(3)"; //3 舉人(3)	401~600 分
        }else if(isBetween(ability, 601, 900)){
            degree = "貢士(4)";//4 貢士(4)	601~900 分
        }else if(isBetween(ability, 901, 1200)){
            degree = "進士(5)";//5 進士(5)	901~1,200 分
        }else if(isBetween(ability, 1201, 1600)){
            degree = "探花(6)";//6 探花(6)	1,201~1,600 分
        }else if(isBetween(ability, 1601, 2000)){
            degree = "榜眼(7)";//7 榜眼(7)	1,601~2,000 分
        }else if(isBetween(ability, 2001, 2500)){
            degree = "狀元(8)";//8 狀元(8)	2,001~2,500 分
        }else if(isBetween(ability, 2501, 3000)){
            degree = "翰林院編修(9)";//9 翰林院編修(9)	2,501~3,000 分
        }else if(isBetween(ability, 3001, 3500)){
            degree = "侍讀學士(10)";//10 侍讀學士(10)	3,001~3,500 分
        }else if(isBetween(ability, 3501, 4000)){
            degree = "侍講學士(11)";//11 侍講學士(11)	3,501~4,000 分
        }else if(isBetween(ability, 4001, 999999)){
            degree = "掌院學士(最頂)";//12 掌院學士(最頂)	大於4,001 分
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("AbilityValue", ability);  //儲存User能力值資料，在private file
        editor.putInt("GoldValue", coin);  //儲存User金幣資料，在private file
        editor.putString("DegreeValue", degree);  //儲存User稱號資料，在private file
        editor.commit();

        return  msg;
    }

    /**
     * Adds the signed change to ability, floors it at 0 and recomputes the title with the same
     * bands; gold is not touched. The title can fall, as when 202 − 2 = 200 drops back to the
     * first band, and 1 − 2 is stored as 0.
     */
    private void LessValueToUserInfo(int abilityV){
        String degree = "無等級";
        int ability=0;

        //取得user預設值
        SharedPreferences prefs = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        ability = prefs.getInt("AbilityValue", 0);
        degree = prefs.getString("DegreeValue", degree);
        ability=ability+ abilityV; //修改能力值的值
        if(ability<0) ability=0;

        //1	童生(1)	0 - 200 分
        if(isBetween(ability, -9999999, 200)){
            degree = "童生(1)";
        }else if(isBetween(ability, 201, 400)){
            degree = "秀才(2)"; //2 秀才(2)	201~400 分
        }else if(isBetween(ability, 401, 600)){
            degree = "舉人(3)"; //3 舉人(3)	401~600 分
        }else if(isBetween(ability, 601, 900)){
            degree = "貢士(4)";//4 貢士(4)	601~900 分
        }else if(isBetween(ability, 901, 1200)){
            degree = "進士(5)";//5 進士(5)	901~1,200 分
        }else if(isBetween(ability, 1201, 1600)){
            degree = "探花(6)";//6 探花(6)	1,201~1,600 分
        }else if(isBetween(ability, 1601, 2000)){
            degree = "榜眼(7)";//7 榜眼(7)	1,601~2,000 分
        }else if(isBetween(ability, 2001, 2500)){
            degree = "狀元(8)";//8 狀元(8)	2,001~2,500 分
        }else if(isBetween(ability, 2501, 3000)){
            degree = "翰林院編修(9)";//9 翰林院編修(9)	2,501~3,000 分
        }else if(isBetween(ability, 3001, 3500)){
            degree = "侍讀學士(10)";//10 侍讀學士(10)	3,001~3,500 分
        }else if(isBetween(ability, 3501, 4000)){
            degree = "侍講學士(11)";//11 侍講學士(11)	3,501~4,000 分
        }else if(isBetween(ability, 4001, 999999)){
            degree = "掌院學士(最頂)";//12 掌院學士(最頂)	大於4,001 分
        }

        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("AbilityValue", ability);  //儲存User能力值資料，在private file
        editor.putString("DegreeValue", degree);  //儲存User稱號資料，在private file
        editor.commit();

    }

    /**
     * Both ends are inclusive, so isBetween(200, 0, 200) is true.
     */
    public static boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }

    /**
     * Only redraws the three labels from stored values, with 0 and the "無等級" text as the defaults
     * when nothing has been saved yet.
     */
    private void ShowUserInfo(){
        String degree="無等級";
        int ability, coin;

        //取得user預設值
        SharedPreferences prefs = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        ability = prefs.getInt("AbilityValue", 0);
        degree = prefs.getString("DegreeValue", degree);
        coin = prefs.getInt("GoldValue", 0);

        tvAbility.setText( String.valueOf(ability));
        tvDegree.setText(degree);
        tvGold.setText( String.valueOf(coin));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // 載入 menu_subpage.xml 設計檔來設計 Action Bar
        getMenuInflater().inflate(R.menu.menu_subpage, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) { //依 id 來判斷是點選哪一個項目
            case R.id.menu_quit:
                finish();   //結束本Activity
                break;
        }
        // Every selection, including quit, is still passed on to the superclass, and its result is
        // returned.
        return super.onOptionsItemSelected(item);
    }
}
