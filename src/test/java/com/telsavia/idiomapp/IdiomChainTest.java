/*
 * Tests the idiom chain game through the real level list. Solving level one pays 10 experience and
 * 8 gold, unlocks level two, and loads that level's first hint character. Solving the last level
 * leads to a finish screen that returns home. Cancelling a filled cell from its context menu
 * empties it and frees its word button again. Each puzzle has 16 chain cells: cells 0, 5, 10 and
 * 15 are given, and the other 12 are filled from word buttons.
 */
package com.telsavia.idiomapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class IdiomChainTest extends AppTestBase {

    private void Wait() {
        // Advances the main looper clock by 300 milliseconds, so delayed work the game posts runs
        // between taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private String cell(Activity game, int index) {
        GridView chain = game.findViewById(R.id.gvIdiomChain);
        return ((TextView) chain.getChildAt(index).findViewById(R.id.tvIdiomWord)).getText().toString();
    }

    // 依序把 12 個可選字填入連環格 (提示字 0、5、10、15 以外的格子)
    private void Solve(Activity game, String answer) {
        GridView buttons = game.findViewById(R.id.gvIdiomWordBtn);
        for (int i = 0; i < 16; i++) {
            // Example with the first answer: i = 1 taps 載, while i = 5 (鵠) is skipped because that
            // cell is a given hint.
            if (i % 5 != 0) {
                clickItem(buttons, cellOf(buttons, R.id.btnIdiomWord, answer.substring(i, i + 1)));
                Wait();
            }
        }
        game.findViewById(R.id.ibMakeSure).performClick();
    }

    @Test
    public void levelOneSolvedPaysAndLoadsLevelTwo() {
        Activity game = openLevel(R.id.btnIdiomChain, 1);
        Wait();
        // Twelve word buttons, one for each cell that is not a hint.
        assertEquals(12, ((GridView) game.findViewById(R.id.gvIdiomWordBtn)).getAdapter().getCount());
        assertEquals("千", cell(game, 0));
        assertEquals("", cell(game, 1));

        Solve(game, "千載難逢鴻鵠之志伯樂相馬高瞻遠矚");
        assertEquals("恭喜您!答對了。\n\n獲得經驗值10點\n獲得金幣8個", dialogMessage());
        assertEquals(10, prefs().getInt("AbilityValue", 0));
        assertEquals(8, prefs().getInt("GoldValue", 0));
        assertEquals(2, prefs().getInt("IdiomChainAnsLevel", 0));

        pressDialog(DialogInterface.BUTTON_POSITIVE);
        Wait();
        assertEquals("光", cell(game, 0));
    }

    @Test
    public void theLastLevelLeadsToTheFinishScreenAndHome() {
        // Saving progress 50 unlocks the last level in the list before the test opens it.
        prefs().edit().putInt("IdiomChainAnsLevel", 50).commit();
        Activity game = openLevel(R.id.btnIdiomChain, 50);
        Wait();
        prefs().edit().putInt("GoldValue", 70).commit();
        // On level 50, confirming next-level only shows the all-done toast, and the same puzzle
        // stays to be solved.
        game.findViewById(R.id.ibNextLevel).performClick();
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("你已經完成所有「成語連環答」50題。", ShadowToast.getTextOfLatestToast());
        Solve(game, "津津有味專心致志聞雞起舞精益求精");
        pressDialog(DialogInterface.BUTTON_POSITIVE);

        // Confirming the last level's dialog starts the finish screen, which reports the mission
        // name and the number of levels.
        Activity finish = next(game);
        assertEquals("任務:成語連環答", text(finish, R.id.tvMission));
        assertEquals("完成：50關", text(finish, R.id.tvLevelNum));
        finish.findViewById(R.id.ibReturnMenu).performClick();
        assertEquals(HomeActivity.class, next(finish).getClass());
    }

    @Test
    public void cancelInputClearsTheTappedCell() {
        Activity game = openLevel(R.id.btnIdiomChain, 1);
        Wait();
        GridView buttons = game.findViewById(R.id.gvIdiomWordBtn);
        int position = cellOf(buttons, R.id.btnIdiomWord, "載");
        clickItem(buttons, position);
        Wait();
        assertEquals("載", cell(game, 1));

        // Tapping a chain cell selects it. The cancel item is then delivered as if it had been
        // chosen from that cell's context menu.
        clickItem(game.findViewById(R.id.gvIdiomChain), 1);
        Wait();
        game.onContextItemSelected(new RoboMenuItem(IdiomChainAnsActivity.MENU_CANCEL));
        assertEquals("", cell(game, 1));
        Button button = buttons.getChildAt(position).findViewById(R.id.btnIdiomWord);
        // The freed word button is back to black text, which cellOf again treats as unused.
        assertEquals(Color.BLACK, button.getCurrentTextColor());
    }
}
