/*
 * Shows one idiom's text, explanation and example, looked up by the idiom string that the list
 * screen puts in the "putIdiomContent" extra, and hosts a banner ad. onCreate binds the views
 * before RetrevalDetailExplain fills them. The exit button and the quit menu item both finish the
 * activity.
 */
package com.telsavia.idiomapp;

import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

/*
    詳細成語的頁面
 */
public class IdiomDetailActivity extends AppCompatActivity {
    private TextView tvIdiom, tvExplain, tvExample;
    private Button btnExit;
    // 廣告
    private com.facebook.ads.AdView adView;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idiom_detail);

        tvIdiom = findViewById(R.id.tvIdiom);
        tvExplain = findViewById(R.id.tvExplain);
        tvExample = findViewById(R.id.tvExample);
        btnExit = findViewById(R.id.btnExit);
        btnExit.setOnClickListener(DoMakeExitListener);

        // Must follow the findViewById calls above, since it writes into those text views.
        RetrevalDetailExplain();

        // Instantiate an AdView view
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);
        // Request an ad
        adView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner ad's resources before the activity goes away.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    private void RetrevalDetailExplain(){
        Bundle idiomSelect = this.getIntent().getExtras();
        // This key matches the one IdiomListActivity puts into the extras bundle when it starts
        // this screen.
        String selectIdiom = idiomSelect.getString("putIdiomContent");

        IdiomDP dprovider = new IdiomDP(IdiomDetailActivity.this);
        dprovider.open();
        Cursor detailCursor = dprovider.getExplainByIdiom(selectIdiom);
        if (detailCursor != null) {
            // Only the first matching row is shown. Indexes 1 to 3 are the idiom text, explanation
            // and example, in the column order set by getExplainByIdiom. When no row matches, the
            // views keep whatever the layout gave them.
            if (detailCursor.moveToFirst()) {
                tvIdiom.setText(detailCursor.getString(1));
                tvExplain.setText(detailCursor.getString(2));
                tvExample.setText(detailCursor.getString(3));
            }
            // The cursor is closed before the provider, since the cursor reads from that database.
            detailCursor.close();
        }
        dprovider.close();
    }

    private View.OnClickListener DoMakeExitListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            IdiomDetailActivity.this.finish();
        }
    };

    // -----------Menu--------
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflate=getMenuInflater();
        inflate.inflate(R.menu.menu_subpage,menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == R.id.menu_quit) {
            this.finish();
        }
        // Finishing does not skip the call to super, which still receives the item.
        return super.onOptionsItemSelected(item);
    }
}
