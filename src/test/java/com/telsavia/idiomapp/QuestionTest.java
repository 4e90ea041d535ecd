/*
 * Tests the multiple-choice question game. Answering level 1 correctly pays 5 experience and 5
 * gold and moves on to question 2. A wrong answer costs 2 ability and disables the options for ten
 * seconds with a countdown, and the lock holds across a pause and resume. Replaying a level
 * already passed pays only 1 and 1 and leaves progress unchanged.
 */
package com.telsavia.idiomapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import org.junit.Test;

import java.time.Duration;

public class QuestionTest extends AppTestBase {

    @Test
    public void rightAnswerPaysAndMovesOn() {
        Activity game = openLevel(R.id.btnQuestion, 1);
        assertEquals("1.「杞人憂天」的意思是？", text(game, R.id.tvQContent));
        assertEquals("成語釋義", text(game, R.id.tvQLevel));

        // Position 2 is the right option for question 1. The next test clicks position 0, which is
        // a wrong one.
        clickItem(game.findViewById(R.id.main_page_gridview), 2);
        assertEquals("你答對了，可以選擇下一題或取消。\n\n獲得經驗值5點\n獲得金幣5個", dialogMessage());
        assertEquals(5, prefs().getInt("AbilityValue", 0));
        assertEquals(5, prefs().getInt("GoldValue", 0));
        assertEquals(2, prefs().getInt("QuestionLevel", 0));

        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(text(game, R.id.tvQContent).startsWith("2."));
    }

    @Test
    public void wrongAnswerLocksTheOptionsForTenSecondsEvenAcrossAPause() {
        prefs().edit().putInt("AbilityValue", 10).commit();
        Activity game = openLevel(R.id.btnQuestion, 1);
        View options = game.findViewById(R.id.main_page_gridview);
        clickItem(options, 0);
        assertEquals(8, prefs().getInt("AbilityValue", 0));

        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertFalse(options.isEnabled());
        // Once the dialog closes, the countdown already shows 9.
        assertEquals("9", text(game, R.id.TextView01));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
        assertFalse(options.isEnabled());
        // Pausing and resuming after nine seconds must not restart the lock, so two more seconds
        // free the options.
        controllerOf(game).pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(options.isEnabled());
        assertEquals("", text(game, R.id.TextView01));
    }

    @Test
    public void aReplayedLevelPaysOneAndOne() {
        // Progress 3 means level 1 was already passed, which selects the smaller replay reward.
        prefs().edit().putInt("QuestionLevel", 3).commit();
        Activity game = openLevel(R.id.btnQuestion, 1);
        clickItem(game.findViewById(R.id.main_page_gridview), 2);
        assertEquals("你答對了，可以選擇下一題或取消。\n\n獲得經驗值1點\n獲得金幣1個", dialogMessage());
        assertEquals(1, prefs().getInt("AbilityValue", 0));
        assertEquals(1, prefs().getInt("GoldValue", 0));
        assertEquals(3, prefs().getInt("QuestionLevel", 0));
    }
}
