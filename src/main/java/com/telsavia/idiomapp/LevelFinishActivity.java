/*
 * Shows a level-finish screen: it fills two labels from the launching intent's "LevelName" string
 * and "LevelNum" int extras, and offers one button that goes back to HomeActivity.
 */
package com.telsavia.idiomapp;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class LevelFinishActivity extends AppCompatActivity {
    private TextView tvCongratulations;
    private TextView tvMission;
    private TextView tvLevelNum;
    private ImageButton ibReturnMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_level_finish);

        tvCongratulations =(TextView)findViewById(R.id.tvCongratulations);
        tvMission =(TextView)findViewById(R.id.tvMission);
        tvLevelNum =(TextView)findViewById(R.id.tvLevelNum);

        ibReturnMenu =(ImageButton)findViewById(R.id.ibReturnMenu);
        ibReturnMenu.setOnClickListener(DoReturnMenulListner);
        // The extras come from whichever activity started this screen; a missing "LevelNum" key
        // reads as 0 through Bundle.getInt's default.
        Bundle bundle = this.getIntent().getExtras();
        String mission =bundle.getString("LevelName");
        int finishLevelNum =bundle.getInt("LevelNum");
        tvMission.setText("任務:"+mission);
        tvLevelNum.setText("完成："+String.valueOf(finishLevelNum)+"關");
    }
    /**
     * Starting HomeActivity and then finishing this activity keeps the finish screen off the back
     * stack, so pressing Back from home does not come back here.
     */
    private View.OnClickListener DoReturnMenulListner = new View.OnClickListener() {
        public void onClick(View v) {
            Intent intent = new Intent();
            intent.setClass(LevelFinishActivity.this, HomeActivity.class);
            startActivity(intent);
            LevelFinishActivity.this.finish();
        }
    };

}
