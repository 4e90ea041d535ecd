/*
 * Home screen that sets up the idiom database and then sends each of seven buttons to its own
 * screen. onCreate opens an IdiomDB and closes it straight away, so the database exists before any
 * other screen reads it. All seven buttons share one click listener. That listener picks the
 * target activity class from the clicked view's id and starts it with an explicit intent.
 */
package com.telsavia.idiomapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/*
    首頁: 建立成語資料庫，並由按鈕進入各個畫面。
 */
public class HomeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        // 建立並匯入六個資料表，各畫面之後只讀取資料
        IdiomDB idiomDB = new IdiomDB(this);
        // Open and close run back to back, so no database connection stays held while the home
        // screen is showing.
        idiomDB.open();
        idiomDB.close();

        // Every button is wired to the same listener, so a new button needs both a line here and a
        // case in its switch.
        findViewById(R.id.btnIdiomList).setOnClickListener(DoOpenPageListener);
        findViewById(R.id.btnPictureGuess).setOnClickListener(DoOpenPageListener);
        findViewById(R.id.btnPhonetic).setOnClickListener(DoOpenPageListener);
        findViewById(R.id.btnQuestion).setOnClickListener(DoOpenPageListener);
        findViewById(R.id.btnWordFill).setOnClickListener(DoOpenPageListener);
        findViewById(R.id.btnIdiomChain).setOnClickListener(DoOpenPageListener);
        findViewById(R.id.btnLeaderboard).setOnClickListener(DoOpenPageListener);
    }

    //依按下的按鈕開啟對應的畫面
    private View.OnClickListener DoOpenPageListener = new View.OnClickListener() {
        public void onClick(View v) {
            Class<?> page;
            switch (v.getId()) {
                case R.id.btnPictureGuess:
                    page = PictureGuessSelectLevelActivity.class;
                    break;
                case R.id.btnPhonetic:
                    page = PhoneticSelectLevelActivity.class;
                    break;
                case R.id.btnQuestion:
                    page = QuestionSelectLevelActivity.class;
                    break;
                case R.id.btnWordFill:
                    page = WordFillSelectLevelActivity.class;
                    break;
                case R.id.btnIdiomChain:
                    page = IdiomChainAnsSelectLevelActivity.class;
                    break;
                case R.id.btnLeaderboard:
                    page = LeaderboardActivity.class;
                    break;
                // Any id without its own case falls through to the idiom list, and btnIdiomList
                // relies on this. A button registered above but missing a case would also open the
                // list.
                default:
                    page = IdiomListActivity.class;
            }
            Intent intent = new Intent();
            intent.setClass(HomeActivity.this, page);
            startActivity(intent);
        }
    };
}
