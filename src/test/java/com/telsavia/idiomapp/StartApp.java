/*
 * Starts the app's launcher screen inside Robolectric, with no device, and prints what it shows.
 * start reads the launch intent from the package manager, loads the activity class that intent
 * names and brings it through setup to the resumed, visible state. It then prints the title and
 * hands the window's decor view to Print, which walks the view tree depth-first.
 */
package com.telsavia.idiomapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// 啟動程式 (README 的啟動指令): 以 Robolectric 為宿主，開啟 manifest 中 MAIN/LAUNCHER 的畫面並印出畫面上的文字
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        System.out.println("== " + launcher.getSimpleName() + ": " + activity.getTitle());
        Print(activity.getWindow().getDecorView());
    }

    private static void Print(View view) {
        // A view that is not VISIBLE stops the walk for its whole subtree, so text under a hidden
        // parent is never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("[" + ((TextView) view).getText() + "]");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
