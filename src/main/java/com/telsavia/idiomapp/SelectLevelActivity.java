/*
 * Shared level-selection screen that shows numbered levels in a five-column grid. Levels up to the
 * saved progress show the unlocked icon and open the game. Later levels only show a toast.
 * Subclasses supply the level count, the preference key that holds progress, and the game
 * activity. The grid is rebuilt in onCreate and again in onRestart, so returning from a game shows
 * newly unlocked levels. A click passes the chosen level number and the total count to the game as
 * intent extras.
 */
package com.telsavia.idiomapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 關卡列表 (做法同 PictureGuessSelectLevelActivity，沒有廣告)。前 userCurrentLevel 關顯示開鎖圖，
 * 只有這些關卡可以進入。子類別給出關卡總數、進度的key與遊戲畫面。
 */
public abstract class SelectLevelActivity extends AppCompatActivity {
    private GridView gridView;
    private ImageButton ibExit;
    /**
     * Index 0 is the locked icon and index 1 the unlocked one, and PutLevelInGridview picks
     * between them by position.
     */
    private int image[] = {R.drawable.lockicon, R.drawable.unlockicon};
    int imgTextCount;
    private String[] imgText;
    /**
     * Highest one-based level the player may open. It is re-read from preferences on every grid
     * rebuild.
     */
    int userCurrentLevel;

    //關卡總數
    abstract int LevelCount();

    //preUserInfo 中記錄進度的key
    abstract String LevelKey();

    //點選關卡後開啟的遊戲畫面
    abstract Class<?> GameActivity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_picture_guess_select_level);

        ibExit = (ImageButton) findViewById(R.id.ibExit);
        ibExit.setOnClickListener(DoMakeExitListner);

        PutLevelInGridview();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        PutLevelInGridview();
    }

    private void PutLevelInGridview() {
        //撈出此使用者可以玩到第幾關
        userCurrentLevel = LoadLevelNumber();
        imgTextCount = LevelCount();
        imgText = new String[imgTextCount];
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        // Example: with userCurrentLevel 3, positions 0 to 2 (levels 1 to 3) get the unlocked
        // icon, and position 3 onward gets the locked one.
        for (int i = 0; i < imgTextCount; i++) {
            imgText[i] = String.valueOf(i + 1);
            Map<String, Object> item = new HashMap<String, Object>();
            //當這關號碼小於目前可以玩到的關卡數時顯示已開啟圖
            item.put("image", i < userCurrentLevel ? image[1] : image[0]);
            item.put("text", imgText[i]);
            items.add(item);
        }
        SimpleAdapter adapter = new SimpleAdapter
                (this, items, R.layout.guess_level_gird_item, new String[] { "image",
                        "text" }, new int[] { R.id.image, R.id.text });
        gridView = (GridView) findViewById(R.id.main_page_gridview);
        gridView.setNumColumns(5);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(DoLevelNumEventListener);
    }

    private AdapterView.OnItemClickListener DoLevelNumEventListener = new AdapterView.OnItemClickListener(){
        public void onItemClick(AdapterView<?>parent,View view,int position,long rowID){
            // The level number is parsed back from the cell label, which is position plus one.
            int clickLevelNum = Integer.parseInt(imgText[position]);
            //還沒開啟的關卡只顯示提示
            if( clickLevelNum > userCurrentLevel)
                Toast.makeText(SelectLevelActivity.this,"第"+ imgText[position]+ "題還沒開啟！請依序完成前面題目。", Toast.LENGTH_LONG).show();
            else {
                Intent intent = new Intent();
                intent.setClass(SelectLevelActivity.this, GameActivity());
                Bundle bundle = new Bundle();
                bundle.putInt("clickLevelNum",clickLevelNum);
                bundle.putInt("LevelCount",imgTextCount);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        }
    };

    //user目前關卡取回，第一次進入時設為1
    private int LoadLevelNumber(){
        SharedPreferences settings =getSharedPreferences("preUserInfo", MODE_PRIVATE);
        // A missing key and a stored 0 both read as 0, so a first visit writes 1 and opens level
        // 1. commit writes synchronously, so the read below already sees it.
        if(settings.getInt(LevelKey(),0)==0){
            settings.edit().putInt(LevelKey(),1).commit();
        }
        return settings.getInt(LevelKey(),0);
    }

    private View.OnClickListener DoMakeExitListner = new View.OnClickListener() {
        public void onClick(View v) {
            SelectLevelActivity.this.finish();
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_subpage,menu);
        return true; }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        // The quit item finishes this screen, and the event is still handed to the superclass.
        if(item.getItemId() == R.id.menu_quit){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
