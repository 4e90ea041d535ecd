/*
 * Displays an idiom's details after a correct answer in the phonetic game, then routes the player
 * onward. onCreate reads "correctIdiom", "clickLevelNum" and "MessageCnt" from the intent extras
 * and shows the message. ShowIdiomInfo then looks the idiom up through IdiomDP and fills the
 * idiom, explanation and sentence labels. The next button returns to PhoneticSelectLevelActivity
 * once the level number passes LevelCount, and otherwise reopens PhoneticActivity. The exit button
 * and the quit menu item only finish the activity.
 */
package com.telsavia.idiomapp;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

public class PhoneticCorrectActivity extends AppCompatActivity {
    int clickLevelNum;
    String correctIdiom;
    /**
     * Total number of phonetic levels. It matches imgTextCount in PhoneticSelectLevelActivity and
     * is forwarded to PhoneticActivity as "LevelCount".
     */
    int LevelCount =107;
    private TextView tvDisplayMessage;
    private TextView tvIdiom;
    private TextView tvExplain;
    private TextView tvSentence;
    private ImageButton ibNext;
    private ImageButton ibExit;
    /**
     * Holds one slot per column of the idiom query; ShowIdiomInfo replaces this array with the
     * lookup result.
     */
    String[] correctIdiomInfo = new String[5];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phonetic_correct);

        tvDisplayMessage =(TextView)findViewById(R.id.tvDisplayMessage);
        tvIdiom =(TextView)findViewById(R.id.tvIdiom);
        tvExplain =(TextView)findViewById(R.id.tvExplain);
        tvSentence =(TextView)findViewById(R.id.tvSentence);

        ibNext =(ImageButton)findViewById(R.id.ibNext);
        ibNext.setOnClickListener(DoNextLevelListner);

        Bundle bundle = this.getIntent().getExtras();
        correctIdiom = bundle.getString("correctIdiom");

        ibExit =(ImageButton)findViewById(R.id.ibExit);
        ibExit.setOnClickListener(DoMakeExitListner);
        // 當次關卡
        clickLevelNum = bundle.getInt("clickLevelNum");
        String MessageContent = bundle.getString("MessageCnt");
        tvDisplayMessage.setText(MessageContent);
        // Must run after the label views are found and correctIdiom is read, because it uses both.
        ShowIdiomInfo();
    }

    //依據成語撈出此成語的詳細資料
    private String[] RetrevalDataByIdiom(String idiomString) {
        // Copies columns 0 to 4 of each query row into the array. When several rows match, each
        // pass overwrites the one before, so the last row wins. When no row matches, every slot
        // stays null. The cursor and the IdiomDP connection are both closed before returning.
        String[] iIdiomData = new String[5];
        Cursor cursor = null;
        IdiomDP dpIdiom = new IdiomDP(this);
        dpIdiom.open();
        // 撈出成語內容與解釋
        cursor = dpIdiom.getExplainByIdiom(idiomString);
        if (cursor != null){
            if (cursor.moveToFirst()) {
                do {
                    iIdiomData[0] = cursor.getString(0);
                    iIdiomData[1] = cursor.getString(1);
                    iIdiomData[2] = cursor.getString(2);
                    iIdiomData[3] = cursor.getString(3);
                    iIdiomData[4] = cursor.getString(4);
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        dpIdiom.close();
        return iIdiomData;
    }

    private void ShowIdiomInfo(){
        correctIdiomInfo = RetrevalDataByIdiom(correctIdiom);
        // Only slots 1 to 3 are displayed; slots 0 and 4 are read but not used on this screen.
        tvIdiom.setText(correctIdiomInfo[1]);
        tvExplain.setText("說明：\n"+correctIdiomInfo[2]);
        tvSentence.setText("例句：\n"+correctIdiomInfo[3]);
    }

    private View.OnClickListener DoNextLevelListner = new View.OnClickListener() {
        public void onClick(View v) {
            // With LevelCount 107, a level number of 108 shows the toast and opens the level grid.
            // A number of 107 or less reopens PhoneticActivity with the same number and count.
            // Both branches finish this screen, so it is dropped from the back stack.
            if (clickLevelNum > LevelCount) {
                Toast.makeText(PhoneticCorrectActivity.this, "恭喜您!完成所有「成語單字注音」" + LevelCount + "題", Toast.LENGTH_LONG).show();
                Intent intent = new Intent();
                intent.setClass(PhoneticCorrectActivity.this, PhoneticSelectLevelActivity.class);
                startActivity(intent);
                PhoneticCorrectActivity.this.finish();
            } else {
                Intent intent = new Intent();
                intent.setClass(PhoneticCorrectActivity.this, PhoneticActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("clickLevelNum", clickLevelNum);
                bundle.putInt("LevelCount", LevelCount);
                intent.putExtras(bundle);
                startActivity(intent);
                PhoneticCorrectActivity.this.finish();
            }
        }
    };

    private View.OnClickListener DoMakeExitListner = new View.OnClickListener() {
        public void onClick(View v) {
            PhoneticCorrectActivity.this.finish();
        }
    };



    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_subpage,menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // Quit finishes the activity, but the item is still passed to the superclass handler,
        // whose result is returned.
        if(item.getItemId() == R.id.menu_quit){
            finish(); }
        return super.onOptionsItemSelected(item);
    }
}
