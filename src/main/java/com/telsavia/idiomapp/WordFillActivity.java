/*
 * Runs a fill-in-the-idiom round. The current level's record is loaded from the database, and its
 * example sentence is shown with the idiom blanked out. A 20-cell grid holds the idiom's
 * characters plus 16 random characters from a fixed pool, in shuffled order. The player taps cells
 * to fill four slots, with the second slot prefilled, then confirms. Ability, gold, rank and level
 * progress are kept in the "preUserInfo" SharedPreferences. Each level load must run
 * PromptSecondWord, ShowIdiomFillWord, PutWordInGridvewCell and NumberButtonDefaultStatus in that
 * order, because the reset uses the gridView that PutWordInGridvewCell assigns.
 */
package com.telsavia.idiomapp;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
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
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Keeps the round state in fields shared by every listener: clickLevelNum, the record in
 * correctIdiomWord, and the grid characters in imgText. The paid helpers (eliminate 30, prompt 50,
 * skip 70 gold) each check the balance before deducting it.
 */
public class WordFillActivity extends AppCompatActivity {
    //畫面上的功能按鈕
    private ImageButton ibEliminate;//消去至多10個個錯字
    private ImageButton ibPrompt;//提示答案
    private ImageButton ibNextLevel;//直接跳至下一題
    private TextView tvExample;//成語例句
    private TextView tvAbility;//個人能力值
    private TextView tvDegree;//個人功名
    private TextView tvGold;//個人金幣
    private ImageButton ibMakeSure;//確認此答案
    private ImageButton ibMakeCancel;//取消重新作答
    private TextView tvWord1;//成語字1
    private TextView tvWord2;//成語字2
    private TextView tvWord3;//成語字3
    private TextView tvWord4;//成語字4
    private GridView gridView;
    private ImageButton ibExit;//離開此頁面


    //定義成語的主要事件
    //題庫的成語題數
    int imgTextCount = 20;//20個字元當作備選集
    /**
     * Grid characters in adapter order, so imgText[position] is the character shown in grid cell
     * 'position'. PutWordInGridvewCell refills all 20 entries for each level.
     */
    private String[] imgText = new String[imgTextCount];//答案備選字元集,總共20個字元
    //正確答案
    String[] correctIdiomWord = new String[3];//儲存自資料庫的成語值

    //此次選中的成語題目的成語主鍵,也就是編號
    int clickLevelNum;
    //題庫的最大題數
    int LevelCount = 200;

    //消去至多10個個錯字
    private View.OnClickListener DoEliminateListner = new View.OnClickListener() {
        // Opens a non-cancelable confirm dialog. Gold is checked and deducted only in the positive
        // handler, so cancelling costs nothing.
        public void onClick(View v) {
            //建立確認的對話框
            new AlertDialog.Builder(WordFillActivity.this)
                    .setTitle("使用「消去」方法解題")
                    .setMessage("使用「消去」方法解題需要花費「30」個金幣，確定嗎？")
                    .setIcon(R.drawable.information)
                    .setCancelable(false)
                    .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                        // Paying does not ensure that anything is dimmed. Only the ten sampled
                        // cells are examined, and a sampled cell that holds one of the answer's
                        // characters stays black.
                        public void onClick(DialogInterface dialog, int whichButton) {
                            //確認金幣夠不夠
                            if (IsGoldEnough(30)) {
                                //金幣扣30Gold
                                CalculateGold(30);
                                //抓到此成語題目的正確答案
                                String idiomContentString = correctIdiomWord[0];
                                //隨機取10個數字
                                // Indices are distinct and run from 1 to 20 (減 1 為格子 0..19), so
                                // ten of the grid cells are picked each time.
                                List<Integer> wordCellChoice = GetRadomNum(10, imgTextCount);
                                //檢查10個儲存格
                                int elimateWordCount = 10;
                                //取得要消去的GridView儲存格
                                for (int ii = 0; ii < elimateWordCount; ii++) {
                                    //定義子視圖
                                    //位置換成畫面上的格子，沒顯示的格子跳過
                                    View childAt = gridView.getChildAt(wordCellChoice.get(ii) - 1 - gridView.getFirstVisiblePosition());
                                    // The sampled index is an adapter position, so it is turned
                                    // into a child index by subtracting getFirstVisiblePosition().
                                    // A cell that is scrolled out of view has no child view and is
                                    // skipped, even though it was paid for.
                                    if (childAt == null) continue;
                                    //若此子集在正確答案標籤裡頭,則不消去,否則消去
                                    if(idiomContentString.indexOf(((TextView) childAt.findViewById(R.id.text)).getText().toString())==-1) {
                                        //若是錯字,則將文字色置換為背景色
                                        ((TextView) childAt.findViewById(R.id.text)).setTextColor(Color.parseColor("#EEEED1"));
                                    }
                                }
                                //顯示使用者資訊
                                ShowUserInfo();
                            } else {
                                // The balance is left untouched when it is short.
                                Toast.makeText(WordFillActivity.this, "你的金幣不夠，無法使用「消去方法」", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        // Negative button does nothing; the dialog dismisses itself.
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    })
                    .show();
        }
    };//消去至多10個個錯字

    //提示
    private View.OnClickListener DoPromptListner = new View.OnClickListener() {
        public void onClick(View v) {
            //建立確認的對話框
            new AlertDialog.Builder(WordFillActivity.this)
                    .setTitle("使用「提示」方法解題")
                    .setMessage("使用「提示」方法解題需要花費「50」個金幣，確定嗎？")
                    .setIcon(R.drawable.information)
                    .setCancelable(false)
                    .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            //確認金幣夠不夠
                            if (IsGoldEnough(50)) {
                                //金幣扣50Gold
                                CalculateGold(50);
                                //顯示提示答案
                                ShowPromptDialog();
                                //顯示使用者資訊
                                ShowUserInfo();
                            } else {
                                // Shown only when stored GoldValue is below 50; no prompt is shown
                                // and no slots are prefilled.
                                Toast.makeText(WordFillActivity.this, "你的金幣不夠，無法使用「提示方法」", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    })
                    .show();
        }
    };//提示答案

    //跳題(直接跳到下一題)
    private View.OnClickListener DoNextLevelListner = new View.OnClickListener() {
        // Same confirm-then-charge pattern as the other helpers, at 70 gold.
        public void onClick(View v) {
            //建立確認的對話框
            new AlertDialog.Builder(WordFillActivity.this)
                    .setTitle("使用「跳題」方法解題")
                    .setMessage("使用「跳題」方法解題需要花費「70」個金幣，確定嗎？")
                    .setIcon(R.drawable.information)
                    .setCancelable(false)
                    .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                        // The gold check comes before the last-level check, so a player short of
                        // gold on the final level sees the gold message rather than the completion
                        // message.
                        public void onClick(DialogInterface dialog, int whichButton) {
                            //確認金幣夠不夠
                            if (IsGoldEnough(70)) {
                                // 最後一題沒有下一題可跳: 不扣金幣、不改進度
                                if (clickLevelNum >= LevelCount) {
                                    Toast.makeText(WordFillActivity.this, "你已經完成所有「成語填填看」" + LevelCount + "題。", Toast.LENGTH_LONG).show();
                                } else {
                                    //金幣扣70Gold
                                    CalculateGold(70);
                                    //將目前關卡自動加1
                                    LevelAddOne();
                                    // LevelAddOne runs before this increment, so it compares the
                                    // level being left with the stored progress. For example,
                                    // stored 12 while skipping level 12 gives 13. The four calls
                                    // below then rebuild the screen for the new level, in the
                                    // order the overview requires.
                                    clickLevelNum += 1;
                                    //準備第二字
                                    PromptSecondWord();
                                    //出題
                                    ShowIdiomFillWord();
                                    //填詞到GridView
                                    PutWordInGridvewCell();
                                    //數字按鈕恢復預設狀態
                                    NumberButtonDefaultStatus();
                                    //顯示使用者資訊
                                    ShowUserInfo();
                                }

                            } else {
                                // Nothing is charged or advanced when gold is short.
                                Toast.makeText(WordFillActivity.this, "你的金幣不夠，無法使用「跳題方法」", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        // Cancel leaves level and gold unchanged.
                        public void onClick(DialogInterface dialog, int whichButton) {
                        }
                    })
                    .show();
        }
    };//跳題(直接跳到下一題)

    //確認此答案
    private View.OnClickListener DoMakeSureListner = new View.OnClickListener() {
        // Reloads the record so the comparison always uses the current clickLevelNum, even if a
        // helper changed correctIdiomWord.
        public void onClick(View v) {
            //抓到此成語題目的正確答案
            correctIdiomWord = RetrevalIdiomConentByImNo(clickLevelNum);
            // Empty slots hold the full-width space U+3000. String.trim() removes only characters
            // up to U+0020, so an unfilled slot stays in userAnswer and the answer cannot match.
            // For example, three filled slots give a four-character string ending in U+3000.
            String userAnswer = "";
            //抓到此成語題目的正確答案
            String idiomContentString = correctIdiomWord[0];
            //把使用者猜測的答案並在一起並去除空白
            userAnswer = tvWord1.getText().toString().trim()
                    +tvWord2.getText().toString().trim()
                    +tvWord3.getText().toString().trim()
                    +tvWord4.getText().toString().trim();
            // The reward is computed before LevelAddOne. When playing the newest level
            // (clickLevelNum equal to stored WordFillLevel), the full reward of 5 ability and 4
            // gold is given. Replaying an older level gives 1 and 1.
            if(userAnswer.equals(idiomContentString)) {
                //若答對了,加入個人成語能力(經驗值)
                String personalLevelMessage = AddValueToUserInfo("WordFillLevel", 5, 4, clickLevelNum);
                //將目前關卡自動加1
                LevelAddOne();
                //播放答對的音效
                PlayCorrectSound();
                //刷新個人成語能力目面
                ShowUserInfo();
                //建立答對的對話框
                new AlertDialog.Builder(WordFillActivity.this)
                        .setTitle("答對")
                        .setMessage("恭喜您!答對了。\n\n" + personalLevelMessage + IdiomDialogContent())
                        .setIcon(R.drawable.correct2)
                        .setCancelable(false)
                        .setPositiveButton("下一題", new DialogInterface.OnClickListener() {
                            // Runs after the dialog is closed, which happens after the
                            // NumberButtonDefaultStatus call at the end of onClick. The grid is
                            // therefore already reset when this rebuild happens.
                            public void onClick(DialogInterface dialog, int whichButton) {
                                // On the final level the activity stays on the solved idiom and
                                // only a toast is shown.
                                if (clickLevelNum >= LevelCount) {
                                    Toast.makeText(WordFillActivity.this, "恭喜您!完成所有「成語填填看」" + LevelCount + "題", Toast.LENGTH_LONG).show();
                                } else {
                                    // Advances one level and rebuilds prompt, example, grid and
                                    // slots in the required order.
                                    clickLevelNum += 1;
                                    PromptSecondWord();
                                    ShowIdiomFillWord();
                                    PutWordInGridvewCell();
                                    NumberButtonDefaultStatus();
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            // Progress and reward were already committed above, so leaving here
                            // loses nothing.
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.cancel();
                                // Closes the whole activity, not just the dialog.
                                finish();
                            }
                        })
                        .show();

            }else{
                //減小個人的經驗值
                LessValueToUserInfo(-2);
                //播放答錯的音效
                PlayMistakeSound();
                //刷新個人成語能力目面
                ShowUserInfo();
                //建立答錯的對話框
                new AlertDialog.Builder(WordFillActivity.this)
                        .setTitle("答錯!")
                        .setMessage("您輸入的答案:" + "「" + userAnswer + "」，答錯了!再加油。\n\n" + "能力值減少2點")
                        .setIcon(R.drawable.wrong)
                        .setCancelable(false)
                        .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                            // Dismiss only. The level stays the same, so the player can retry with
                            // the reset slots.
                            public void onClick(DialogInterface dialog, int which) {
                                //看完答案
                            }
                        }).show();
            }

            //將數字按鈕恢復預設值
            NumberButtonDefaultStatus();
        }
    };//確認此答案

    //取消重新作答
    private View.OnClickListener DoMakeCancelListner = new View.OnClickListener() {
        // Clears slots 1, 3 and 4 and blackens the visible cells. Slot 2 keeps the prefilled
        // second character.
        public void onClick(View v) {
            //將數字按鈕恢復預設值
            NumberButtonDefaultStatus();
        }
    };//取消重新作答

    //GridView監聽事件
    private AdapterView.OnItemClickListener DoWordEventListener = new AdapterView.OnItemClickListener() {
        // A cell counts as used when its text color equals -1118511, which is the signed ARGB int
        // 0xFFEEEED1 that Color.parseColor("#EEEED1") returns. Tapping a used cell does nothing. A
        // tap on an unused cell while at least one slot is empty dims the cell and copies its
        // character into the first empty slot in the order 1, 2, 3, 4. When all four slots are
        // filled the tap is ignored.
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            //讀取目前的答案字集        
            String userWord1 = tvWord1.getText().toString().trim();
            String userWord2 = tvWord2.getText().toString().trim();
            String userWord3 = tvWord3.getText().toString().trim();
            String userWord4 = tvWord4.getText().toString().trim();

            //未選過的字元是黑色,選過的字元是背景色,這樣可以知道有沒選過這個字元
            //若非背景色(ffeeeed1)
            if( ((TextView) view.findViewById(R.id.text)).getCurrentTextColor()!=-1118511){
                //將同字元放到第一個空字中並且子集從新設定背景色
                if ((userWord1.equals("　") || userWord2.equals("　") || userWord3.equals("　") || userWord4.equals("　"))) {
                    //若未選過
                    ((TextView)view.findViewById(R.id.text)).setTextColor(Color.parseColor("#EEEED1"));
                    //將字元塞入tvWord
                    if( userWord1.equals("　")){
                        // Since position indexes imgText in the same order the adapter was built,
                        // this is the character on the tapped cell.
                        tvWord1.setText(imgText[position]);
                    }else if(!userWord1.equals("　") && userWord2.equals("　")){
                        tvWord2.setText(imgText[position]);
                    }else if(!userWord1.equals("　") && !userWord2.equals("　") && userWord3.equals("　")){
                        tvWord3.setText(imgText[position]);
                    }else if(!userWord1.equals("　") && !userWord2.equals("　") && !userWord3.equals("　") && userWord4.equals("　")){
                        tvWord4.setText(imgText[position]);
                    }
                }//若少於4個字的話
            }
        }
    };//GridView監聽事件

    //離開此頁面
    private View.OnClickListener DoMakeExitListner = new View.OnClickListener() {
        public void onClick(View v) {
            //按結束鈕就離開此Activity
            finish();
        }
    };

    /**
     * Banner view created in onCreate and released in onDestroy.
     */
    private AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word_fill);
        //取得功能按鈕的物件實體
        ibEliminate = (ImageButton)findViewById(R.id.ibEliminate);
        ibPrompt = (ImageButton)findViewById(R.id.ibPrompt);
        ibNextLevel = (ImageButton)findViewById(R.id.ibNextLevel);
        tvExample = (TextView)findViewById(R.id.tvExample);
        tvWord1 = (TextView)findViewById(R.id.tvWord1);
        tvWord2 = (TextView)findViewById(R.id.tvWord2);
        tvWord3 = (TextView)findViewById(R.id.tvWord3);
        tvWord4 = (TextView)findViewById(R.id.tvWord4);
        ibMakeSure = (ImageButton)findViewById(R.id.ibMakeSure);
        ibMakeCancel = (ImageButton)findViewById(R.id.ibMakeCancel);
        tvAbility = (TextView)findViewById(R.id.tvAbility);//個人能力值
        tvDegree = (TextView)findViewById(R.id.tvDegree);//個人功名
        tvGold = (TextView)findViewById(R.id.tvGold);//個人金幣
        //將功能按鈕添加監聽事件處理器
        ibEliminate.setOnClickListener(DoEliminateListner);
        ibPrompt.setOnClickListener(DoPromptListner);
        ibNextLevel.setOnClickListener(DoNextLevelListner);
        ibMakeSure.setOnClickListener(DoMakeSureListner);
        ibMakeCancel.setOnClickListener(DoMakeCancelListner);

        //離開此處
        ibExit = (ImageButton)findViewById(R.id.ibExit);
        ibExit.setOnClickListener(DoMakeExitListner);

        //傳遞來第幾關
        Bundle extras = getIntent().getExtras();
        // Level number and total level count come from the launching Intent. The LevelCount field
        // default of 200 is overwritten here, so the last-level checks use the caller's value.
        clickLevelNum = extras.getInt("clickLevelNum");
        LevelCount = extras.getInt("LevelCount");
        //準備第二字
        PromptSecondWord();
        //出題
        ShowIdiomFillWord();
        //填詞到GridView
        PutWordInGridvewCell();
        //數字按鈕恢復預設狀態
        NumberButtonDefaultStatus();
        //顯示使用者資訊
        ShowUserInfo();

        // 設定廣告單元id
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        LinearLayout adContainer = (LinearLayout)findViewById(R.id.banner_container);
        // The banner is added to banner_container before loading, so the ad has a place to render
        // once it arrives.
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // The ad view is destroyed before super.onDestroy() so it is released while the activity
        // still exists.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    //顯示提示答案
    private void ShowPromptDialog(){
        //抓到此成語題目的正確答案
        String idiomContentString = correctIdiomWord[0];
        // Uses the correctIdiomWord already loaded, with [0] as the idiom and [2] as the
        // explanation. For an idiom "ABCD" the message reads 「AB**」 followed by the explanation.
        // substring(0, 2) requires at least two characters.
        String idiomExplainString = correctIdiomWord[2];
        //宣告Component物件
        new AlertDialog.Builder(WordFillActivity.this)
                .setTitle("提示答案")
                .setMessage("答案是「" + idiomContentString.substring(0, 2) + "**" + "」\r\n" + "\n" + idiomExplainString)
                .setIcon(R.drawable.information)
                .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        //看完答案
                    }
                })
                .show();

        //預置第一第二字元
        tvWord1.setText(idiomContentString.substring(0,1));
        // Prefills slots 1 and 2 with the first two characters. Their grid cells are not dimmed,
        // so those cells stay tappable.
        tvWord2.setText(idiomContentString.substring(1,2));
    }


    //將文字填詞到GridView
    private void PutWordInGridvewCell() {
        //產生集合字,20個字元
        String wordSetString = GenerateCandidateWords();
        //將字元亂數化
        wordSetString = shuffleString(wordSetString);
        //將字串打散為陣列儲存，因為有20個字元，所以填詞20次
        for(int i=0; i<imgTextCount; i++){
            // Reads positions 0 to 19 of the shuffled string. This requires the idiom to have at
            // least four characters, since 16 pool characters are always appended.
            imgText[i] = String.valueOf(wordSetString.charAt(i));
            // Logs each chosen character under a fixed tag, one entry per grid cell.
            Log.d("取得字元:", imgText[i] + "\n");
        }

        //每行value值內容
        String[] from = {"text"};//value
        // Maps the single map key "text" to the TextView R.id.text inside each word_grid_item
        // cell.
        int[] to = {R.id.text};//資料副本的id



        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < imgText.length; i++) {
            Map<String, Object> map = new HashMap<>();
            //第i個 GridView顯示一個字元
            map.put("text", imgText[i]);
            list.add(map);
        }
        // A new adapter is built for each level, so the old cells and their colors are replaced.
        // Five columns lay the 20 items out as 4 rows.
        SimpleAdapter adapter = new SimpleAdapter(WordFillActivity.this, list, R.layout.word_grid_item, from, to);
        //宣告物件
        gridView = (GridView) findViewById(R.id.main_page_gridview);
        //設定有幾列
        gridView.setNumColumns(5);
        //設定配接器
        gridView.setAdapter(adapter);
        //GridView點事件
        gridView.setOnItemClickListener(DoWordEventListener);
    }

    //準備第二字
    private void PromptSecondWord(){
        //抓到此成語題目的正確答案
        correctIdiomWord = RetrevalIdiomConentByImNo(clickLevelNum);
        //抓到此成語題目的正確答案
        String idiomContentString = correctIdiomWord[0];
        //準備第二字
        tvWord2.setText(idiomContentString.substring(1,2));
    }


    //顯示答案及說明句句
    private String IdiomDialogContent(){
        //抓到此成語題目的所有資訊
        correctIdiomWord = RetrevalIdiomConentByImNo(clickLevelNum);
        //抓到此成語題目的正確答案
        String idiomContentString = correctIdiomWord[0];
        //抓到此成語題目的例句
        String idiomExampleString = correctIdiomWord[1];
        //抓到此成語題目的說明句
        String idiomExplainString = correctIdiomWord[2];


        //建置正確答案資訊
        String rightAnswerInfo = "";
        //放入題目
        rightAnswerInfo = "\n\n「" + idiomContentString + "」\n\n";
        //放入說明
        rightAnswerInfo = rightAnswerInfo + "說明:" + idiomExplainString + "\n\n";
        //放入例句
        rightAnswerInfo = rightAnswerInfo + "例句:" + idiomExampleString + "\n";

        return rightAnswerInfo;
    }

    //數字按鈕恢復預設狀態
    private void NumberButtonDefaultStatus() {
        //原有20個按鈕
        // This only reaches cells that have views at the moment. getChildCount counts those views,
        // not the 20 adapter items.
        for (int ii = 0; ii < gridView.getChildCount(); ii++) {
            //定義子視圖
            View childAt = gridView.getChildAt(ii);
            ((TextView) childAt.findViewById(R.id.text)).setTextColor(Color.parseColor("#000000"));
        }
        // Slot 2 is not cleared here, so the character set by PromptSecondWord or ShowPromptDialog
        // survives every reset.
        tvWord1.setText("　");
        tvWord3.setText("　");
        tvWord4.setText("　");
    }


    //將此次解題的文字候選集產生
    private String GenerateCandidateWords() {
        //抓到此成語題目的正確答案
        correctIdiomWord = RetrevalIdiomConentByImNo(clickLevelNum);
        //抓到此成語題目的正確答案
        String idiomContentString = correctIdiomWord[0];
        //定義錯字候選字元
        String wordString = "";
        //產生16個亂數數字
        //產生不重複的亂數數字
        List<Integer> randomNumber = GetRadomNum(16,399);
        //自成語字庫中取出16個錯字字元
        for(int ii=0;ii<16;ii++){
            // Takes 16 characters at distinct indices from 1 to 399, so index 0 of the pool is
            // never used. The pool must have at least 400 characters. Distinct indices do not make
            // the characters distinct, and a picked character may also appear in the answer.
            wordString = wordString + "\u4e00\u65e5\u4e09\u79cb\u4e00\u5b57\u5343\u91d1\u4e00\u8a00\u4e5d\u9f0e\u4e00\u9f13\u4f5c\u6c23\u4e00\u9cf4\u9a5a\u4eba\u4e8c\u516b\u5e74\u83ef\u4eba\u4e00\u5df1\u767e\u4e09\u4eba\u6210\u864e\u5343\u91cc\u9d5d\u6bdb\u5343\u921e\u4e00\u9aee\u5343\u8f09\u96e3\u9022\u53e3\u82e5\u61f8\u6cb3\u5927\u653e\u53a5\u8a5e\u624d\u9ad8\u516b\u6597\u4e0d\u4ea2\u4e0d\u5351\u4e0d\u811b\u800c\u8d70\u4e2d\u6d41\u7825\u67f1\u5929\u99ac\u884c\u7a7a\u6587\u904e\u98fe\u975e\u6bdb\u9042\u81ea\u85a6\u6c34\u5230\u6e20\u6210\u725b\u89d2\u639b\u66f8\u672a\u96e8\u7da2\u7e46\u7acb\u7aff\u898b\u5f71\u5149\u98a8\u973d\u6708\u540c\u821f\u5171\u6fdf\u540d\u843d\u5b6b\u5c71\u5982\u5750\u6625\u98a8\u5982\u96f7\u8cab\u8033\u6c5f\u90ce\u624d\u76e1\u8001\u5ad7\u80fd\u89e3\u884c\u96f2\u6d41\u6c34\u4f2f\u4ef2\u4e4b\u9593\u4f2f\u6a02\u76f8\u99ac\u5433\u4e0b\u963f\u8499\u56eb\u5707\u541e\u68d7\u6295\u6843\u5831\u674e\u675e\u4eba\u6182\u5929\u6c89\u9b5a\u843d\u96c1\u6c90\u7334\u800c\u51a0\u8292\u523a\u5728\u80cc\u8eca\u6c34\u99ac\u9f8d\u4e26\u99d5\u9f4a\u9a45\u591c\u4e0d\u9589\u6236\u5e96\u4e01\u89e3\u725b\u62ab\u661f\u6234\u6708\u62cb\u78da\u5f15\u7389\u660e\u65e5\u9ec3\u82b1\u6771\u65bd\u6548\u9870\u676f\u5f13\u86c7\u5f71\u7a7a\u7a74\u4f86\u98a8\u8fce\u5203\u800c\u89e3\u9580\u53ef\u7f85\u96c0\u90af\u9132\u5b78\u6b65\u524a\u8db3\u9069\u5c65\u5357\u6a58\u5317\u67b3\u6309\u5716\u7d22\u9a65\u6307\u6851\u7f75\u69d0\u6307\u9e7f\u70ba\u99ac\u751a\u56c2\u5875\u4e0a\u97cb\u7de8\u4e09\u7d55\u98a8\u884c\u8349\u5043\u5029\u4eba\u6349\u5200\u5012\u884c\u9006\u65bd\u6349\u895f\u898b\u8098\u73ed\u9580\u5f04\u65a7\u75c5\u5165\u818f\u8093\u7834\u91dc\u6c89\u821f\u7834\u93e1\u91cd\u5713\u80fc\u624b\u80dd\u8db3\u8210\u72a2\u60c5\u6df1\u8349\u83c5\u4eba\u547d\u9000\u907f\u4e09\u820d\u9ad8\u5c71\u4ef0\u6b62\u5f35\u51a0\u674e\u6234\u5f9e\u5584\u5982\u6d41\u671b\u6d0b\u8208\u5606\u773e\u53e3\u9460\u91d1\u711a\u7434\u716e\u9db4\u7ae5\u53df\u7121\u6b3a\u8cb7\u6add\u9084\u73e0\u6ec4\u6d77\u4e00\u7c9f\u6ef4\u6c34\u7a7f\u77f3\u7ba1\u9b91\u4e4b\u4ea4\u9cf3\u6bdb\u9e9f\u89d2\u6469\u9802\u653e\u8e35\u64a5\u96f2\u898b\u65e5\u66ae\u9f13\u6668\u9418\u6a21\u7a1c\u5169\u53ef\u7de3\u6728\u6c42\u9b5a\u71c3\u7709\u4e4b\u6025\u9ed4\u9a62\u6280\u7aae\u6feb\u7afd\u5145\u6578\u81e8\u6df5\u7fa8\u9b5a\u81e8\u6e34\u6398\u4e95\u65b7\u7ae0\u53d6\u7fa9\u97ad\u8f9f\u5165\u88e1\u93e1\u82b1\u6c34\u6708\u8b93\u68d7\u63a8\u68a8\u6625\u98a8\u5316\u96e8"
                    .charAt(randomNumber.get(ii));
        }

        //正確答案加上錯字候選集合組成一個字串
        return idiomContentString + wordString;
    }

    //顯示成語
    private void ShowIdiomFillWord() {
        //抓到此成語題目的所有資訊
        correctIdiomWord = RetrevalIdiomConentByImNo(clickLevelNum);
        //建置例句
        String exampleSentences = "";
        //例句編號
        exampleSentences = String.valueOf(clickLevelNum);
        //抓到此成語題目的正確答案
        String idiomContentString = correctIdiomWord[0];
        //抓到此成語題目的例句,將例句中成語字變成□□□□
        String idiomExampleString = correctIdiomWord[1];
        //把答案字置換成口口口口
        idiomExampleString = idiomExampleString.replace(idiomContentString, "□□□□");
        //附加使用說明句
        idiomExampleString = idiomExampleString + "\n請依提示，在□□□□填入適當的成語。";
        //放入例句
        exampleSentences = exampleSentences + "." + idiomExampleString;
        // The number is followed by a dot and the example with every occurrence of the idiom
        // replaced by □□□□. If the example does not contain the idiom verbatim, nothing is
        // blanked.
        tvExample.setText(exampleSentences);
    }

    //隨機抽出亂數
    public List<Integer> GetRadomNum(int length, int range) {
        // Returns 'length' distinct numbers from 1 to range inclusive, in draw order. length must
        // not exceed range, or the retry loop can never finish.
        Random r = new Random();
        List<Integer> nums = new ArrayList<>();
        for (int ii = 0; ii < length; ii++) {
            // nextInt(range) gives 0 to range-1, and the +1 shifts the result to 1 to range.
            // Callers subtract 1 when they need a zero-based index.
            int num = r.nextInt(range) + 1;
            //若以存在就重算
            while (nums.contains(num)) {
                // Redraws until the number is new. contains() is a linear scan, which is cheap for
                // the 10 or 16 values used here.
                num = r.nextInt(range) + 1;
            }
            nums.add(num);
        }
        return nums;
    }

    //亂數化一個字串
    public static String shuffleString(String string) {
        // Splits the string into single UTF-16 units, shuffles them in place, and joins them
        // again. The set of characters is unchanged; only their order changes.
        String output = "";
        // Arrays.asList is fixed-size but supports set(), which is all Collections.shuffle needs.
        List<String> letters = Arrays.asList(string.split(""));
        Collections.shuffle(letters);

        for (String letter : letters) { output += letter; }

        return output;
    }

    //抓取目前Level,若傳遞來的Level與目前Level相同,則目前Level加1
    private void LevelAddOne() {
        // Progress is stored under "WordFillLevel" and defaults to 0.
        SharedPreferences preferences = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        int NowLevel = preferences.getInt("WordFillLevel", 0);

        //若目前Level與傳遞的索引相同樣，則更新索引+1
        if (clickLevelNum == NowLevel) {
            SharedPreferences.Editor editor = preferences.edit();
            // Progress moves forward only when the level being finished is the newest one. For
            // example, stored 7 and level 7 gives 8, while replaying level 3 leaves 7.
            editor.putInt("WordFillLevel", clickLevelNum + 1);
            editor.commit();
        }
    }

    //尋找指定的成語編碼的所有欄位
    //欄位(id,idom,explanation,Example)
    private String[] RetrevalIdiomConentByImNo(int imNo) {
        //宣告個已知大小的陣列，開放給外部變數接
        String[] tempstr = new String[3];

        //透過成語編號找到此題庫的題意
        IdiomDP helper = new IdiomDP(this);
        // Opens a fresh helper on each call and closes it before returning. Loading one level
        // queries the database several times, because PromptSecondWord, ShowIdiomFillWord and
        // GenerateCandidateWords each reload.
        helper.open();
        Cursor cursor = helper.getIdiomByImNo(imNo);


        if (cursor != null) {
            // Column 1 goes to [0] (idiom), column 2 to [2] (explanation) and column 3 to [1]
            // (example). If the cursor has several rows, the last one wins.
            if (cursor.moveToFirst()) {
                do {
                    //得成語索引之成語
                    tempstr[0] = cursor.getString(1);
                    //得成語索引之成語說明句
                    tempstr[2] = cursor.getString(2);
                    //得成語索引之成語例句
                    tempstr[1] = cursor.getString(3);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        helper.close();
        // With no matching row all three entries stay null, and callers that call substring or
        // indexOf on [0] would throw.
        return tempstr;
    }

    //判斷Gold是否夠用
    private boolean IsGoldEnough(int UsedGlod) {
        SharedPreferences preferences = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        // A missing GoldValue counts as 0. The comparison is inclusive, so a balance exactly equal
        // to the price is enough.
        int NowGold = preferences.getInt("GoldValue", 0);
        //若金幣夠用，則轉成true
        if (NowGold >= UsedGlod) {
            return true;
        } else {
            return false;
        }
    }

    //扣除使用的Gold
    private void CalculateGold(int UsedGlod) {
        SharedPreferences preferences = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        int GoldNum = preferences.getInt("GoldValue", 0);
        //相減
        GoldNum = GoldNum - UsedGlod;
        SharedPreferences.Editor editor = preferences.edit();
        // The result is not floored at zero, so callers must check IsGoldEnough first. commit()
        // writes synchronously, so ShowUserInfo then reads the new value.
        editor.putInt("GoldValue", GoldNum);
        editor.commit();
    }

    //顯示答案及例句
    private void ShowCorrectAnswer() {
        //抓到此成語題目的所有資訊
        correctIdiomWord = RetrevalIdiomConentByImNo(clickLevelNum);

        //建置正確答案資訊
        String rightAnswerInfo = "";
        //放入題目
        rightAnswerInfo = "成語內容:" + correctIdiomWord[0] + ", ";
        //放入例句
        rightAnswerInfo = rightAnswerInfo + "成語例名:" + correctIdiomWord[1];

        // Shows the idiom and example from a freshly loaded record, then the level number, as two
        // long toasts.
        Toast.makeText(WordFillActivity.this, rightAnswerInfo, Toast.LENGTH_LONG).show();

        Toast.makeText(WordFillActivity.this, "編號:" + String.valueOf(clickLevelNum), Toast.LENGTH_LONG).show();
    }


    //音效播完後釋放播放器，不讓播放器越積越多
    private MediaPlayer.OnCompletionListener DoReleasePlayerListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            // Frees the player created in PlayCorrectSound or PlayMistakeSound once its clip
            // finishes.
            mp.release();
        }
    };

    /**
     * Looks up raw/correct by name through getIdentifier. Plays it once at a fixed reduced volume,
     * and its player is released on completion.
     */
    private void PlayCorrectSound(){
        //取得應用程式的套件名
        final String PKG_NAME = getApplicationContext().getPackageName();
        //宣告音效物件
        final MediaPlayer the_sound = MediaPlayer.create(WordFillActivity.this, getResources().getIdentifier(PKG_NAME + ":raw/" + "correct", null, null));

        //初始音量
        int num = 50;
        //音量範圍
        int maxVolume = 100;
        //log運算公式 loga(x) = logb(x) / logb(a)
        double logNum = 1-(Math.log(maxVolume - num) / Math.log(maxVolume));
        // With num 50 and maxVolume 100: ln 50 / ln 100 ≈ 3.912 / 4.605 ≈ 0.8495, so the volume is
        // about 1 − 0.8495 ≈ 0.15 on both channels.
        float originVolume = (float) logNum;
        //開始播放
        the_sound.setVolume(originVolume,originVolume);
        // The completion listener is set before start() so a short clip cannot finish before it is
        // in place.
        the_sound.setOnCompletionListener(DoReleasePlayerListener);
        the_sound.start();
    }

    /**
     * Same as PlayCorrectSound but loads raw/mistake.
     */
    private void PlayMistakeSound(){
        //取得應用程式的套件名
        final String PKG_NAME = getApplicationContext().getPackageName();
        //宣告音效物件
        final MediaPlayer the_sound = MediaPlayer.create(WordFillActivity.this, getResources().getIdentifier(PKG_NAME + ":raw/" + "mistake", null, null));

        //初始音量
        int num = 50;
        //音量範圍
        int maxVolume = 100;
        //log運算公式 loga(x) = logb(x) / logb(a)
        double logNum = 1-(Math.log(maxVolume - num) / Math.log(maxVolume));
        float originVolume = (float) logNum;
        //開始播放
        the_sound.setVolume(originVolume,originVolume);
        the_sound.setOnCompletionListener(DoReleasePlayerListener);
        the_sound.start();
    }

    //加值到使用資訊表
    private String AddValueToUserInfo(String colName, int abilityValue, int goldValue, int indexValue) {
        //已記錄的關卡
        int preIndexValue;
        //取出SAHRED的資訊
        SharedPreferences preferences = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        //假使清空資料，SharedPreferences會傳0回來
        //取出欄位值
        preIndexValue = preferences.getInt(colName, 0);
        // colName selects which progress key to compare with. The caller passes "WordFillLevel"
        // and the current level.
        Log.d("顯示值", "clickLevelNum:" + String.valueOf(clickLevelNum) + "\n" + colName + ":" + String.valueOf(preIndexValue));

        //抓出個人能力值
        int AbilityValue = preferences.getInt("AbilityValue", 0);
        //個人功名
        String DegreeValue = preferences.getString("DegreeValue", "無等級");
        //個人金幣
        int GoldValue = preferences.getInt("GoldValue", 0);

        //若此關卡不低於已記錄的關卡，則加上abilityValue與goldValue;否則各加1
        String addValueResult = "";
        // indexValue equal to stored progress means the newest level was solved. A higher value
        // also counts as new. Only earlier levels fall to the +1/+1 branch.
        if(indexValue>=preIndexValue) {
            //加上abilityValue與goldValue
            AbilityValue = AbilityValue+abilityValue;
            GoldValue = GoldValue+goldValue;
            addValueResult = "獲得經驗值" + String.valueOf(abilityValue) + "點\n" + "獲得金幣" + String.valueOf(goldValue) + "個";
        }else{
            //能力值與金幣各加1
            AbilityValue = AbilityValue + 1;
            GoldValue = GoldValue + 1;
            addValueResult = "獲得經驗值1點\n獲得金幣1個";
        }

        // Gains cannot make ability negative. The clamp matters only if a stored value was already
        // below zero.
        if(AbilityValue<0){
            AbilityValue=0;
        }

        //判斷功名
        if (isBetween(AbilityValue, -9999999, 200)) {
            // Bands are inclusive, so 200 is rank 1 and 201 is rank 2. Above 999999 no band
            // matches and the stored rank string is kept.
            DegreeValue = "童生(1)";
        } else if (isBetween(AbilityValue, 201, 400)) {
            DegreeValue = "秀才(2)";
        } else if (isBetween(AbilityValue, 401, 600)) {
            DegreeValue = "舉人(3)";
        } else if (isBetween(AbilityValue, 601, 900)) {
            DegreeValue = "貢士(4)";
        } else if (isBetween(AbilityValue, 901, 1200)) {
            DegreeValue = "進士(5)";
        } else if (isBetween(AbilityValue, 1201, 1600)) {
            DegreeValue = "探花(6)";
        } else if (isBetween(AbilityValue, 1601, 2000)) {
            DegreeValue = "榜眼(7)";
        } else if (isBetween(AbilityValue, 2001, 2500)) {
            DegreeValue = "狀元(8)";
        } else if (isBetween(AbilityValue, 2501, 3000)) {
            DegreeValue = "翰林院編修(9)";
        } else if (isBetween(AbilityValue, 3001, 3500)) {
            DegreeValue = "侍讀學士(10)";
        } else if (isBetween(AbilityValue, 3501, 4000)) {
            DegreeValue = "侍講學士(11)";
        } else if (isBetween(AbilityValue, 4001, 999999)) {
            DegreeValue = "掌院學士(最頂)";
        }

        // Ability, gold and rank are written in one editor and one commit, so they are saved
        // together.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("AbilityValue", AbilityValue);
        editor.putInt("GoldValue", GoldValue);
        editor.putString("DegreeValue", DegreeValue);
        //資料寫入到檔案
        editor.commit();
        return addValueResult;
    }

    //扣除AbilityValue
    private void LessValueToUserInfo(int abilityValue) {
        //取出SAHRED的資訊
        SharedPreferences preferences = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        //抓出個人能力值
        int AbilityValue = preferences.getInt("AbilityValue", 0);
        //個人功名
        String DegreeValue = preferences.getString("DegreeValue", "無等級");

        //直接扣除能力值
        AbilityValue = AbilityValue + abilityValue;

        // A −2 penalty at ability 1 gives −1, which is clamped to 0. Gold is never touched on a
        // wrong answer.
        if(AbilityValue<0){
            AbilityValue=0;
        }

        //判斷功名
        if (isBetween(AbilityValue, -9999999, 200)) {
            // Same inclusive rank bands as AddValueToUserInfo, recomputed so a penalty can drop
            // the rank, for example from 201 to 199.
            DegreeValue = "童生(1)";
        } else if (isBetween(AbilityValue, 201, 400)) {
            DegreeValue = "秀才(2)";
        } else if (isBetween(AbilityValue, 401, 600)) {
            DegreeValue = "舉人(3)";
        } else if (isBetween(AbilityValue, 601, 900)) {
            DegreeValue = "貢士(4)";
        } else if (isBetween(AbilityValue, 901, 1200)) {
            DegreeValue = "進士(5)";
        } else if (isBetween(AbilityValue, 1201, 1600)) {
            DegreeValue = "探花(6)";
        } else if (isBetween(AbilityValue, 1601, 2000)) {
            DegreeValue = "榜眼(7)";
        } else if (isBetween(AbilityValue, 2001, 2500)) {
            DegreeValue = "狀元(8)";
        } else if (isBetween(AbilityValue, 2501, 3000)) {
            DegreeValue = "翰林院編修(9)";
        } else if (isBetween(AbilityValue, 3001, 3500)) {
            DegreeValue = "侍讀學士(10)";
        } else if (isBetween(AbilityValue, 3501, 4000)) {
            DegreeValue = "侍講學士(11)";
        } else if (isBetween(AbilityValue, 4001, 999999)) {
            DegreeValue = "掌院學士(最頂)";
        }

        // Only ability and rank are saved; GoldValue stays as it was.
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("AbilityValue", AbilityValue);
        editor.putString("DegreeValue", DegreeValue);
        //資料寫入到檔案
        editor.commit();
    }

    //顯示個人用戶資訊
    private void ShowUserInfo() {
        //取出SAHRED的資訊
        SharedPreferences preferences = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        //個人能力值
        int AbilityValue = preferences.getInt("AbilityValue", 0);
        //個人功名
        String DegreeValue = preferences.getString("DegreeValue", "無等級");
        //個人金幣
        int GoldValue = preferences.getInt("GoldValue", 0);
        // Reads all three values fresh from SharedPreferences, so it reflects any commit made just
        // before it.
        tvAbility.setText(String.valueOf(AbilityValue));//個人能力值
        tvDegree.setText(DegreeValue);//個人功名
        tvGold.setText(String.valueOf(GoldValue));//個人金幣
    }



    //♥Menu與MenuItem類別常用的方法(如下表)
    //♥[Menu]add()：增加一個選單。
    //♥[Menu]clear()：清除選單視窗的所有選單。
    //♥[Menu]removeGroup()：刪除某個群組內的所有選單。
    //♥[Menu]setGroupVisible()：設定某個群組內的所有選單的顯示狀態是顯示還是隱藏。
    //♥[Menu]setGroupEnabled()：設定某個群組內的所有選單是否可用。
    //♥[Menu]setGroupCheckable()：設定某個群組內的所有選單的選取類型。
    //♥[Menu]size()：取得選單數量。
    //♥[Menu]getItem(int index)：用index取得某個選單。
    //♥[MenuItem]setOnMenuItemClickListener () 註冊一個選單項目的監聽事件處理器。
    //♥[MenuItem]setIntent():設定選單項被選取時所要呼叫的Activity 
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The options menu comes from the menu_subpage resource.
        getMenuInflater().inflate(R.menu.menu_subpage, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // menu_quit closes the activity. Other items fall through to the default handling
            // below.
            case R.id.menu_quit:
                this.finish();
                break;
        }
        return super.onOptionsItemSelected(item);
    }//onOptionsItemSelected

    //判斷是否在數字範圍內
    public static boolean isBetween(int x, int lower, int upper) {
        // Inclusive at both ends. For example, isBetween(200, 0, 200) and isBetween(0, 0, 200) are
        // true, and isBetween(201, 0, 200) is false.
        return lower <= x && x <= upper;
    }

}
