/*
 * Drives the word-fill mode through its screens and checks the AbilityValue, GoldValue and
 * WordFillLevel values read from prefs(). The tests cover a correct level 1 answer, a wrong one,
 * and a level list that opens nothing past the stored progress.
 */
package com.telsavia.idiomapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.GridView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class WordFillTest extends AppTestBase {

    @Test
    public void levelOneFilledRightPaysAndUnlocksLevelTwo() {
        Activity game = openLevel(R.id.btnWordFill, 1);
        assertEquals("1.這次能和偶像同台演出，真是□□□□的好機會。\n請依提示，在□□□□填入適當的成語。", text(game, R.id.tvExample));
        assertEquals("載", text(game, R.id.tvWord2));

        View grid = game.findViewById(R.id.main_page_gridview);
        // tvWord2 already holds 載, so only the three remaining characters are picked, each from a
        // grid cell found by its text rather than by its position.
        for (String word : new String[] {"千", "難", "逢"}) {
            clickItem(grid, cellOf(grid, R.id.text, word));
        }
        game.findViewById(R.id.ibMakeSure).performClick();
        assertTrue(dialogMessage().startsWith("恭喜您!答對了。\n\n獲得經驗值5點\n獲得金幣4個"));
        assertEquals(5, prefs().getInt("AbilityValue", 0));
        assertEquals(4, prefs().getInt("GoldValue", 0));
        assertEquals(2, prefs().getInt("WordFillLevel", 0));
    }

    @Test
    public void levelListOpensTheLevelsUpToTheProgress() {
        prefs().edit().putInt("WordFillLevel", 2).commit();
        Activity levels = fromHome(R.id.btnWordFill);
        View grid = levels.findViewById(R.id.main_page_gridview);
        assertEquals(200, ((GridView) grid).getAdapter().getCount());

        // Positions are zero-based: with WordFillLevel at 2, item 2 is level 3 and is refused with
        // a toast and no new activity, while item 1 (level 2) opens the game.
        clickItem(grid, 2);
        assertEquals("第3題還沒開啟！請依序完成前面題目。", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(levels).getNextStartedActivity());

        clickItem(grid, 1);
        Activity game = next(levels);
        assertEquals(WordFillActivity.class, game.getClass());
        assertTrue(text(game, R.id.tvExample).startsWith("2.他從小就懷有□□□□"));
    }

    @Test
    public void wrongWordCostsTwoAbility() {
        prefs().edit().putInt("AbilityValue", 10).commit();
        Activity game = openLevel(R.id.btnWordFill, 1);
        // Confirming with no characters picked counts as a wrong answer, so ability drops from 10
        // to 8.
        game.findViewById(R.id.ibMakeSure).performClick();
        assertTrue(dialogMessage().endsWith("能力值減少2點"));
        assertEquals(8, prefs().getInt("AbilityValue", 0));
        assertEquals(1, prefs().getInt("WordFillLevel", 0));
    }
}
