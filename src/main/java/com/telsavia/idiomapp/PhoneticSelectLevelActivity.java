/*
 * Shows the phonetic game's 107 levels as a five-column grid, with a lock or unlock icon for each
 * level based on saved progress, and starts PhoneticActivity for an unlocked level.
 * PutLevelInGridview reads the highest playable level from the "PhoneticLevel" key in the
 * "preUserInfo" preferences, builds one row per level, and binds the rows through a SimpleAdapter.
 * It runs in onCreate and again in onRestart, so progress saved elsewhere appears when the player
 * comes back. onCreate also loads a Facebook interstitial ad that shows itself as soon as it
 * loads, and onDestroy releases it.
 */
package com.telsavia.idiomapp;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhoneticSelectLevelActivity extends AppCompatActivity {
    private GridView gridView;
    private ImageButton ibExit;
    /**
     * Index 0 is the locked icon and index 1 the unlocked one.
     */
    private int image[] = {R.drawable.lockicon, R.drawable.unlockicon};
    int imgTextCount = 107;
    /**
     * Holds the labels "1" to "107". Grid position p maps to imgText[p], which is level p+1.
     */
    private String[] imgText = new String[imgTextCount];
    /**
     * Highest level the player may open, as read from preferences. It is used both when drawing
     * icons and when handling taps.
     */
    int userCurrentLevel ;
    // Facebook廣告
    private InterstitialAd interstitialAd;
    private final String TAG = PictureGuessSelectLevelActivity.class.getSimpleName();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phonetic_select_level);

        PutLevelInGridview();

        ibExit =(ImageButton)findViewById(R.id.ibExit);
        ibExit.setOnClickListener(DoMakeExitListner);

/// facebook ad
        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        InterstitialAdListener adListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.e(TAG, "Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.e(TAG, "Interstitial ad dismissed.");
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
                Log.e(TAG, "Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                Log.d(TAG, "Interstitial ad is loaded and ready to be displayed!");
                // Show the ad
                interstitialAd.show();
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
                Log.d(TAG, "Interstitial ad clicked!");
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
                Log.d(TAG, "Interstitial ad impression logged!");
            }
        };

        interstitialAd.loadAd(
                interstitialAd.buildLoadAdConfig()
                        .withAdListener(adListener)
                        .build());
///end facebook ad/////
    }//end onCreate

    //清除廣告資源
    @Override
    protected void onDestroy() {
        interstitialAd.destroy();
        super.onDestroy();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebuilding the grid on restart picks up any new "PhoneticLevel" value written while the
        // player was away. A fresh adapter replaces the old one.
        PutLevelInGridview();

    }

    private void PutLevelInGridview() {
        //撈出此使用者可以擋賣到第幾關＾＾
        userCurrentLevel = LoadLevelNumber();
        //因為關卡並無圖片嗎，程式直接產生關卡並點選第幾關的響應
        for (int i =0;i <imgTextCount ; i++) {
            imgText[i]= String.valueOf(i+1);
        }
        List<Map<String, Object>> items = new ArrayList<Map<String, Object>>();
        for (int i = 0; i < imgText.length; i++) {
            Map<String, Object> item = new HashMap<String, Object>();
           // The locked icon is stored first, and the HashMap put below replaces it for unlocked
           // levels. Example: with userCurrentLevel 3, indices 0 to 2 (levels 1 to 3) get the
           // unlocked icon, and index 3 onward stays locked.
           item.put("image", image[0]);
            //當這關號碼小於目前可以玩到的關卡數時顯示已開起圖ㄛ
            if(i <userCurrentLevel) {
                item.put("image", image[1]);
            }
            item.put("text", imgText[i]);
            items.add(item);
        }
        // Binds each row's "image" and "text" values to the R.id.image and R.id.text views of the
        // guess_level_gird_item layout.
        SimpleAdapter adapter = new SimpleAdapter
                (this, items, R.layout.guess_level_gird_item, new String[] { "image",
                        "text" }, new int[] { R.id.image, R.id.text });
        gridView = (GridView) findViewById(R.id.main_page_gridview);
        gridView.setNumColumns(5);
        gridView.setAdapter(adapter); // 設定GridView的adapter
        gridView.setOnItemClickListener(DoLevelNumEventListener);
    }



    private AdapterView.OnItemClickListener DoLevelNumEventListener = new AdapterView.OnItemClickListener(){
        public void onItemClick(AdapterView<?>parent,View view,int position,long rowID){
            // Parsing the label gives position+1. With userCurrentLevel 3, tapping level 4 only
            // shows a toast. Tapping level 3 or below opens PhoneticActivity with the level number
            // and the total count of 107.
            int clickLevelNum = Integer.parseInt(imgText[position]);
            if( clickLevelNum > userCurrentLevel)
                Toast.makeText(PhoneticSelectLevelActivity.this,"第"+ imgText[position]+ "題還沒開啟！請依序完成前面題目。", Toast.LENGTH_LONG).show();
            else {
                Intent intent = new Intent();
                intent.setClass(PhoneticSelectLevelActivity.this, PhoneticActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("clickLevelNum",clickLevelNum);
                bundle.putInt("LevelCount",imgTextCount);
                intent.putExtras(bundle);
                // This activity is not finished, so it stays underneath and onRestart refreshes it
                // when the player returns.
                startActivity(intent);
            }
        }
    };

    //user目前關卡取回
    private int LoadLevelNumber(){
        // The "preUserInfo" file is shared with the other games, each
        // using its own key.
        SharedPreferences settings =getSharedPreferences("preUserInfo", MODE_PRIVATE);
        // A stored 0, which is also what a missing key reads as, is replaced by 1 and written
        // synchronously with commit. As a result, a fresh install reads back level 1 below and the
        // first level is open.
        SharedPreferences.Editor prefEditor =settings.edit();
        //設定一個key PhoneticLevel 設定初值
        if(settings.getInt("PhoneticLevel",0)==0){
            prefEditor.putInt("PhoneticLevel",1);
            prefEditor.commit();
        }
        int level =settings.getInt("PhoneticLevel",0);
        return level;
    }



    private View.OnClickListener DoMakeExitListner = new View.OnClickListener() {
        public void onClick(View v) {
            PhoneticSelectLevelActivity.this.finish();
        }
    };

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_subpage,menu);
        return true; }
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        if(item.getItemId() == R.id.menu_quit){
            // Quit finishes the activity, and the item is still handed to the superclass handler.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
