/*
 * Tests the phonetic game, where the player spells a missing character's zhuyin from a symbol grid
 * and then picks a tone. A right answer pays 5 experience and 4 gold and unlocks the next level.
 * It also opens an answer screen whose next button starts the following question. A wrong tone
 * costs 2 ability and keeps the question. The paid helps, eliminate and prompt, are checked for
 * the gold they take.
 */
package com.telsavia.idiomapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class PhoneticTest extends AppTestBase {

    private void Spell(Activity game, String... symbols) {
        // Each symbol is looked up among on-screen cells not yet used and clicked in the given
        // order.
        View grid = game.findViewById(R.id.main_page_gridview);
        for (String symbol : symbols) {
            clickItem(grid, cellOf(grid, R.id.text, symbol));
        }
    }

    @Test
    public void rightAnswerShowsTheIdiomAndTheNextLevelSkipsOn() {
        Activity game = openLevel(R.id.btnPhonetic, 1);
        assertEquals("1.千載( )難逢\n請在括號填入注音。", text(game, R.id.tvIdiom));
        Spell(game, "ㄗ", "ㄞ");
        // Picking tone 3 submits the spelled symbols together with that tone.
        game.findViewById(R.id.ibTone03).performClick();
        assertEquals(5, prefs().getInt("AbilityValue", 0));
        assertEquals(4, prefs().getInt("GoldValue", 0));
        assertEquals(2, prefs().getInt("PhoneticLevel", 0));

        Activity answer = next(game);
        assertEquals("獲得經驗值5點\n獲得金幣4個", text(answer, R.id.tvDisplayMessage));
        assertEquals("千載難逢", text(answer, R.id.tvIdiom));
        assertEquals("說明：\n形容機會極為難得，一千年也難碰上一次。", text(answer, R.id.tvExplain));
        assertEquals("例句：\n這次能和偶像同台演出，真是千載難逢的好機會。", text(answer, R.id.tvSentence));

        answer.findViewById(R.id.ibNext).performClick();
        Activity second = next(answer);
        assertTrue(text(second, R.id.tvIdiom).startsWith("2."));
        // Seventy gold is spent in full by one skip, as the zero balance asserted below shows.
        prefs().edit().putInt("GoldValue", 70).commit();
        second.findViewById(R.id.ibNextLevel).performClick();
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        assertTrue(text(second, R.id.tvIdiom).startsWith("3."));
        assertEquals(0, prefs().getInt("GoldValue", -1));
    }

    @Test
    public void wrongToneCostsTwoAbilityAndKeepsTheQuestion() {
        prefs().edit().putInt("AbilityValue", 10).commit();
        Activity game = openLevel(R.id.btnPhonetic, 1);
        Spell(game, "ㄗ", "ㄞ");
        game.findViewById(R.id.ibTone04).performClick();
        assertEquals("「ㄗㄞˋ」是錯誤，請再思考後回答。\n\n能力值減少2點", dialogMessage());
        assertEquals(8, prefs().getInt("AbilityValue", 0));
        assertNull(shadowOf(game).getNextStartedActivity());
        assertTrue(text(game, R.id.tvIdiom).startsWith("1."));
        // After the wrong answer, the first word slot is back to a full-width space.
        assertEquals("　", text(game, R.id.tvWord1));
    }

    @Test
    @Config(qualifiers = "w320dp-h400dp")
    public void eliminateWorksWhenTheGridShowsOnlyPartOfTheSymbols() {
        prefs().edit().putInt("GoldValue", 30).commit();
        Activity game = openLevel(R.id.btnPhonetic, 1);
        game.findViewById(R.id.ibEliminate).performClick();
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        // Thirty gold is spent in full by one eliminate.
        assertEquals(0, prefs().getInt("GoldValue", -1));
    }

    @Test
    public void promptShowsTheHintCharacters() {
        prefs().edit().putInt("GoldValue", 50).commit();
        Activity game = openLevel(R.id.btnPhonetic, 1);
        game.findViewById(R.id.ibPrompt).performClick();
        pressDialog(DialogInterface.BUTTON_POSITIVE);
        // After payment, a second dialog names characters that share the missing character's
        // zhuyin.
        assertEquals("與「宰、仔」字有相同的注音。", dialogMessage());
        assertEquals(0, prefs().getInt("GoldValue", -1));
    }
}
