/*
 * Base for Robolectric tests that drive the app the way a user does. A test starts at the home
 * screen, clicks, and then launches whatever activity the previous screen asked for, using that
 * screen's real intent. Every launched activity's controller is kept, so tests can pause or
 * destroy an activity and tearDown can destroy those still alive. Helpers idle the main looper
 * after each step so posted work and dialogs settle. Other helpers expose the preferences file,
 * the latest dialog, and row counts in the app's database file.
 */
package com.telsavia.idiomapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

// 各畫面測試共用: 由首頁開始，照程式本身的畫面跳轉開啟下一個畫面
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Holds every controller created by launch, in launch order. controllerOf and tearDown both
     * search this list.
     */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void setUpSound() {
        // 沒有這一行 MediaPlayer.create 會回傳 null
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(10_000, 0));
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : controllers) {
            // Activities that a test already destroyed itself are skipped here.
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
    }

    // 畫面的生命週期控制 (暫停、關閉)
    ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> controller : controllers) {
            if (controller.get() == activity) {
                return controller;
            }
        }
        // Only activities started through launch can be found, and any other activity fails the
        // test.
        throw new AssertionError("not launched: " + activity);
    }

    <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup drives the activity through create, start, resume and visible, so the returned
        // activity is fully on screen.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller.get();
    }

    // 首頁 (建立並匯入資料庫)
    HomeActivity home() {
        return launch(HomeActivity.class, null);
    }

    // 開啟 from 最後啟動的畫面
    @SuppressWarnings("unchecked")
    <T extends Activity> T next(Activity from) {
        // If from started nothing, the intent is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            // The class is loaded by the name in the intent's component. The launched activity
            // therefore receives exactly the extras the app put in.
            return launch((Class<T>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    // 按首頁的按鈕開啟的畫面
    <T extends Activity> T fromHome(int homeButton) {
        HomeActivity home = home();
        home.findViewById(homeButton).performClick();
        return next(home);
    }

    // 由首頁的按鈕進入關卡列表，再點選第 level 關
    <T extends Activity> T openLevel(int homeButton, int level) {
        Activity levels = fromHome(homeButton);
        // Grid positions are zero-based while levels start at 1, so level 1 clicks position 0.
        clickItem(levels.findViewById(R.id.main_page_gridview), level - 1);
        return next(levels);
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    void clickItem(View grid, int position) {
        GridView gridView = (GridView) grid;
        // getChildAt counts only views on screen, so the position is shifted by the first visible
        // one. A position that is off screen gives a null cell.
        View cell = gridView.getChildAt(position - gridView.getFirstVisiblePosition());
        gridView.performItemClick(cell, position, gridView.getItemIdAtPosition(position));
        idle();
    }

    // 格子中第一個文字為 text 且還沒用過 (不是淺灰色) 的位置
    int cellOf(View grid, int textId, String text) {
        GridView gridView = (GridView) grid;
        for (int i = 0; i < gridView.getChildCount(); i++) {
            TextView cell = gridView.getChildAt(i).findViewById(textId);
            // Only on-screen children are searched, and the returned value is a child index. A
            // cell whose text colour equals 0xFFEEEED1 counts as used and is passed over.
            if (cell.getText().toString().equals(text) && cell.getCurrentTextColor() != 0xFFEEEED1) {
                return i;
            }
        }
        throw new AssertionError("no free cell " + text);
    }

    AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    String dialogMessage() {
        return shadowOf(dialog()).getMessage().toString();
    }

    void pressDialog(int button) {
        dialog().getButton(button).performClick();
        idle();
    }

    SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("preUserInfo", Context.MODE_PRIVATE);
    }

    String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    long rows(String table) {
        // Opens the same database file name the app uses and closes it in finally, even when the
        // count throws.
        SQLiteDatabase db = RuntimeEnvironment.getApplication().openOrCreateDatabase("IdiomDB.db", Context.MODE_PRIVATE, null);
        try {
            return DatabaseUtils.queryNumEntries(db, table);
        } finally {
            db.close();
        }
    }
}
