/*
 * Runs one level of an idiom-chain puzzle on a 4×4 grid. Each row holds one four-character idiom,
 * and only the diagonal cells are given. The level number picks four idiom rows from IdiomDP. The
 * twelve remaining characters are shuffled onto buttons, and the player fills the grid cell at
 * ClickIndex by tapping a button. The player can also pay gold for a hint or to skip, or submit
 * the grid to be checked. Ability, gold, rank and the highest unlocked level live in the
 * "preUserInfo" SharedPreferences, which every reward, penalty and progress method reads and
 * rewrites.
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
import android.util.Log;
import android.view.ContextMenu;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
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

public class IdiomChainAnsActivity extends AppCompatActivity {
    private ImageButton ibPrompt, ibNextLevel, ibMakeSure, ibMakeCancel;
    private TextView tvAbility, tvDegree, tvGold; //玩家能力值、等級、金幣
    private GridView gvIdiomChain, gvWordOfBtn; //成語連環格與可選按鈕格
    /**
     * The grid is 4 columns by 4 rows, so wordCount is the 16 characters of four idioms read row
     * by row. Indices 0, 5, 10 and 15 form the diagonal, giving each row one preset character in a
     * different column.
     */
    private final int wordCount = 16; // 成語字數(指在連環格上會出現的字)

    /**
     * Row-major grid contents, which the submit handler compares with the idioms joined as one
     * string. The array that PutWordInGridview receives is stored here, and SelectedWords then
     * writes into that same array.
     */
    String[] arrWordChain; //成語連環內容
    /**
     * The twelve non-diagonal characters in shuffled order, one per button. This order stays fixed
     * for the level, so cancel and hint can redraw or match buttons by position.
     */
    String[] arrCandidateWords; //可選按鈕內容

    /**
     * Starts at 1 because cell 0 is preset, which makes cell 1 the first one the player can fill.
     */
    private int ClickIndex = 1; //玩家點擊成語連環格的index
    int clickLevelNum; //目前關卡號碼
    private String ClickWord = ""; //點選的字
    /**
     * Highest level number in this mode. Both the skip and the next-question paths stop advancing
     * once clickLevelNum reaches it.
     */
    int LevelCount; //總關卡數

    private ImageButton ibExit;
    private AdView adView;
    /**
     * Hint: after confirmation, costs 50 gold and replaces the grid with the presets plus one
     * extra revealed character per idiom. Any characters the player had filled are dropped and
     * their buttons recoloured.
     */
    private View.OnClickListener DoPromptListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(IdiomChainAnsActivity.this)
                    .setTitle("使用「提示」方法解題")
                    .setMessage("使用「提示」方法解題需要花費「50」個金幣，確定嗎？")
                    .setIcon(R.drawable.information)
                    .setCancelable(false)
                    .setPositiveButton("確定",
                            new DialogInterface.OnClickListener(){
                                @Override
                                public void onClick(DialogInterface di,int i){
                                    // Gold is checked before it is deducted, because CalculateGold
                                    // subtracts without any floor of its own.
                                    if(IsGoldEnough(50)) {
                                        CalculateGold(50);
                                        //取得「提示字」
                                        String sendPromptWords = ShowPromptWords();
                                        //取得提示字後將可選的按鍵反灰
                                        SelectorOfBtnTextColorInGv(sendPromptWords);

                                        //選落(0, 5, 10, 15)會因為灰底被反藍, 所以改成停在索引2的格子
                                        ClickIndex = 2;
                                        // Cells 0 and 1 are already filled after the hint, so cell
                                        // 2 is the first empty cell to highlight. ShowUserInfo
                                        // then refreshes the reduced gold figure.
                                        SelectorOfGv(ClickIndex);
                                        ShowUserInfo();
                                    }
                                    else
                                        Toast.makeText(IdiomChainAnsActivity.this, "你的金幣不夠，無法使用「提示方法」", Toast.LENGTH_LONG).show();
                                }
                            })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface di,int i){}
                    })
                    .show();

        }
    };

    /**
     * Skip: after confirmation, costs 70 gold and loads the next level without giving any ability
     * or gold reward.
     */
    private View.OnClickListener DoNextLevelListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new AlertDialog.Builder(IdiomChainAnsActivity.this)
                    .setTitle("使用「跳題」方法解題")
                    .setMessage("使用「跳題」方法解題需要花費「70」個金幣，確定嗎？")
                    .setIcon(R.drawable.information)
                    .setCancelable(false)
                    .setPositiveButton("確定",
                            new DialogInterface.OnClickListener(){
                                @Override
                                public void onClick(DialogInterface dialogInterface,int i){
                                    if(IsGoldEnough(70)) {
                                        // Reaching or passing LevelCount shows the notice and
                                        // stays on the current level (不扣金幣、不改進度).
                                        if(clickLevelNum >= LevelCount)
                                            Toast.makeText(IdiomChainAnsActivity.this, "你已經完成所有「成語連環答」" + LevelCount + "題。", Toast.LENGTH_LONG).show();
                                        else {
                                            // LevelAddOne must run before clickLevelNum++, since
                                            // it compares the level being left with the stored
                                            // progress. Skipping level 4 with progress 4 stores 5;
                                            // swapping the two lines would compare 5 with 4 and
                                            // store nothing.
                                            CalculateGold(70);
                                            LevelAddOne();
                                            clickLevelNum++;
                                            //取得可選按鍵文字(隨機亂數編排)並放入可選按鈕格
                                            arrCandidateWords = RetrevalFourIdiomRandomSort();
                                            //取得成語-拆成單字 連環格的預設內容, 有值的是系統預設, 空字串是玩家可堂選, 並放入成語連環格
                                            String[] arrDefaultSelectedWords = GetDefaultSelectedWords();
                                            // The chain grid is rebuilt first and the buttons
                                            // second. SelectorOfGv then highlights ClickIndex as
                                            // it stands, because this path does not reset it to 1.
                                            PutWordInGridview(arrDefaultSelectedWords);
                                            PutWordOfBtnInGridview();
                                            SelectorOfGv(ClickIndex);
                                            ShowUserInfo();
                                        }
                                    }
                                    else
                                        Toast.makeText(IdiomChainAnsActivity.this, "你的金幣不夠，無法使用「跳題方法」", Toast.LENGTH_LONG).show();
                                }
                            })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener(){
                        public void onClick(DialogInterface dialogInterface,int i){}
                    })
                    .show();
        }
    };

    /**
     * Tapping a grid cell makes it the target for the next button press. ClickIndex and ClickWord
     * are also what the "取消輸入" context menu acts on.
     */
    private AdapterView.OnItemClickListener SelectedWordEventListener = new AdapterView.OnItemClickListener(){
        @Override
        //parent:被點選的控制項, view:被點選的格子， position:點擊的是第幾個格子， id:列ID
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // ClickWord is taken from arrWordChain rather than from the cell view. It is empty for
            // an unfilled cell.
            ClickIndex = position; //紀錄正在點擊的Index
            //紀錄點選格子中的字
            ClickWord = arrWordChain[position];
            //將所有格子恢復白底與框線
            for(int i = 0; i < wordCount; i++) {
                // Every one of the 16 children is dereferenced without a null check, so this
                // relies on the whole grid already being laid out.
                TextView gvIdiomWord= (TextView) gvIdiomChain.getChildAt(i).findViewById(R.id.tvIdiomWord);
                gvIdiomWord.setBackgroundColor(Color.WHITE);
                gvIdiomWord.setBackgroundResource(R.drawable.tvborder);
            }
            //點選到有預設字的格子要顯示提示訊息
            if(ClickIndex == 0 | ClickIndex == 5  | ClickIndex == 10 | ClickIndex == 15) {
                // The diagonal cells cannot be chosen. Confirming the dialog moves the highlight
                // to a neighbouring fillable cell.
                new AlertDialog.Builder(IdiomChainAnsActivity.this)
                        .setTitle("無法選擇本字")
                        .setMessage("這是成語的提示字，無法選擇。")
                        .setIcon(R.drawable.information)
                        .setCancelable(false)
                        .setPositiveButton("確定",
                                new DialogInterface.OnClickListener(){
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // From 0 the highlight moves forward to 1; from 5, 10 or
                                        // 15 it moves back one cell, to 4, 9 or 14 respectively.
                                        if(ClickIndex == 0) ClickIndex = 1;
                                        else ClickIndex--;
                                        SelectorOfGv(ClickIndex);
                                    }
                                })
                        .show();
            } else {
                //標示點選的格子
                SelectorOfGv(ClickIndex);
            }
        }
    };

    /**
     * Submit: the answer is right only when the flattened grid equals the four idioms joined
     * together, so any empty cell makes it wrong.
     */
    private View.OnClickListener DoMakeSureListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //判斷成語是否正確
            String fourIdiom = RetrevalFourIdiom();
            // Arrays.toString gives "[a, b, c, ...]". Stripping the brackets, commas and spaces
            // leaves "abc...", and empty cells add nothing, so a grid with one blank flattens to
            // 15 characters and cannot match.
            String compareWordChain = Arrays.toString(arrWordChain)
                    .replaceAll("\\[", "")
                    .replaceAll("\\]", "")
                    .replace(",", "")
                    .replace(" ", "");
            if (fourIdiom.equals(compareWordChain)) {
                // The reward must be computed before LevelAddOne raises the stored progress.
                // Solving level 5 with progress 5 passes 5 >= 5 and pays +10 ability and +8 gold,
                // and then progress becomes 6.
                String result = AddValueToUserInfo("IdiomChainAnsLevel", 10, 8, clickLevelNum);
                LevelAddOne();
                PlayCorrectSound();
                ShowUserInfo();
                new AlertDialog.Builder(IdiomChainAnsActivity.this)
                        .setTitle("答對")
                        .setMessage("恭喜您!答對了。\n\n" + result)
                        .setIcon(R.drawable.correct2)
                        .setCancelable(false)
                        .setPositiveButton("下一題",
                                new DialogInterface.OnClickListener(){
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // After the final level the player goes to
                                        // LevelFinishActivity, carrying the mode name and
                                        // LevelCount. This activity then closes.
                                        if(clickLevelNum >= LevelCount)
                                        {
                                            Intent intent = new Intent();
                                            intent.setClass(IdiomChainAnsActivity.this, LevelFinishActivity.class);//切換至LevelFinishActivity.class頁面
                                            Bundle bundle = new Bundle();
                                            bundle.putString("LevelName","成語連環答");
                                            bundle.putInt("LevelNum", LevelCount);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                            finish();
                                        }
                                        else
                                        {
                                            // Loads the next level the same way onCreate does, and
                                            // resets the highlight to cell 1 because the grid has
                                            // been rebuilt.
                                            clickLevelNum++;
                                            //取得可選按鍵文字(隨機亂數編排)並放入可選按鈕格
                                            arrCandidateWords = RetrevalFourIdiomRandomSort();
                                            //取得成語-拆成單字 連環格的預設內容, 有值的是系統預設, 空字串是玩家可堂選, 並放入成語連環格
                                            String[] arrDefaultSelectedWords = GetDefaultSelectedWords();
                                            PutWordInGridview(arrDefaultSelectedWords);
                                            PutWordOfBtnInGridview();
                                            ClickIndex = 1;
                                            SelectorOfGv(ClickIndex);
                                        }
                                    }
                                })
                        .setNegativeButton("取消",
                                new DialogInterface.OnClickListener(){
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Declining the next question closes the activity as well
                                        // as the dialog.
                                        dialog.cancel();
                                        finish();
                                    }
                                })
                        .show();
            } else {
                // A wrong answer costs 3 ability points, floored at 0. Gold, progress and the grid
                // contents are left as they are, so the player can correct the grid and submit
                // again.
                LessValueToUserInfo(-3);
                PlayMistakeSound();
                ShowUserInfo();
                new AlertDialog.Builder(IdiomChainAnsActivity.this)
                        .setTitle("答錯!")
                        .setMessage("您輸入的答案是錯的!再加油。\n\n能力值減少3點")
                        .setIcon(R.drawable.wrong)
                        .setCancelable(false)
                        .setPositiveButton("確定",
                                new DialogInterface.OnClickListener(){
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {}
                                })
                        .show();
            }
        }
    };

    /**
     * Clears the player's entries by rebuilding the grid from the presets. The buttons are redrawn
     * from the same shuffled arrCandidateWords, so their order does not change.
     */
    private View.OnClickListener DoMakeCancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] arrDefaultSelectedWords = GetDefaultSelectedWords();
            PutWordInGridview(arrDefaultSelectedWords);
            PutWordOfBtnInGridview();
            ClickIndex = 1;
            SelectorOfGv(ClickIndex);
        }
    };

    private View.OnClickListener DoMakeExitListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idiom_chain_ans);

        //從關卡列表傳進來的值(拿來判斷是哪一個題目)
        Bundle bundle = this.getIntent().getExtras();
        // Both values come from the launching Intent's extras. If a key is missing, Bundle.getInt
        // returns 0.
        clickLevelNum = bundle.getInt("clickLevelNum");
        LevelCount = bundle.getInt("LevelCount");

        //讀取View上的ImageButton
        ibPrompt = (ImageButton) findViewById(R.id.ibPrompt);
        ibNextLevel = (ImageButton) findViewById(R.id.ibNextLevel);
        ibMakeSure = (ImageButton) findViewById(R.id.ibMakeSure);
        ibMakeCancel =(ImageButton) findViewById(R.id.ibMakeCancel);
        tvAbility = (TextView) findViewById(R.id.tvAbility);
        tvDegree = (TextView) findViewById(R.id.tvDegree);
        tvGold = (TextView) findViewById(R.id.tvGold);

        //設定ImageButton按下事件
        ibPrompt.setOnClickListener(DoPromptListner);
        ibNextLevel.setOnClickListener(DoNextLevelListner);
        ibMakeSure.setOnClickListener(DoMakeSureListener);
        ibMakeCancel.setOnClickListener(DoMakeCancelListener);
        // The exit button is looked up after the other four buttons are wired, but each handler
        // only needs its own view.
        ibExit = findViewById(R.id.ibExit);
        ibExit.setOnClickListener(DoMakeExitListner);

        //取得可選按鍵文字(隨機亂數編排)並放入可選按鈕格
        arrCandidateWords = RetrevalFourIdiomRandomSort();
        //取得成語-拆成單字 連環格的預設內容, 有值的是系統預設, 空字串是玩家可堂選, 並放入成語連環格
        String[] arrDefaultSelectedWords = GetDefaultSelectedWords();
        PutWordInGridview(arrDefaultSelectedWords);
        PutWordOfBtnInGridview();
        SelectorOfGv(ClickIndex);
        //顯示能力值、等級等資訊
        ShowUserInfo();

        // Instantiate an AdView view
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        LinearLayout adContainer =  findViewById(R.id.banner_container);
        // The banner is added to the layout's banner_container and then loaded. onDestroy releases
        // it.
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }

    //清除廣告資源
    @Override
    protected void onDestroy() {
        // The ad view is destroyed before super.onDestroy so its resources are freed while the
        // activity still exists.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * Rebuilds the grid with the diagonal presets plus cells 1, 4, 8 and 14 filled from the
     * answer, giving each idiom a second known character. It returns only those four hint
     * characters joined together, for the caller to grey out the matching buttons.
     */
    private String ShowPromptWords()
    {
        String[] ans = FourIdiomToArray(RetrevalFourIdiom());
        List<String> tmpPrompt = new ArrayList<String>(); //將ans陣列塞入將給GridView用的陣列中
        String promptWord = "";

        for (int i = 0; i < ans.length; i++) {
            // Per row, the revealed pairs are row 0 at cells 0 and 1, row 1 at 4 and 5, row 2 at 8
            // and 10, and row 3 at 14 and 15. Every other cell becomes empty.
            switch (i) {
                //預設的句題資訊
                case 0:
                case 5:
                case 10:
                    tmpPrompt.add(ans[i]);
                    break;
                //提示字
                case 1:
                case 4:
                case 8:
                case 14:
                    tmpPrompt.add(ans[i]);
                    promptWord += ans[i];
                    break;
                case 15:
                    tmpPrompt.add(ans[i]);
                    break;
                default:
                    tmpPrompt.add("");
            }
        }
        //陣列到gridview
        String[] arrPromptWordChain = tmpPrompt.toArray(new String[tmpPrompt.size()]);
        // Replaces arrWordChain with a new array, so anything the player had filled is discarded.
        PutWordInGridview(arrPromptWordChain);
        return promptWord;
    }

    /**
     * True when the stored gold is at least x. For example, exactly 50 gold is enough for a hint.
     */
    private boolean IsGoldEnough(int x) //x是所需的金幣
    {
        SharedPreferences sp = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        int myGold = sp.getInt("GoldValue", 0);
        if(myGold >= x)
            return true;
        else
            return false;
    }

    /**
     * Subtracts x from the stored gold and commits it synchronously. Callers check IsGoldEnough
     * first.
     */
    private void CalculateGold(int x) //x是所需的金幣
    {
        SharedPreferences sp = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        int myGold = sp.getInt("GoldValue", 0);
        myGold = myGold - x;
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("GoldValue", myGold);
        editor.commit();
    }

    /**
     * Rebuilds the chain grid with a new adapter on every call. Existing cell views are replaced,
     * which is why the highlight and colour code that follows is run after a delay.
     */
    private void PutWordInGridview(String[] arrWordChain)
    {
        //將功能成語拿去處理成陣列
        this.arrWordChain = arrWordChain;
        List<Map<String, String>> items = new ArrayList<Map<String, String>>();
        for (int i = 0; i < this.arrWordChain.length; i++) {
            Map<String, String> item = new HashMap<String, String>();
            item.put("text", this.arrWordChain[i]);
            items.add(item);
        }
        // 定義simpleadapter來放入內容到gridview
        SimpleAdapter adapter = new SimpleAdapter(this, items, R.layout.idiom_chain_word, new String[]{"text"}, new int[]{R.id.tvIdiomWord});
        gvIdiomChain = (GridView) this.findViewById(R.id.gvIdiomChain);// 取得成語連環格元件
        // Four columns turn the 16 entries into the 4×4 layout that the diagonal indices assume.
        gvIdiomChain.setNumColumns(4); //設定欄數，有幾個button就打幾，不然會默認1欄
        gvIdiomChain.setAdapter(adapter); // 加入內容
        //加入SelectedWordEventListener事件
        gvIdiomChain.setOnItemClickListener(SelectedWordEventListener);
        //加入IdiomChainContextmenu事件
        registerForContextMenu(gvIdiomChain);
    }

    /**
     * The highlight is posted 300 ms later because the GridView only has child views for a new
     * adapter after a layout pass. Calling getChildAt straight after setAdapter could return a
     * stale view or null.
     */
    private void SelectorOfGv(final int cellindex) {
        // 使用延遲執行緒, 延遲 300 毫秒
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // The target cell is assumed to exist at that point. Other cells keep whatever
                // background they already had.
                TextView gvIdiomWord= (TextView) gvIdiomChain.getChildAt(cellindex).findViewById(R.id.tvIdiomWord);
                gvIdiomWord.setBackgroundColor(Color.BLUE);
                // The diagonal cells are disabled again after every highlight, because each
                // rebuild creates new, enabled views for them.
                SetDefaultGvICFormat();
            }
        }, 300);
    }

    /**
     * Disables the TextViews at 0, 5, 10 and 15. Children that are not laid out yet are skipped.
     */
    private void SetDefaultGvICFormat() {
        for(int i = 0; i < wordCount; i++) {
            if(i == 0 || i == 5 || i == 10 || i == 15) {//如果是系統預設內容則調整格式
                View TheView = gvIdiomChain.getChildAt(i);
                if (TheView != null) {
                    TextView gvIdiomWord = (TextView) TheView.findViewById(R.id.tvIdiomWord);
                    //預設字格設為不可用
                    gvIdiomWord.setEnabled(false);
                }
            }
        }
    }

    //成語連環格的選字
    private void PutWordOfBtnInGridview()
    {
        //將功能成語拿去處理成陣列
        final String[] candidateWords = arrCandidateWords;
        List<Map<String, String>> items = new ArrayList<Map<String, String>>();
        for (int i = 0; i < candidateWords.length; i++) {
            Map<String, String> item = new HashMap<String, String>();
            item.put("text", candidateWords[i]);
            items.add(item);
        }
        // 定義simpleadapter來放入內容到gridview
        SimpleAdapter adapter = new SimpleAdapter(this, items, R.layout.idiom_word_button, new String[]{"text"}, new int[]{R.id.btnIdiomWord});
        gvWordOfBtn = (GridView) this.findViewById(R.id.gvIdiomWordBtn);// 取得可選按鈕格元件
        // Six columns lay the twelve candidate buttons out in two rows.
        gvWordOfBtn.setNumColumns(6); //設定欄數，有幾個button就打幾，不然會默認1欄
        gvWordOfBtn.setAdapter(adapter); // 加入內容
        //加入選字事件
        gvWordOfBtn.setOnItemClickListener(new AdapterView.OnItemClickListener(){
            @Override
            //parent:被點選的控制項, view:被點選的格子， position:點擊的是第幾個格子， id:列ID
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //取得被點選的按鈕
                Button btnIdiomWord = (Button) view.findViewById(R.id.btnIdiomWord);
                // The text colour is masked to its RGB part and formatted, so an opaque black
                // 0xFF000000 becomes "#000000". Black means the character is still available, and
                // #EEEED1 means it has been used.
                String strHexColor = String.format("#%06X", (0xFFFFFF & btnIdiomWord.getCurrentTextColor()));
                Log.d("目前的按鈕顏色:", strHexColor);
                // Only a black button fills the grid, so a greyed character cannot be placed twice
                // until something turns it black again.
                if(strHexColor.equals("#000000")) {//當前點的字為黑色(沒選到)時,設淺灰並且填字
                    btnIdiomWord.setTextColor(Color.parseColor("#EEEED1"));
                    // SelectedWords writes the character into the cell at ClickIndex and returns
                    // the updated array. That array is then redrawn as a fresh grid.
                    PutWordInGridview(SelectedWords(ClickIndex, candidateWords[position]));
                    //填字後格子自動往前進, 跳過預設字, 到14停住
                    switch(ClickIndex) {
                        // The highlight moves past the diagonal: 4 jumps to 6 and 9 jumps to 11.
                        // Cell 14 stays where it is because cell 15 is preset and last, and any
                        // other index moves forward by one.
                        case 4:
                            ClickIndex = 6;
                            break;
                        case 9:
                            ClickIndex = 11;
                            break;
                        case 14:
                            ClickIndex = 14;
                            break;
                        default:
                            ClickIndex++;
                    }
                    // Highlights the new target cell once the rebuilt grid is laid out.
                    SelectorOfGv(ClickIndex);
                }
            }
        });
    }

    /**
     * Recolours the candidate buttons after a hint, using the same 300 ms delay so the rebuilt
     * grids are laid out first.
     */
    private void SelectorOfBtnTextColorInGv(String sendPromptWords) {
        // 使用延遲執行緒, 延遲 300 毫秒
        final String promptWords = sendPromptWords;
        new Handler().postDelayed(new Runnable() {
            public void run() {
                // Twelve is the number of candidate buttons, which is wordCount minus the four
                // diagonal cells.
                for(int i=0; i< 12; i++) {
                    Button gvIdiomWordBtn = (Button) gvWordOfBtn.getChildAt(i).findViewById(R.id.btnIdiomWord);
                    String btnTextWord = gvIdiomWordBtn.getText().toString();
                    // Matching uses indexOf, so every button whose character occurs anywhere in
                    // the hint string is greyed, including repeats. Every other button goes back
                    // to black because the hint cleared the player's entries.
                    int promptIndex = promptWords.indexOf(btnTextWord);
                    if(promptIndex > -1)
                        gvIdiomWordBtn.setTextColor(Color.parseColor("#EEEED1")); //設置成語字顏色為淺灰色
                    else {
                        gvIdiomWordBtn.setTextColor(Color.parseColor("#000000"));
                    }
                }
            }
        }, 300);
    }

    /**
     * Places word in the cell at cellindex and frees the character it replaces. The returned array
     * is arrWordChain itself, changed in place.
     */
    private String[] SelectedWords(int cellindex, String word) //word:新填入的字, cellindex:新填入的索引
    {
        //找出原來gv上的字
        TextView gvIdiomWord = (TextView) gvIdiomChain.getChildAt(ClickIndex).findViewById(R.id.tvIdiomWord);
        // The cell's current text decides whether a previously placed character needs to be
        // released.
        String oldWord = gvIdiomWord.getText().toString();
        //如果原來的字與新填的字 1.等於空白或2.等於本來的字(還沒送出前重按一次) 則不用將原來的字還原成黑色

        if (!oldWord.equals("") && !oldWord.equals(word)) {
            //原來的字與現在填的都不是空白, 把原來的選回來
            for (int i = 0; i < arrCandidateWords.length; i++) {
                // Every button showing the replaced character turns black again, so it can be
                // chosen later. Nothing is released when the cell was empty or is being refilled
                // with the same character.
                if (arrCandidateWords[i].equals(oldWord)) {
                    Button gvIdiomWordBtn = (Button) gvWordOfBtn.getChildAt(i).findViewById(R.id.btnIdiomWord);
                    gvIdiomWordBtn.setTextColor(Color.parseColor("#000000"));
                }
            }
        }
        // The cell's new text only appears on screen once the caller passes this array to
        // PutWordInGridview.
        arrWordChain[cellindex] = word;
        return arrWordChain;
    }

    /**
     * The only item id in the grid's context menu.
     */
    protected static final int MENU_CANCEL = (Menu.FIRST);
    @Override
    //宣告取消輸入的menu選項
    public void onCreateContextMenu(ContextMenu menu, View v,ContextMenu.ContextMenuInfo menuInfo) {
        super.onCreateContextMenu(menu, v, menuInfo);
        // The menu is registered on the chain grid in PutWordInGridview, so it is offered on a
        // long press of a cell.
        menu.add(Menu.NONE, MENU_CANCEL, 1, "取消輸入");
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) { //開始處理這個item的事件
        // Other item ids fall through to the superclass handler, and so does this one after it has
        // been handled.
        switch (item.getItemId()) {
            case MENU_CANCEL: {
                //找出目前被點選到的字
                for (int i = 0; i < arrCandidateWords.length; i++) {
                    // Compares each button with ClickWord, which is set by the last cell tap. When
                    // it matches, the cell at ClickIndex is cleared in both the view and
                    // arrWordChain, and the matching button turns black.
                    if (arrCandidateWords[i].equals(ClickWord)) {
                        TextView gvIdiomWord = (TextView) gvIdiomChain.getChildAt(ClickIndex).findViewById(R.id.tvIdiomWord);
                        //在Grid上清掉目前點選的格子
                        gvIdiomWord.setText("");
                        //將連環陣列中的字也一併清掉
                        arrWordChain[ClickIndex] = "";
                        //將可選按鈕恢復黑色
                        Button gvIdiomWordBtn = (Button) gvWordOfBtn.getChildAt(i).findViewById(R.id.btnIdiomWord);
                        gvIdiomWordBtn.setTextColor(Color.parseColor("#000000"));
                    }
                }
                // The toast appears whether or not any button matched.
                Toast.makeText(getBaseContext(), "取消成功", Toast.LENGTH_SHORT).show();
                break;
            }
        }
        return super.onContextItemSelected(item);
    }

    /**
     * Reads the four idiom rows for the current level from IdiomDP and joins their second column
     * into one string.
     */
    private String RetrevalFourIdiom()
    {
        String ans = "";
        IdiomDP myIdiomDP = new IdiomDP(this);
        myIdiomDP.open(); //資料庫開啟
        // Each level has four consecutive rows. Level 3, for example, asks for rows 9 to 12, since
        // 3*4-3 = 9 and 3*4 = 12.
        Cursor cursor = myIdiomDP.getFourIdiom(clickLevelNum * 4 - 3, clickLevelNum * 4); //取得查詢資料位置
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                do {
                    // Characters are appended in cursor order, so the row order of the query
                    // determines which idiom ends up on which grid row.
                    ans += cursor.getString(1); //取得資料有第2欄欄位(內容)
                }
                while (cursor.moveToNext()); //將指標移至下一筆繼續取得資料
            }
            cursor.close();
        }
        myIdiomDP.close(); //資料庫關閉
        return ans;
    }

    /**
     * Splits the answer into a wordCount-long array with one character per entry. The input is
     * expected to be exactly 16 characters, and a shorter string leaves the trailing entries null.
     */
    private String[] FourIdiomToArray(String sIdiomCode)
    {
        String[] sIdiom = new String[wordCount];
        for (int i = 0; i < sIdiomCode.length(); i++)
        {
            // substring(i, i+1) takes one UTF-16 unit, which is one whole character for common CJK
            // idiom text.
            sIdiom[i] = sIdiomCode.substring(i, i+1);
        }
        return sIdiom;
    }

    /**
     * Builds the button characters: the full answer without its diagonal cells, shuffled. Each
     * call reads the database again and produces a new random order.
     */
    private String[] RetrevalFourIdiomRandomSort()
    {
        String[] ans = FourIdiomToArray(RetrevalFourIdiom());
        //去除提示字
        String[] arrCandidateWords = GetCandidateWords(ans);

        //帶入亂數排列函式 shuffleString
        String str = "";
        // The candidates are joined into a string only because shuffleString works on a String,
        // and the result is split back into single characters afterwards.
        for (int i = 0; i < arrCandidateWords.length; i++) {
            str += arrCandidateWords[i];
        }
        String ans2 = shuffleString(str);
        String[] arrString = new String[ans2.length()];

        for (int i = 0; i < ans2.length(); i++)
            arrString[i] = ans2.substring(i, i+1);
        return arrString;
    }

    /**
     * Returns the characters of string in random order, with the same characters and the same
     * length.
     */
    public static String shuffleString(String string) {
        String shuffleAns = "";
        // split("") yields one-character strings. Arrays.asList wraps them in a fixed-size list,
        // which Collections.shuffle can reorder in place.
        List<String> letters = Arrays.asList(string.split(""));
        Collections.shuffle(letters);

        for (String letter : letters) {
            shuffleAns += letter;
        }
        return shuffleAns;
    }

    //取得有非提示字的可選按鍵陣列
    private String[] GetCandidateWords(String[] ansArray)
    {
        List<String> tmpArray = new ArrayList<String>(); //將ans陣列塞入將給GridView用的陣列中
        for (int i = 0; i < ansArray.length; i++) {
            // Drops indices 0, 5, 10 and 15, so a 16-entry answer gives 12 candidates in row-major
            // order.
            switch (i) {
                //預設的題目資訊
                case 0:
                case 5:
                case 10:
                case 15:
                    break;
                default:
                    tmpArray.add(ansArray[i]);
            }
        }
        String[] candidateWords = tmpArray.toArray(new String[tmpArray.size()]);
        return candidateWords;
    }

    //取得有提示字的成語連環格預設值
    private String[] GetDefaultSelectedWords()
    {
        // Returns a 16-entry grid that keeps the answer at 0, 5, 10 and 15 and holds "" in every
        // other cell. Each call reads the database again for the current clickLevelNum.
        String[] ans = FourIdiomToArray(RetrevalFourIdiom());
        List<String> tmpArray = new ArrayList<String>(); //將ans陣列塞入將給GridView用的陣列中
        for (int i = 0; i < ans.length; i++) {
            switch (i) {
                //預設的題目資訊
                case 0:
                    tmpArray.add(ans[i]);
                    break;
                case 5:
                    tmpArray.add(ans[i]);
                    break;
                case 10:
                    tmpArray.add(ans[i]);
                    break;
                case 15:
                    tmpArray.add(ans[i]);
                    break;
                default:
                    tmpArray.add("");
            }
        }
        String[] SelectedWords = tmpArray.toArray(new String[tmpArray.size()]);
        return SelectedWords;
    }

    /**
     * Shows the stored ability, rank and gold. If nothing is stored, the display falls back to 0,
     * "無等級" and 0.
     */
    private void ShowUserInfo()
    {
        SharedPreferences sp = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        int AbilityValue = sp.getInt("AbilityValue", 0);
        String DegreeValue = sp.getString("DegreeValue", "無等級");
        int GoldValue = sp.getInt("GoldValue", 0);
        tvAbility.setText(String.valueOf(AbilityValue));
        tvDegree.setText(DegreeValue);
        tvGold.setText(String.valueOf(GoldValue));
    }

    //將值加到能力值-x與金幣-y, levelKey:已完成關卡數的鍵, levelValue:目前的關卡號碼
    private String AddValueToUserInfo(String levelKey, int x, int y, int levelValue)
    {
        String ans = "";
        SharedPreferences sp = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        // grade is the stored progress for levelKey. A level numbered at or above it counts as new
        // and earns the full reward.
        int grade = sp.getInt(levelKey, 0);
        Log.d("顯示值", "clickLevelNum:" + String.valueOf(clickLevelNum) +
                "\n\n" + levelKey + ":" + String.valueOf(grade));

        int AbilityValue = sp.getInt("AbilityValue", 0);
        String DegreeValue = sp.getString("DegreeValue", "無等級");
        int GoldValue = sp.getInt("GoldValue", 0);

        //加能力值與金幣, levelValue:點選的題目號碼, grade:已完成的號碼(做過的題目只給少量分數)
        if(levelValue >= grade)
        {
            // First clear: for example, a level at or above the stored progress gains +x ability
            // and +y gold, which is +10 and +8 from the submit handler.
            AbilityValue += x;
            GoldValue += y;
            ans = "獲得經驗值" + String.valueOf(x) + "點\n獲得金幣" + String.valueOf(y) + "個";
        }
        else
        {
            // Replaying a level below the stored progress gives a fixed +2 ability and +2 gold,
            // whatever x and y are.
            AbilityValue += 2;
            GoldValue += 2;
            ans = "獲得經驗值2點\n獲得金幣2個";
        }

        //防底閥
        if(AbilityValue < 0)
            AbilityValue = 0;

        //依屬不同升不同的等
        if( isBetween(AbilityValue,-9999999, 200))
            DegreeValue = "童生(1)";
        else if( isBetween(AbilityValue,201,400))
            DegreeValue = "秀才(2)";
        else if( isBetween(AbilityValue,401,600))
            DegreeValue = "舉人(3)";
        else if( isBetween(AbilityValue,601,900))
            DegreeValue = "貢士(4)";
        else if( isBetween(AbilityValue,901,1200))
            DegreeValue = "進士(5)";
        else if( isBetween(AbilityValue,1201,1600))
            DegreeValue = "探花(6)";
        else if( isBetween(AbilityValue,1601,2000))
            DegreeValue = "榜眼(7)";
        else if( isBetween(AbilityValue,2001,2500))
            DegreeValue = "狀元(8)";
        else if( isBetween(AbilityValue,2501,3000))
            DegreeValue = "翰林院編修(9)";
        else if( isBetween(AbilityValue,3001,3500))
            DegreeValue = "侍讀學士(10)";
        else if( isBetween(AbilityValue,3501,4000))
            DegreeValue = "侍講學士(11)";
        else if( isBetween(AbilityValue,4001,999999))
            DegreeValue = "掌院學士(最頂)";

        // Ability, gold and rank are committed together. The rank is recomputed from ability after
        // it has been floored at 0, so 195 + 10 = 205 falls in 201–400 and becomes "秀才(2)". Above
        // 999999 no tier matches, so the stored rank is kept.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("AbilityValue", AbilityValue);
        editor.putInt("GoldValue", GoldValue);
        editor.putString("DegreeValue", DegreeValue);
        editor.commit();
        return ans;
    }

    /**
     * Adds x, which callers pass as a negative number, to ability and floors it at 0. It then
     * recomputes the rank, so 2 - 3 becomes 0 and "童生(1)". Gold is not touched.
     */
    private void LessValueToUserInfo(int x)
    {
        SharedPreferences sp = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        int AbilityValue = sp.getInt("AbilityValue", 0);
        String DegreeValue = sp.getString("DegreeValue", "無等級");
        //加能力值
        AbilityValue += x;

        //防底閥
        if(AbilityValue < 0)
            AbilityValue = 0;

        //依屬不同升不同的等
        if( isBetween(AbilityValue,-9999999, 200))
            DegreeValue = "童生(1)";
        else if( isBetween(AbilityValue,201,400))
            DegreeValue = "秀才(2)";
        else if( isBetween(AbilityValue,401,600))
            DegreeValue = "舉人(3)";
        else if( isBetween(AbilityValue,601,900))
            DegreeValue = "貢士(4)";
        else if( isBetween(AbilityValue,901,1200))
            DegreeValue = "進士(5)";
        else if( isBetween(AbilityValue,1201,1600))
            DegreeValue = "探花(6)";
        else if( isBetween(AbilityValue,1601,2000))
            DegreeValue = "榜眼(7)";
        else if( isBetween(AbilityValue,2001,2500))
            DegreeValue = "狀元(8)";
        else if( isBetween(AbilityValue,2501,3000))
            DegreeValue = "翰林院編修(9)";
        else if( isBetween(AbilityValue,3001,3500))
            DegreeValue = "侍讀學士(10)";
        else if( isBetween(AbilityValue,3501,4000))
            DegreeValue = "侍講學士(11)";
        else if( isBetween(AbilityValue,4001,999999))
            DegreeValue = "掌院學士(最頂)";

        // Only ability and rank are written. Gold and progress keep their stored values.
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt("AbilityValue", AbilityValue);
        editor.putString("DegreeValue", DegreeValue);
        editor.commit();
    }

    /**
     * Advances the stored progress only when the current level equals it. Clearing or skipping
     * level 4 with progress 4 stores 5, while replaying an earlier level changes nothing.
     */
    private void LevelAddOne()
    {
        SharedPreferences sp = getSharedPreferences("preUserInfo", MODE_PRIVATE);
        int grade = sp.getInt("IdiomChainAnsLevel", 0);
        if(clickLevelNum == grade) {
            SharedPreferences.Editor editor = sp.edit();
            editor.putInt("IdiomChainAnsLevel", clickLevelNum+1);
            editor.commit();
        }
    }

    //音效播完後釋放播放器，不讓播放器越積越多
    private MediaPlayer.OnCompletionListener DoReleasePlayerListener = new MediaPlayer.OnCompletionListener() {
        // Shared by both sound methods: each player releases itself when its clip ends, so
        // finished players are not left holding resources.
        public void onCompletion(MediaPlayer mp) {
            mp.release();
        }
    };

    /**
     * Looks up raw/correct by name, plays it at reduced volume and releases it on completion
     * through DoReleasePlayerListener.
     */
    private void PlayCorrectSound() {
        String pkgName = getApplicationContext().getPackageName();
        MediaPlayer mp = MediaPlayer.create(this,
                this.getResources().getIdentifier(pkgName + ":raw/correct", null, null)
        );

        final int MaxVolume = 100;
        final int volume = 50;// 0-100
        // Maps the linear 0–100 setting onto a log curve. With volume 50, log(50)/log(100) is
        // about 0.85, so both channels play at about 0.15.
        float log1= (float)(Math.log(MaxVolume-volume)/Math.log(MaxVolume));
        mp.setVolume(1-log1,1-log1);
        mp.setOnCompletionListener(DoReleasePlayerListener);
        mp.start();
    }

    /**
     * Same as PlayCorrectSound, but plays the raw/mistake clip.
     */
    private void PlayMistakeSound() {
        String pkgName = getApplicationContext().getPackageName();
        MediaPlayer mp = MediaPlayer.create(this,
                this.getResources().getIdentifier(pkgName + ":raw/mistake", null, null)
        );

        final int MaxVolume = 100;
        final int volume = 50;// 0-100
        float log1= (float)(Math.log(MaxVolume-volume)/Math.log(MaxVolume));
        mp.setVolume(1-log1,1-log1);
        mp.setOnCompletionListener(DoReleasePlayerListener);
        mp.start();
    }

    /**
     * Inclusive on both ends, so each rank tier in AddValueToUserInfo and LessValueToUserInfo
     * includes its boundary values, for example 200 and 201 each belong to exactly one tier.
     */
    public static boolean isBetween(int x, int lower, int upper) {
        return lower <= x && x <= upper;
    }
}
