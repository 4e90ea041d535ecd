/*
 * Tests the picture-guess game. Its 100-level list unlocks only level 1 at first and rejects a
 * locked level with a toast. Entering the four characters of the level 1 answer pays 7 experience
 * and 6 gold, sets the first degree, and unlocks level 2. A wrong answer costs 2 ability, and its
 * sound player is released once playback ends. The prompt help is refused without gold, and with
 * 50 gold it reveals the first two characters.
 */
package com.telsavia.idiomapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class PictureGuessTest extends AppTestBase {

    @Test
    public void levelListUnlocksOnlyTheLevelsReached() {
        Activity levels = fromHome(R.id.btnPictureGuess);
        GridView grid = levels.findViewById(R.id.main_page_gridview);
        assertEquals(100, grid.getAdapter().getCount());
        // Just opening the list stores 1 as the starting progress.
        assertEquals(1, prefs().getInt("PictureGuessLevel", 0));
        ImageView unlocked = grid.getChildAt(0).findViewById(R.id.image);
        ImageView locked = grid.getChildAt(1).findViewById(R.id.image);
        // The shadow reports which drawable resource each icon came from, which tells the unlocked
        // icon from the locked one.
        assertEquals(R.drawable.unlockicon, shadowOf(unlocked.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.lockicon, shadowOf(locked.getDrawable()).getCreatedFromResId());

        // Position 1 is level 2, which is still locked.
        clickItem(grid, 1);
        assertEquals("第2題還沒開啟！請依序完成前面題目。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(levels).getNextStartedActivity());
    }

    @Test
    public void rightAnswerPaysAndUnlocksTheNextLevel() {
        Activity game = openLevel(R.id.btnPictureGuess, 1);
        View grid = game.findViewById(R.id.main_page_gridview);
        // split("") yields the four single characters in order.
        for (String word : "一日三秋".split("")) {
            clickItem(grid, cellOf(grid, R.id.text, word));
        }
        assertEquals("一日三秋", text(game, R.id.tvWord1) + text(game, R.id.tvWord2) + text(game, R.id.tvWord3) + text(game, R.id.tvWord4));
        game.findViewById(R.id.ibMakeSure).performClick();

        assertEquals("恭喜您!答對了。\n\n獲得經驗值7點\n獲得金幣6個", dialogMessage());
        assertEquals(7, prefs().getInt("AbilityValue", 0));
        assertEquals(6, prefs().getInt("GoldValue", 0));
        assertEquals("童生(1)", prefs().getString("DegreeValue", ""));
        assertEquals(2, prefs().getInt("PictureGuessLevel", 0));
        // The on-screen ability counter updates together with the stored value.
        assertEquals("7", text(game, R.id.tvAbility));
    }

    @Test
    public void wrongAnswerCostsTwoAbilityAndItsSoundIsReleased() {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // Records the shadow of every MediaPlayer created from here on, so the test can check the
        // first player's state later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        prefs().edit().putInt("AbilityValue", 10).commit();
        Activity game = openLevel(R.id.btnPictureGuess, 1);
        // Confirming with no characters entered counts as a wrong answer.
        game.findViewById(R.id.ibMakeSure).performClick();
        assertTrue(dialogMessage().contains("能力值減少2點"));
        assertEquals(8, prefs().getInt("AbilityValue", 0));
        assertEquals(1, prefs().getInt("PictureGuessLevel", 0));
        // Eleven seconds runs past the ten-second media length set in AppTestBase, so playback
        // completes and the player reaches END.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
    }

    @Test
    public void helpIsRefusedWithoutGoldAndPaidWithIt() {
        Activity game = openLevel(R.id.btnPictureGuess, 1);
        game.findViewById(R.id.ibPrompt).performClick();
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals("你的金幣不夠，無法使用「提示方法」", ShadowToast.getTextOfLatestToast());
        assertEquals("　", text(game, R.id.tvWord1));

        prefs().edit().putInt("GoldValue", 50).commit();
        game.findViewById(R.id.ibPrompt).performClick();
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        // The asterisks stand for the two characters that are still hidden.
        assertEquals("答案是「一日**」", dialogMessage());
        assertEquals("一日", text(game, R.id.tvWord1) + text(game, R.id.tvWord2));
        assertEquals(0, prefs().getInt("GoldValue", -1));
    }
}
