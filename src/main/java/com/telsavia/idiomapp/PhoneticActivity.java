/*
 * Runs one level of a quiz where the player spells the phonetic reading of a marked character in
 * an idiom. The level's record is loaded from the database, the player taps up to four symbols
 * from a 37-cell grid into four slots, and a tone button completes the answer. The assembled
 * symbols plus tone mark are compared with the stored answer: a match rewards ability and gold,
 * advances saved progress and hands over to PhoneticCorrectActivity, while a miss costs ability
 * and clears the slots. Paid helpers grey out wrong symbols, show a clue or skip the level.
 * Progress, ability, gold and degree live in the preUserInfo shared preferences, which the
 * handlers read and write directly before ShowUserInfo refreshes the labels.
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
import java.util.Random;

public class PhoneticActivity extends AppCompatActivity {
    /**
     * Number of symbol cells; it must not exceed the 37 characters of the symbol string in
     * PutWordInGridvewCell, since each cell reads one character by index.
     */
    int imgTextCount = 37;
    /**
     * Holds one symbol per grid cell, so a grid position is also an index into this array; the tap
     * handler relies on that to copy the tapped symbol.
     */
    private String[] imgText = new String[imgTextCount];

    /**
     * Current level's record as filled by RetrevalPhoneticByNo: 0 record number, 1 idiom, 2
     * phonetic answer, 3 position of the marked character, 4 clue shown by the prompt.
     */
    String[] correctIdiomPhonetic = new String[5];
    private ImageButton ibEliminate, ibPrompt, ibNextLevel, ibMakeReset, ibToneOne, ibToneTwo, ibToneThree, ibToneFour, ibToneFive;
    private ImageButton ibExit;
    private TextView tvIdiom, tvWord1, tvWord2, tvWord3, tvWord4, tvAbility, tvDegree, tvGold;
    private GridView gridView;

    /**
     * Total number of levels; this default is replaced in onCreate by the LevelCount extra, and
     * the skip handler stops at it.
     */
    int LevelCount = 107;
    /**
     * Level being played; it is incremented only after LevelAddOne has compared the old value with
     * saved progress.
     */
    int clickLevelNum;

    //音量上限
    private static final int MAX_VOLUME = 100;

    //施展"消去法"
    private View.OnClickListener DoEliminateListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(PhoneticActivity.this)
                    .setTitle("使用「消去」方法解題")
                    .setMessage("使用「消去」方法解題需要花費「30」個金幣，確定嗎？")
                    .setIcon(R.drawable.information)
                    .setCancelable(false)
                    .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            // Gold is checked and deducted only after the player confirms; the
                            // dialog cannot be dismissed without choosing.
                            if (IsGoldEnough(30)) {
                                CalculateGold(30);

                                // Any grid symbol that appears anywhere in this answer string
                                // stays dark, so a symbol the answer uses is never greyed.
                                String correctWord = correctIdiomPhonetic[2];
                                // 20 個不重複的 1..37，減 1 就是 37 格中的位置 0..36
                                List<Integer> radomNum = GetRadomNum(20, imgTextCount);

                                for (int i = 0; i < 20; i++) {
                                    // getChildAt indexes the views currently attached to the
                                    // GridView, not adapter positions: 減去第一個顯示的位置，沒顯示的格子跳過
                                    View item = gridView.getChildAt(radomNum.get(i) - 1 - gridView.getFirstVisiblePosition());
                                    // Null means the cell has no attached view, because it is
                                    // scrolled away or the index falls outside the children; such
                                    // cells are skipped, so fewer than 20 cells may be greyed.
                                    if (item == null) continue;
                                    String gvItem = ((TextView) item.findViewById(R.id.text)).getText().toString();
                                    // Greyed cells get the same colour the tap handler tests for,
                                    // so they can no longer be copied into a slot.
                                    if (correctWord.indexOf(gvItem) == -1) {
                                        ((TextView) item.findViewById(R.id.text)).setTextColor(Color.parseColor("#EEEED1"));
                                    }
                                }
                                // Refreshes the labels so the 30-gold deduction shows at once.
                                ShowUserInfo();
                            } else {
                                Toast.makeText(PhoneticActivity.this, "你的金幣不夠，無法使用「消去方法」", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    })
                    .show();
        }
    };

    //施展"提示"
    private View.OnClickListener DoPromptListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(PhoneticActivity.this)
                    .setTitle("使用「提示」方法解題")
                    .setMessage("使用「提示」方法解題需要花費「50」個金幣，確定嗎？")
                    .setIcon(R.drawable.information)
                    .setCancelable(false)
                    .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            // Gold is taken before the clue dialog opens; the dialog only reads
                            // field 4 of the record already loaded.
                            if (IsGoldEnough(50)) {
                                CalculateGold(50);

                                ShowPromptDialog();
                                ShowUserInfo();
                            } else {
                                Toast.makeText(PhoneticActivity.this, "你的金幣不夠，無法使用「提示方法」", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    })
                    .show();

        }
    };

    //跳題
    private View.OnClickListener DoNextLevelListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(PhoneticActivity.this)
                    .setTitle("使用「跳題」方法解題")
                    .setMessage("使用「跳題」方法解題需要花費「70」個金幣，確定嗎？")
                    .setIcon(R.drawable.information)
                    .setCancelable(false)
                    .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                            if (IsGoldEnough(70)) {
                                // 最後一題沒有下一題可跳: 不扣金幣、不改進度
                                if (clickLevelNum >= LevelCount) {
                                    Toast.makeText(PhoneticActivity.this, "你已經完成所有「成語單字注音」" + LevelCount + "題。", Toast.LENGTH_LONG).show();
                                } else {
                                    // LevelAddOne must run before clickLevelNum++ because it
                                    // compares the current level with saved progress; a skip earns
                                    // no ability or gold.
                                    CalculateGold(70);
                                    LevelAddOne();
                                    clickLevelNum++;
                                    // Same order as onCreate: load the record, rebuild the grid,
                                    // which assigns gridView, then clear colours and slots.
                                    ShowIdiomPhonetic();
                                    PutWordInGridvewCell();
                                    NumberButtonDefaultStatus();
                                    ShowUserInfo();
                                }
                            } else {
                                Toast.makeText(PhoneticActivity.this, "你的金幣不夠，無法使用「跳題方法」", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {

                        }
                    })
                    .show();
        }
    };

    //點選事件
    private AdapterView.OnItemClickListener DoWordEventListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            // String.trim removes only characters up to U+0020, so the full-width space U+3000
            // that marks an empty slot survives and the comparisons below still match it.
            String word1 = tvWord1.getText().toString().trim();
            String word2 = tvWord2.getText().toString().trim();
            String word3 = tvWord3.getText().toString().trim();
            String word4 = tvWord4.getText().toString().trim();

            // -1118511 is 0xFFEEEED1 as a signed int, the value Color.parseColor gives for
            // #EEEED1, so a cell already tapped or eliminated is ignored.
            if (((TextView) view.findViewById(R.id.text)).getCurrentTextColor() != -1118511) {//判斷是否已經被按過
                // When all four slots are filled, the tap does nothing and the cell keeps its
                // colour.
                if (word1.equals("　") || word2.equals("　") || word3.equals("　") || word4.equals("　")) {
                    ((TextView) view.findViewById(R.id.text)).setTextColor(Color.parseColor("#EEEED1"));
                    // Slots fill strictly left to right, and the symbol comes from imgText by grid
                    // position rather than from the view's text.
                    if (word1.equals("　")) {
                        tvWord1.setText(imgText[position]);
                    } else if (!word1.equals("　") && word2.equals("　")) {
                        tvWord2.setText(imgText[position]);
                    } else if (!word1.equals("　") && !word2.equals("　") && word3.equals("　")) {
                        tvWord3.setText(imgText[position]);
                    } else if (!word1.equals("　") && !word2.equals("　") && !word3.equals("　") && word4.equals("　")) {
                        tvWord4.setText(imgText[position]);
                    }
                }
            }
        }
    };


    //重設按鈕
    private ImageButton.OnClickListener DoMakeResetListner = new ImageButton.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only clears cell colours and slots; gold and ability are unchanged.
            NumberButtonDefaultStatus();
        }
    };

    //音調按鈕
    private ImageButton.OnClickListener DoMakeToneListner = new ImageButton.OnClickListener() {
        @Override
        public void onClick(View v) {
            String CorrectPhoneticLevelCnt;
            // Each tone button supplies its mark; the first tone has none, so an empty string is
            // appended and the answer is the bare symbols.
            switch (v.getId()) {
                case R.id.ibTone01:
                    if (IsUserAnswerRight("")) {//答對
                        // Rewards are computed before AnsRightToNext raises saved progress; in the
                        // reverse order a first clear would look like a replay and earn only 1
                        // ability and 1 gold.
                        CorrectPhoneticLevelCnt = AddValueToUserInfo("PhoneticLevel", 5, 4, clickLevelNum);
                        PlayCorrectSound();
                        AnsRightToNext(CorrectPhoneticLevelCnt);
                    } else {//答錯
                        // Costs 2 ability points; gold is untouched and ability stops at 0.
                        LessValueToUserInfo(-2);
                        PlayMistakeSound();
                        // The wrong-answer dialog reads the slots, so it must run before
                        // NumberButtonDefaultStatus blanks them.
                        ReplyUserWrongDialog("");
                        NumberButtonDefaultStatus();
                    }
                    break;
                case R.id.ibTone02:
                    if (IsUserAnswerRight("ˊ")) {//答對
                        CorrectPhoneticLevelCnt = AddValueToUserInfo("PhoneticLevel", 5, 4, clickLevelNum);
                        PlayCorrectSound();
                        AnsRightToNext(CorrectPhoneticLevelCnt);
                    } else {//答錯
                        LessValueToUserInfo(-2);
                        PlayMistakeSound();
                        ReplyUserWrongDialog("ˊ");
                        NumberButtonDefaultStatus();
                    }
                    break;
                case R.id.ibTone03:
                    if (IsUserAnswerRight("ˇ")) {//答對
                        CorrectPhoneticLevelCnt = AddValueToUserInfo("PhoneticLevel", 5, 4, clickLevelNum);
                        PlayCorrectSound();
                        AnsRightToNext(CorrectPhoneticLevelCnt);
                    } else {//答錯
                        LessValueToUserInfo(-2);
                        PlayMistakeSound();
                        ReplyUserWrongDialog("ˇ");
                        NumberButtonDefaultStatus();
                    }
                    break;
                case R.id.ibTone04:
                    if (IsUserAnswerRight("ˋ")) {//答對
                        CorrectPhoneticLevelCnt = AddValueToUserInfo("PhoneticLevel", 5, 4, clickLevelNum);
                        PlayCorrectSound();
                        AnsRightToNext(CorrectPhoneticLevelCnt);
                    } else {//答錯
                        LessValueToUserInfo(-2);
                        PlayMistakeSound();
                        ReplyUserWrongDialog("ˋ");
                        NumberButtonDefaultStatus();
                    }
                    break;
                case R.id.ibTone05:
                    if (IsUserAnswerRight("˙")) {//答對
                        CorrectPhoneticLevelCnt = AddValueToUserInfo("PhoneticLevel", 5, 4, clickLevelNum);
                        PlayCorrectSound();
                        AnsRightToNext(CorrectPhoneticLevelCnt);
                    } else {//答錯
                        LessValueToUserInfo(-2);
                        PlayMistakeSound();
                        ReplyUserWrongDialog("˙");
                        NumberButtonDefaultStatus();
                    }
                    break;
            }
            // Runs after every branch, including a correct answer whose activity is already
            // finishing.
            ShowUserInfo();
        }

    };

    //離開
    private ImageButton.OnClickListener DoMakeExitListner = new ImageButton.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();

        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phonetic);

        //按鈕變數
        ibEliminate = (ImageButton) findViewById(R.id.ibEliminate);
        ibPrompt = (ImageButton) findViewById(R.id.ibPrompt);
        ibNextLevel = (ImageButton) findViewById(R.id.ibNextLevel);

        tvIdiom = (TextView) findViewById(R.id.tvIdiom);

        //顯示使用者選擇的結果
        tvWord1 = (TextView) findViewById(R.id.tvWord1);
        tvWord2 = (TextView) findViewById(R.id.tvWord2);
        tvWord3 = (TextView) findViewById(R.id.tvWord3);
        tvWord4 = (TextView) findViewById(R.id.tvWord4);

        //變更類型按鈕
        ibMakeReset = (ImageButton) findViewById(R.id.ibMakeReset);
        ibToneOne = (ImageButton) findViewById(R.id.ibTone01);
        ibToneTwo = (ImageButton) findViewById(R.id.ibTone02);
        ibToneThree = (ImageButton) findViewById(R.id.ibTone03);
        ibToneFour = (ImageButton) findViewById(R.id.ibTone04);
        ibToneFive = (ImageButton) findViewById(R.id.ibTone05);

        //能力值~金幣
        tvAbility = (TextView) findViewById(R.id.tvAbility);
        tvDegree = (TextView) findViewById(R.id.tvDegree);
        tvGold = (TextView) findViewById(R.id.tvGold);

        //設定按鈕事件
        ibEliminate.setOnClickListener(DoEliminateListner);
        ibPrompt.setOnClickListener(DoPromptListner);
        ibNextLevel.setOnClickListener(DoNextLevelListner);
        ibMakeReset.setOnClickListener(DoMakeResetListner);
        ibToneOne.setOnClickListener(DoMakeToneListner);
        ibToneTwo.setOnClickListener(DoMakeToneListner);
        ibToneThree.setOnClickListener(DoMakeToneListner);
        ibToneFour.setOnClickListener(DoMakeToneListner);
        ibToneFive.setOnClickListener(DoMakeToneListner);

        ibExit = (ImageButton) findViewById(R.id.ibExit);
        ibExit.setOnClickListener(DoMakeExitListner);

        // The starting intent must carry clickLevelNum and LevelCount; Bundle.getInt returns 0 for
        // a missing key.
        Bundle bundle = this.getIntent().getExtras();
        clickLevelNum = bundle.getInt("clickLevelNum");
        LevelCount = bundle.getInt("LevelCount");//一共有幾關

        // Order matters: PutWordInGridvewCell assigns gridView, which NumberButtonDefaultStatus
        // then walks.
        ShowIdiomPhonetic();//成語
        PutWordInGridvewCell();//文字
        NumberButtonDefaultStatus();//音符消除
        ShowUserInfo();//能力值與金幣

        // Instantiate an AdView view
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }//protected void onCreate(Bundle savedInstanceState)

    // Setting of the menu bar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_subpage, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the quit item is handled here; every item still goes to the superclass.
        if (item.getItemId() == R.id.menu_quit) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Inclusive at both ends, which lets the degree tables use adjacent bands such as 0–200 and
     * 201–400 without overlap.
     */
    public static boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }

    @Override
    protected void onDestroy() {
        // adView stays null if onCreate never reached the banner setup.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Banner created at the end of onCreate and destroyed in onDestroy before the superclass call.
     */
    private AdView adView;

    //顯示線索答案
    private void ShowPromptDialog() {
        // Field 4 of the loaded record; this dialog only displays it and charges nothing itself.
        String clueWord = correctIdiomPhonetic[4];
        new AlertDialog.Builder(PhoneticActivity.this)
                .setTitle("提示答案")
                .setMessage("與「" + clueWord + "」字" + "有相同的注音。")
                .setIcon(R.drawable.information)
                .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })
                .show();
    }//ShowPromptDialog()

    //注音符號放入GridView格子中
    private void PutWordInGridvewCell() {
        // 37 single-character phonetic symbols; their order fixes each symbol's grid position.
        String str = "ㄅㄆㄇㄈㄉㄊㄋㄌㄍㄎㄏㄐㄑㄒㄓㄔㄕㄖㄗㄘㄙㄧㄨㄩㄚㄛㄜㄝㄞㄟㄠㄡㄢㄣㄤㄥㄦ";

        //字符轉字串
        for (int num = 0; num < imgTextCount; num++) {
            imgText[num] = String.valueOf(str.charAt(num));
        }

        // 生成動態數組，加入數據
        List<Map<String, Object>> dataList = new ArrayList<>();
        // SimpleAdapter binds the "text" key of each map to the R.id.text view of word_grid_item.
        for (int i = 0; i < imgText.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("text", imgText[i]);

            dataList.add(map);
        }

        // 生成適配器，數組===》ListItem
        SimpleAdapter mSimpleAdapter = new SimpleAdapter(PhoneticActivity.this,
                dataList, //数据来源
                R.layout.word_grid_item,//ListItem的XML实现
                //动态数组与ItemView對應的一對
                new String[]{"text"},
                new int[]{R.id.text});

        //添加並呈現
        gridView = (GridView) findViewById(R.id.main_page_gridview);
        // Eight columns lay out the 37 cells as four full rows and a fifth row of five.
        gridView.setNumColumns(8);
        // Called for every new level, so the adapter and the tap listener are replaced each time.
        gridView.setAdapter(mSimpleAdapter);
        gridView.setOnItemClickListener(DoWordEventListener);

    }//PutWordInGridvewCell()

    //還原原始狀態
    private void NumberButtonDefaultStatus() {

        // Only children currently attached are recoloured; when the grid has none yet, only the
        // slots are cleared.
        for (int i = 0; i < gridView.getChildCount(); i++) {
            View item = gridView.getChildAt(i);
            ((TextView) item.findViewById(R.id.text)).setTextColor(Color.parseColor("#000000"));
        }

        // A full-width space, not an empty string, marks an empty slot; the tap handler and the
        // answer builders test for exactly this character.
        tvWord1.setText("　");
        tvWord2.setText("　");
        tvWord3.setText("　");
        tvWord4.setText("　");

    }//NumberButtonDefaultStatus()

    //成語題目
    private void ShowIdiomPhonetic() {
        // Reloads the record for clickLevelNum from the database, replacing the whole array.
        correctIdiomPhonetic = RetrevalPhoneticByNo(clickLevelNum);//資料庫

        String no = String.valueOf(clickLevelNum);
        String correctIdiom = correctIdiomPhonetic[1];
        String correctPhonetic = correctIdiomPhonetic[2];
        // Integer.parseInt throws if field 3 is null or not numeric.
        int correctIndex = Integer.parseInt(correctIdiomPhonetic[3]);
        // The marked character is not removed: substring(correctIndex) keeps it, so the brackets
        // go just before it. For a four-character idiom ABCD with index 1 the text reads A( )BCD.
        String word1 = correctIdiom.substring(0, correctIndex);
        String word2 = correctIdiom.substring(correctIndex);
        String idiomTxt = word1 + "( )" + word2;

        idiomTxt += "\n請在括號填入注音。";
        tvIdiom.setText(no + "." + idiomTxt);

    }//ShowIdiomPhonetic()

    //使用者輸入正確嗎
    private boolean IsUserAnswerRight(String tone) {
        // Re-reads the record instead of relying on the field, so the check always uses the
        // current clickLevelNum.
        correctIdiomPhonetic = RetrevalPhoneticByNo(clickLevelNum);//資料庫

        String word1 = tvWord1.getText().toString().trim();
        String word2 = tvWord2.getText().toString().trim();
        String word3 = tvWord3.getText().toString().trim();
        String word4 = tvWord4.getText().toString().trim();

        //答對狀態
        word1 = (word1.equals("　")) ? "" : word1;
        word2 = (word2.equals("　")) ? "" : word2;
        word3 = (word3.equals("　")) ? "" : word3;
        word4 = (word4.equals("　")) ? "" : word4;

        String correctPhonetic = correctIdiomPhonetic[2];
        // Empty slots add nothing, so the answer is the filled symbols in slot order plus the tone
        // mark; slots ㄧ, ㄥ, empty, empty with tone ˊ give ㄧㄥˊ, which must equal field 2 exactly.
        String userAnswer = word1 + word2 + word3 + word4 + tone;
        if (userAnswer.equals(correctPhonetic)) {
            return true;
        } else {
            return false;
        }

    }//IsUserAnswerRight()

    //如果使用者答錯跳視窗
    private void ReplyUserWrongDialog(String tone) {
        //答對狀態
        String word1 = tvWord1.getText().toString().trim();
        String word2 = tvWord2.getText().toString().trim();
        String word3 = tvWord3.getText().toString().trim();
        String word4 = tvWord4.getText().toString().trim();

        word1 = (word1.equals("　")) ? "" : word1;
        word2 = (word2.equals("　")) ? "" : word2;
        word3 = (word3.equals("　")) ? "" : word3;
        word4 = (word4.equals("　")) ? "" : word4;

        // Built the same way as in IsUserAnswerRight, so the dialog quotes exactly the string that
        // was compared.
        String userAnswer = word1 + word2 + word3 + word4 + tone;

        // The message states a 2-point loss, matching the LessValueToUserInfo(-2) call in the tone
        // handler.
        new AlertDialog.Builder(PhoneticActivity.this)
                .setTitle("答錯")
                .setMessage("「" + userAnswer + "」是錯誤，請再思考後回答。\n\n能力值減少2點")
                .setIcon(R.drawable.wrong)
                .setCancelable(false)
                .setPositiveButton("確定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })
                .show();
    }//ReplyUserWrongDialog(String tone)

    //答對後
    private void AnsRightToNext(String CorrectPhoneticLevelCnt) {
        // Read before the level changes, so the next screen receives the idiom just solved.
        String correctIdoim = correctIdiomPhonetic[1];
        //clickLevelNum+1狀態值
        LevelAddOne();

        // LevelAddOne above compares the old number with saved progress, so this increment must
        // follow it.
        clickLevelNum += 1;

        Intent intent = new Intent();
        intent.setClass(PhoneticActivity.this, PhoneticCorrectActivity.class);
        //呼叫參數值
        Bundle bundle = new Bundle();
        // clickLevelNum now holds the next level, which PhoneticCorrectActivity receives with the
        // idiom, the total and the reward text.
        bundle.putInt("clickLevelNum", clickLevelNum);
        bundle.putString("correctIdiom", correctIdoim);
        bundle.putInt("LevelCount", LevelCount);
        bundle.putString("MessageCnt", CorrectPhoneticLevelCnt);

        intent.putExtras(bundle);
        startActivity(intent);

        // Finishing here keeps this activity off the back stack.
        finish();
    }//AnsRightToNext()

    //隨機產出消去法的變色數字
    public List<Integer> GetRadomNum(int Cnt, int MaxRadomNum) {

        // Draws by rejection: a number already taken is drawn again. Cnt must not exceed
        // MaxRadomNum or the inner loop never ends, and MaxRadomNum must be positive for nextInt.
        Random myRadom = new Random();
        List<Integer> tmpList = new ArrayList<Integer>();

        for (int a = 0; a < Cnt; a++) {
            int number;
            do {
                number = myRadom.nextInt(MaxRadomNum) + 1;
            } while (tmpList.contains(number));

            // Values run from 1 to MaxRadomNum, so callers subtract 1 for a 0-based position.
            tmpList.add(number);
        }

        return tmpList;
    }//GetRadomNum(int Cnt, int MaxRadomNum)

    //使用者破關狀態+1
    private void LevelAddOne() {
        // Progress moves only when the level played equals the saved level: with 5 saved, clearing
        // level 5 stores 6, while replaying level 3 leaves 5.
        SharedPreferences UserInfo = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        int level = UserInfo.getInt("PhoneticLevel", 0);

        if (clickLevelNum == (level)) {
            SharedPreferences.Editor editor = UserInfo.edit();
            editor.putInt("PhoneticLevel", (clickLevelNum + 1));//更新狀態
            // commit saves synchronously before the method returns.
            editor.commit();
        }

    }//LevelAddOne()

    //檢索資料庫
    private String[] RetrevalPhoneticByNo(int key) {
        // Opens a new database helper for each lookup and closes both the cursor and the helper
        // before returning.
        IdiomDP myDB = new IdiomDP(PhoneticActivity.this);
        myDB.open();
        Cursor c = myDB.getPhoneticInfoByNo(key);

        // Every slot stays null when the cursor is null or has no row.
        String[] phoneticInfo = new String[5];
        if (c != null) {
            if (c.moveToFirst()) {
                // If several rows match, each overwrites the array, so the last row wins.
                do {
                    phoneticInfo[0] = c.getString(0);//系統編號
                    phoneticInfo[1] = c.getString(1);//成語
                    phoneticInfo[2] = c.getString(2);//注音解答
                    phoneticInfo[3] = c.getString(3);//注音字的位置
                    phoneticInfo[4] = c.getString(4);//提示解答
                } while (c.moveToNext());
            }
            c.close();
        }
        myDB.close();
        return phoneticInfo;
    }//RetrevalPhoneticByNo(int key)

    //金幣是否夠
    private boolean IsGoldEnough(int UseGoldNum) {
        SharedPreferences UserInfo = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        // Missing gold counts as 0; spending exactly the whole balance is allowed.
        int gold = UserInfo.getInt("GoldValue", 0);
        if (gold < UseGoldNum) {//數量不夠無法使用
            return false;
        } else {
            return true;
        }
    }//IsGoldEnough()

    //計算金幣
    private void CalculateGold(int UseGoldNum) {
        SharedPreferences UserInfo = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        //顯示目前金幣
        int UserGold = UserInfo.getInt("GoldValue", 0);
        // No lower bound here; the three helpers call IsGoldEnough first, so on those paths the
        // balance stays at or above 0.
        UserGold = UserGold - UseGoldNum;
        SharedPreferences.Editor editor = UserInfo.edit();
        editor.putInt("GoldValue", UserGold);
        editor.commit();
    }

    //音效播完後釋放播放器，不讓播放器越積越多
    private MediaPlayer.OnCompletionListener DoReleasePlayerListener = new MediaPlayer.OnCompletionListener() {
        public void onCompletion(MediaPlayer mp) {
            mp.release();
        }
    };

    //答對音效
    private void PlayCorrectSound() {
        String sPackageName = this.getApplicationContext().getPackageName();
        // Looks up the clip by name in res/raw of this package at run time.
        int resID = getResources().getIdentifier(sPackageName + ":raw/" + "correct", null, null);
        MediaPlayer mPlayer = MediaPlayer.create(this, resID);
        // Log-scale volume for 50 of 100: 1 - ln 50 / ln 100 ≈ 1 - 3.912 / 4.605 ≈ 0.15, used for
        // both channels.
        float vl = (float) (1 - Math.log(MAX_VOLUME - 50) / Math.log(MAX_VOLUME));
        mPlayer.setVolume(vl, vl);
        mPlayer.setOnCompletionListener(DoReleasePlayerListener);
        mPlayer.start();
    }

    //答錯音效
    private void PlayMistakeSound() {
        String sPackageName = this.getApplicationContext().getPackageName();
        int resID = getResources().getIdentifier(sPackageName + ":raw/" + "mistake", null, null);
        MediaPlayer mPlayer = MediaPlayer.create(this, resID);
        // Same 0.15 volume as the correct-answer sound.
        float vl = (float) (1 - Math.log(MAX_VOLUME - 50) / Math.log(MAX_VOLUME));
        mPlayer.setVolume(vl, vl);
        mPlayer.setOnCompletionListener(DoReleasePlayerListener);
        mPlayer.start();
    }

    //存入使用者資訊
    private String AddValueToUserInfo(String key, int abilityValue, int goldValue, int clickLevel) {
        SharedPreferences UserInfo = getSharedPreferences("preUserInfo", MODE_PRIVATE);

        // key names the saved progress entry; a level at or beyond it earns the full abilityValue
        // and goldValue, an earlier level earns 1 of each. From the tone handler, level 7 with
        // saved progress 7 gives 5 ability and 4 gold.
        int UserLevel = UserInfo.getInt(key, 0);//是否是最破關時的題組
        Log.d("顯示值", "clickLevelNum:" + String.valueOf(clickLevelNum) + "\n" + key + ":" + String.valueOf(UserLevel));

        int UserAbility = UserInfo.getInt("AbilityValue", 0);
        String UserDegree = UserInfo.getString("DegreeValue", "無等級");
        int UserGold = UserInfo.getInt("GoldValue", 0);

        // The returned text is passed on as MessageCnt for the next screen.
        String CorrectLevelCnt = "";
        //破關為一頁一破關，則增加一定的能力值與金幣。
        if (clickLevel >= UserLevel) {//現在關卡>=使用者最高關卡
            UserAbility = UserAbility + abilityValue;//不同模組的能力值不同
            UserGold = UserGold + goldValue;//不同模組的金幣不同

            CorrectLevelCnt = "獲得經驗值" + String.valueOf(abilityValue) + "點\n獲得金幣" + String.valueOf(goldValue) + "個";
        } else {//如果是已破關的題組，則耕能力值與金幣各+1
            UserAbility = UserAbility + 1;
            UserGold = UserGold + 1;

            CorrectLevelCnt = "獲得經驗值1點\n獲得金幣1個";
        }
        //如果能力值<0則能力值等於0
        UserAbility = (UserAbility < 0) ? 0 : UserAbility;
        //等級
        if (isBetween(UserAbility, -9999999, 200)) {
            // Bands are inclusive and contiguous, e.g. 198 + 5 = 203 falls in 201–400. Above
            // 999999 no band matches and the degree read from storage is written back unchanged.
            UserDegree = "童生(1)";
        } else if (isBetween(UserAbility, 201, 400)) {
            UserDegree = "秀才(2)";
        } else if (isBetween(UserAbility, 401, 600)) {
            UserDegree = "舉人(3)";
        } else if (isBetween(UserAbility, 601, 900)) {
            UserDegree = "貢士(4)";
        } else if (isBetween(UserAbility, 901, 1200)) {
            UserDegree = "進士(5)";
        } else if (isBetween(UserAbility, 1201, 1600)) {
            UserDegree = "探花(6)";
        } else if (isBetween(UserAbility, 1601, 2000)) {
            UserDegree = "榜眼(7)";
        } else if (isBetween(UserAbility, 2001, 2500)) {
            UserDegree = "狀元(8)";
        } else if (isBetween(UserAbility, 2501, 3000)) {
            UserDegree = "翰林院編修(9)";
        } else if (isBetween(UserAbility, 3001, 3500)) {
            UserDegree = "侍讀學士(10)";
        } else if (isBetween(UserAbility, 3501, 4000)) {
            UserDegree = "侍講學士(11)";
        } else if (isBetween(UserAbility, 4001, 999999)) {
            UserDegree = "掌院學士(最頂)";
        }

        //更新狀態
        SharedPreferences.Editor editor = UserInfo.edit();
        // Ability, gold and degree are written together in one commit.
        editor.putInt("AbilityValue", UserAbility);//能力值
        editor.putInt("GoldValue", UserGold);//金幣
        editor.putString("DegreeValue", UserDegree);//等級
        editor.commit();

        return CorrectLevelCnt;
    }

    //減少的值
    private void LessValueToUserInfo(int abilityValue) {
        SharedPreferences UserInfo = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        // abilityValue is added, so callers pass a negative amount; gold is left alone.
        int UserAbility = UserInfo.getInt("AbilityValue", 0);
        String UserDegree = UserInfo.getString("DegreeValue", "無等級");
        //加總後結果
        UserAbility = UserAbility + abilityValue;
        // Clamped at 0: ability 1 minus 2 stores 0, not -1.
        UserAbility = (UserAbility < 0) ? 0 : UserAbility;
        //等級
        if (isBetween(UserAbility, -9999999, 200)) {
            // Same bands as AddValueToUserInfo, so a loss can lower the degree: 201 - 2 = 199
            // gives 童生(1).
            UserDegree = "童生(1)";
        } else if (isBetween(UserAbility, 201, 400)) {
            UserDegree = "秀才(2)";
        } else if (isBetween(UserAbility, 401, 600)) {
            UserDegree = "舉人(3)";
        } else if (isBetween(UserAbility, 601, 900)) {
            UserDegree = "貢士(4)";
        } else if (isBetween(UserAbility, 901, 1200)) {
            UserDegree = "進士(5)";
        } else if (isBetween(UserAbility, 1201, 1600)) {
            UserDegree = "探花(6)";
        } else if (isBetween(UserAbility, 1601, 2000)) {
            UserDegree = "榜眼(7)";
        } else if (isBetween(UserAbility, 2001, 2500)) {
            UserDegree = "狀元(8)";
        } else if (isBetween(UserAbility, 2501, 3000)) {
            UserDegree = "翰林院編修(9)";
        } else if (isBetween(UserAbility, 3001, 3500)) {
            UserDegree = "侍讀學士(10)";
        } else if (isBetween(UserAbility, 3501, 4000)) {
            UserDegree = "侍講學士(11)";
        } else if (isBetween(UserAbility, 4001, 999999)) {
            UserDegree = "掌院學士(最頂)";
        }

        //更新狀態
        SharedPreferences.Editor editor = UserInfo.edit();
        editor.putInt("AbilityValue", UserAbility);//能力值
        editor.putString("DegreeValue", UserDegree);//等級
        editor.commit();
    }

    //讀取使用者資訊
    private void ShowUserInfo() {
        // Only reads; a new player sees 0, 無等級 and 0 until a reward or a loss is saved.
        SharedPreferences UserInfo = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        //顯示目前能力值
        int UserAbility = UserInfo.getInt("AbilityValue", 0);
        //顯示目前等級
        String UserDegree = UserInfo.getString("DegreeValue", "無等級");
        //顯示目前金幣
        int UserGold = UserInfo.getInt("GoldValue", 0);

        tvAbility.setText(String.valueOf(UserAbility));//能力值
        tvDegree.setText(UserDegree);//等級
        tvGold.setText(String.valueOf(UserGold));//金幣

    }
}
