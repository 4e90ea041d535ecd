/*
 * Builds a list of all idioms, each paired with a drawable chosen by its position, and opens the
 * detail screen for the tapped one. onCreate calls CreateItemIdion, which first reads idiom texts
 * in ImNo order through IdiomDP. It then pairs slot i with the drawable named "idiom" plus the
 * three-digit number i + 1, and the resulting array feeds IdiomAdapter. A tap passes the idiom
 * text in the "putIdiomContent" extra to IdiomDetailActivity.
 */
package com.telsavia.idiomapp;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.snackbar.Snackbar;

/*
    顯示全部成語列表。
 */
public class IdiomListActivity extends AppCompatActivity {
    /**
     * Fixed size of both the idiom array and the text array; the building loop runs exactly this
     * many times.
     */
    private final int IdiomCount = 200;
    Idiom[] idiom_data = new Idiom[IdiomCount];
    private ListView listView1;
    private ImageButton ibExit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idiom_list);

        ibExit = (ImageButton) findViewById(R.id.ibExit);
        ibExit.setOnClickListener(DoMakeExitListner);

        //********************* 創建全部成語ListView *********************

        // Create an array of Idiom
        idiom_data = CreateItemIdion();

        // IdiomAdapter是我們所建立的Adapter
        IdiomAdapter IdiomListviewAdapter = new IdiomAdapter(this, R.layout.all_idiom_listview_item_row, idiom_data);
        listView1 = findViewById(R.id.listView1);

        //加上Header
        LayoutInflater inflater = getLayoutInflater();
        View headerView = inflater.inflate(R.layout.all_idiom_listview_header_row, null);
        // With isSelectable false, tapping the header fires no item click. Adapter positions shift
        // by one, and getItemAtPosition maps position 1 to idiom_data[0].
        listView1.addHeaderView(headerView, null, false);

        listView1.setAdapter(IdiomListviewAdapter);

        listView1.setOnItemClickListener(DoIdiomSelectListener);
    }

    /**
     * 建立所有成語之資料 (已存在資料庫)
     */
    private Idiom[] CreateItemIdion() {
        Idiom[] idiom = new Idiom[IdiomCount];

        String[] idioms = RetrevalAllIdiom();

        for (int i=0;i<IdiomCount;i++){
            // "%03d" pads to three digits: i = 0 gives "idiom001", and i = 199 gives "idiom200".
            String imageName = "idiom" + String.format("%03d", i + 1);
            String idiomName = idioms[i];

            // getIdentifier returns 0 when no drawable has that name, and that 0 is then stored as
            // the image id.
            int resId = getResources().getIdentifier(getApplicationContext().getPackageName() +
                    ":drawable/" + imageName, null, null);

            idiom[i] = new Idiom(resId,idiomName);
        }
        return idiom;
    }

    /**
     * 檢索全部成語
     */
    private String[] RetrevalAllIdiom(){
        String idioms[] = new String[IdiomCount];

        IdiomDP dpProvider = new IdiomDP(IdiomListActivity.this);
        dpProvider.open();
        Cursor listCursor = dpProvider.AllIdiom();

        if (listCursor != null) {
            if (listCursor.moveToFirst()) {
                // Rows land in consecutive slots from 0 in ImNo order, so slot i holds the (i+1)th
                // idiom by number, matching drawable idiom(i+1). Slots past the last row stay
                // null.
                int i = 0;
                do {
                    idioms[i] = listCursor.getString(1);
                    i++;
                } while (listCursor.moveToNext());
            }
            listCursor.close();
        }
        dpProvider.close();
        return idioms;
    }

    /**
     * 點選ListView事件監聽
     * 點選後會顯示選取的成語
     */
    private AdapterView.OnItemClickListener DoIdiomSelectListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Get the selected item text from ListView
            Idiom selectedItem = (Idiom) parent.getItemAtPosition(position);
            // Display the selected item text on a Snackbar
            Snackbar.make(findViewById(R.id.root), selectedItem.title, Snackbar.LENGTH_SHORT).show();
            // Pass the selected iodiom to the next activity
            Intent intent = new Intent();
            // The idiom text, not the position, is passed on, because the detail screen looks the
            // row up by exact text.
            intent.setClass(IdiomListActivity.this,IdiomDetailActivity.class);

            Bundle bdIdiomSelect = new Bundle();
            String selectIdiom = selectedItem.title; //簡成語抓到後傳遞給下一頁
            bdIdiomSelect.putString("putIdiomContent",selectIdiom);
            intent.putExtras(bdIdiomSelect);

            // ---頁面跳轉---
            startActivity(intent);
        }
    };

    private View.OnClickListener DoMakeExitListner = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            IdiomListActivity.this.finish();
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
        return super.onOptionsItemSelected(item);
    }
}
