/*
 * Shows a live top-100 leaderboard read from a Firebase Realtime Database node, and lets the user
 * write their own nickname, ability and grade into it. It also shows an interstitial ad as soon as
 * one loads. onCreate attaches a value listener through GetLeaderGameDataFromFB, and each update
 * rebuilds alUserGameData, sorts it by ability from high to low and hands it to
 * PutGameDataInListview. The join button opens a dialog filled from the "preUserInfo" shared
 * preferences. The dialog's positive button writes one record under the user's code via
 * AddGameInfoToFireBase, and the value listener then picks up that change.
 */
package com.telsavia.idiomapp;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

/*
    使用者遊戲數據排行榜單列表。
 */
public class LeaderboardActivity extends AppCompatActivity {
    private static final String LOG_TAG = "錯誤訊息:";
    private final String TAG = LeaderboardActivity.class.getSimpleName();
    /**
     * Activity reference used to inflate and build the dialog from inside the anonymous click
     * listener, where this would refer to the listener instead.
     */
    final Context context = this;
    //---廣告---
    private InterstitialAd interstitialAd;

    private EditText etNickName;
    private TextView tvUserCode, tvDialogAbility, tvDialogDegree;
    private ImageButton ibJoin, ibExit;

    private ListView lvGamedDatas;
    /**
     * Cleared and refilled on every data change; shared between the Firebase callback and the list
     * builder.
     */
    private ArrayList<UserGameData> alUserGameData = new ArrayList<>();
    // 排行榜查詢與它的監聽器 (離開畫面時移除)
    private Query qLeaderboard;
    /**
     * Holds the listener returned by addValueEventListener, which is the same object passed in, so
     * onDestroy can remove it from the same query.
     */
    private ValueEventListener DoLeaderboardChangeListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaderboard);

        // UI控制項
        ibJoin = findViewById(R.id.ibJoin);
        ibExit = findViewById(R.id.ibExit);
        // Listener
        ibJoin.setOnClickListener(DoJoinLeaderboardListner);
        ibExit.setOnClickListener(DoMakeExitListner);

        // Attaches the listener. The first snapshot arrives asynchronously, and later writes,
        // including this user's own join, trigger fresh calls.
        GetLeaderGameDataFromFB();

 //---------------------廣告初始化---------------------------

        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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

            // Calls show() as soon as loading finishes, so the ad covers this screen without any
            // user action.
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
                        .withAdListener(interstitialAdListener)
                        .build());
//---------------------廣告初始化---------------------------
    }

    //離開畫面: 停止接收排行榜資料，清除廣告資源
    @Override
    protected void onDestroy() {
        // Once removed, Firebase stops calling onDataChange, which would otherwise keep rebuilding
        // views of a destroyed activity.
        qLeaderboard.removeEventListener(DoLeaderboardChangeListener);
        interstitialAd.destroy();
        super.onDestroy();
    }

    /**
     * Concatenates date and time into one 14-digit string of the form yyyyMMddHHmmss. It is used
     * only until a code is stored, since the stored UserCode takes precedence afterwards.
     */
    private String GenerateUserCodeByDatetime(){
        // 取得現在日期
        String currentDate = new SimpleDateFormat("yyyyMMdd", Locale.TAIWAN).format(new Date());
        // 取得現在時間
        String currentTime = new SimpleDateFormat("HHmmss", Locale.TAIWAN).format(new Date());
        return currentDate + currentTime;
    }

    private void AddGameInfoToFireBase(String userCode, String userAbility,
                                       String userDegree, String userNickName){
        // FireBase
        DatabaseReference mRootRef = FirebaseDatabase.getInstance().getReference();
        // 三個欄位一次寫入同一個使用者代號 (再加入時覆寫而不重複)，監聽器不會讀到只寫了一半的資料；
        // 能力值存成數字，排行榜才能依大小排序
        HashMap<String, Object> userGameInfo = new HashMap<String, Object>();
        userGameInfo.put("UserNickName", userNickName);
        // userAbility is read back from dialog text that String.valueOf wrote from the stored int,
        // so parseInt receives digits.
        userGameInfo.put("Ability", Integer.parseInt(userAbility));
        userGameInfo.put("Degree", userDegree);
        // setValue on Leaderboard/<userCode> replaces that whole child with the three fields at
        // once, so joining again with the same code overwrites the earlier entry instead of adding
        // another.
        mRootRef.child("Leaderboard").child(userCode).setValue(userGameInfo);
    }

    /**
     * 寫入使用者資料到排行榜
     */
    private View.OnClickListener DoJoinLeaderboardListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LayoutInflater li = LayoutInflater.from(context);
            View promptsView = li.inflate(R.layout.user_leaderboard_dialog, null);
            // 建構對話窗物件
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setView(promptsView);

            // 設定對話窗上的元件
            tvUserCode = (TextView) promptsView.findViewById(R.id.tvUserCode);
            tvDialogAbility = (TextView) promptsView.findViewById(R.id.tvDialogAbility);
            tvDialogDegree = (TextView) promptsView.findViewById(R.id.tvDialogDegree);
            etNickName = (EditText) promptsView.findViewById(R.id.etNickName);

            // 資料填入對話窗
            String iUserCode = GenerateUserCodeByDatetime();
            SharedPreferences preUserInfo = getSharedPreferences("preUserInfo", MODE_PRIVATE);
            // The freshly generated code is only a default. Once "UserCode" is stored, every later
            // dialog shows that same code, which keeps the user on one leaderboard node.
            iUserCode = preUserInfo.getString("UserCode", iUserCode);
            String iUserNickName = preUserInfo.getString("UserNickName", "");
            // When nothing is saved yet, ability shows 0 and the grade shows the default label.
            int iUserAbility = preUserInfo.getInt("AbilityValue", 0);
            String iUserDegree = preUserInfo.getString("DegreeValue", "無等級");
            tvUserCode.setText(iUserCode);  // 使用者代號
            tvDialogAbility.setText(String.valueOf(iUserAbility));  // 能力值
            tvDialogDegree.setText(iUserDegree);    // 使用者等級
            etNickName.setText(iUserNickName);  // 綽號

            SharedPreferences.Editor preUserInfoEditor = preUserInfo.edit();
            preUserInfoEditor.putString("UserCode", iUserCode);
            // The code is saved as soon as the dialog opens, whether or not the user joins, so the
            // first generated code sticks.
            preUserInfoEditor.commit();

            // 設定對話窗 Action button
            alertDialogBuilder
                    .setCancelable(false)
                    .setPositiveButton("加入", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog,int id) {
                            // The dialog is not cancelable, so Back and outside taps do nothing
                            // and only these two buttons close it. An empty nickname writes
                            // nothing and only shows a toast, and the dialog still closes, because
                            // AlertDialog buttons dismiss it after the click.
                            if (etNickName.getText().toString().length() > 0) {
                                // 使用者代號(使用者代號是唯一鍵)
                                String UserCode = tvUserCode.getText().toString();
                                // 使用者能力值
                                String UserAbility = tvDialogAbility.getText().toString();
                                // 使用者等級
                                String UserDegree = tvDialogDegree.getText().toString();
                                // 使用者暱稱
                                String UserNickName = etNickName.getText().toString();
                                // 直接寫入FireBase資料庫
                                AddGameInfoToFireBase(UserCode, UserAbility, UserDegree,UserNickName);

                                // 記錄使用者昵稱
                                SharedPreferences preUserInfo = getSharedPreferences("preUserInfo", MODE_PRIVATE);
                                SharedPreferences.Editor preUserInfoEditor = preUserInfo.edit();
                                // The nickname is stored only after a write is issued, and it
                                // prefills the next dialog.
                                preUserInfoEditor.putString("UserNickName", etNickName.getText().toString());
                                preUserInfoEditor.commit();
                            } else {
                                Toast.makeText(LeaderboardActivity.this, "使用者的暱稱不能是空白，請填入", Toast.LENGTH_LONG).show();
                            }
                        }
                    })
                    .setNegativeButton("關閉", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            // 產生及顯示對話窗物件
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        }
    };

    /***------------------從FireBase抓取排行榜資料---------------------***
     *
     */
    private void GetLeaderGameDataFromFB(){
        DatabaseReference mRootRef = FirebaseDatabase.getInstance().getReference();
        // 依能力值排序後取最後 (最高) 的100筆
        qLeaderboard = mRootRef.child("Leaderboard").orderByChild("Ability").limitToLast(100);
        DoLeaderboardChangeListener = qLeaderboard.addValueEventListener(new ValueEventListener() {
            public void onDataChange(DataSnapshot dataSnapshot) {
                // Clearing first stops each snapshot from being appended to the previous one.
                alUserGameData.clear();

                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    UserGameData ugDatas = new UserGameData();
                    Log.d("使用者編輯:", ds.getValue().toString());
                    Log.d("暱稱:", ds.child("UserNickName").getValue().toString());

                    String iUserNickName = ds.child("UserNickName").getValue().toString();
                    // getValue returns a Long for the number that AddGameInfoToFireBase stored,
                    // and toString turns it back into the digit string the comparator parses.
                    String iUserAbility = ds.child("Ability").getValue().toString();
                    String iUserDegree = ds.child("Degree").getValue().toString();
                    // 把資料加入alUserGameData陣列
                    ugDatas.ugUserNickName = iUserNickName;
                    ugDatas.ugAbility = iUserAbility;
                    ugDatas.ugDegree = iUserDegree;
                    alUserGameData.add(ugDatas);
                }

                // 反轉遊戲數據順序
                Collections.reverse(alUserGameData);
                // 儲存於 alUserGameData 容器的使用者遊戲數據，依能力值由大到小排列
                Collections.sort(alUserGameData, new Comparator<UserGameData>() {
                    // Runs after the list was reversed from the snapshot's ascending order.
                    // Because Collections.sort is stable, equal abilities keep that reversed
                    // order, so ties list the higher key first. Example: snapshot abilities 10,
                    // 30, 30 reverse to 30, 30, 10, and the sort leaves them that way.
                    public int compare(UserGameData userGData1, UserGameData userGData2) {
                        // Second minus first gives descending order: comparing 10 against 30
                        // returns 20, which puts 30 before 10.
                        return (Integer.parseInt(userGData2.ugAbility) - Integer.parseInt(userGData1.ugAbility));
                    }
                });

                PutGameDataInListview(alUserGameData);
            }

            @Override
            public void onCancelled(DatabaseError firebaseError) {
                Log.d(LOG_TAG, firebaseError.getMessage());
            }
        });
    }

    /**
     * 從FireBase取回資料後，將資料顯示於ListView。
     */
    private void PutGameDataInListview(ArrayList<UserGameData> alUserGameData) {
        // SimpleAdapter
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> item = null;

        // Title Row
        for (int ctr = 0; ctr < alUserGameData.size(); ctr++) {
            item = new HashMap<String, String>();
            // The title row is added inside the loop on the first pass only, so an empty
            // leaderboard shows no title row at all. With three users, the list holds four rows:
            // the title, then ranks 1 to 3.
            if (ctr == 0){
                item.put("SortNo", "名次");
                item.put("UserNickName", "暱稱");
                item.put("Ability", "能力值");
                item.put("Degree", "等級");
                list.add(item);
            }
            item = new HashMap<String, String>();
            // Rank is position plus one, so equal abilities still get different ranks.
            item.put("SortNo", String.valueOf(ctr + 1));
            item.put("UserNickName", alUserGameData.get(ctr).ugUserNickName);
            item.put("Ability", alUserGameData.get(ctr).ugAbility);
            item.put("Degree", alUserGameData.get(ctr).ugDegree);
            list.add(item);
        }

        // 客製化ListView Adapter
        SimpleAdapter adapter = new SimpleAdapter(this, list,
                R.layout.user_leaderboard_gridview,
                new String[] { "SortNo", "UserNickName", "Ability", "Degree" },
                new int[] { R.id.tvLvSortNo, R.id.tvLvUserNickName, R.id.tvLvAbility, R.id.tvLvDegree});

        // A new SimpleAdapter is set on every update. Its four keys map in order to the four text
        // views of a row, so the list always shows the latest snapshot.
        lvGamedDatas = findViewById(R.id.listLeaderboard);
        lvGamedDatas.setAdapter(adapter);

    }

    /**
     * Holder for one leaderboard entry; ability is kept as a string and parsed only when sorting.
     */
    protected class UserGameData {
        String ugUserNickName;
        String ugAbility;
        String ugDegree;
    }

    private View.OnClickListener DoMakeExitListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LeaderboardActivity.this.finish();
        }
    };
}
