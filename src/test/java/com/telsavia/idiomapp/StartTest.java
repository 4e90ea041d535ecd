/*
 * Tests database seeding and upgrade through the AppTestBase helpers. After home(), six tables
 * must hold fixed row counts and each home button must start its screen. Reopening IdiomDB after
 * direct edits must rebuild only the tables that are marked stale or empty.
 */
package com.telsavia.idiomapp;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class StartTest extends AppTestBase {

    @Test
    public void homeSeedsTheSixTablesAndEachButtonOpensItsScreen() {
        HomeActivity home = home();
        assertEquals(200, rows("IdiomInfo"));
        assertEquals(1, rows("IdiomStoryAudio"));
        assertEquals(107, rows("PhoneticInfo"));
        assertEquals(20, rows("QuestionInfo"));
        assertEquals(100, rows("PictureGuess"));
        assertEquals(91, rows("VideoInfo"));

        int[] buttons = {R.id.btnIdiomList, R.id.btnPictureGuess, R.id.btnPhonetic, R.id.btnQuestion,
                R.id.btnWordFill, R.id.btnIdiomChain, R.id.btnLeaderboard};
        Class<?>[] screens = {IdiomListActivity.class, PictureGuessSelectLevelActivity.class,
                PhoneticSelectLevelActivity.class, QuestionSelectLevelActivity.class,
                WordFillSelectLevelActivity.class, IdiomChainAnsSelectLevelActivity.class, LeaderboardActivity.class};
        // The two arrays are paired by index, so a button added to one must go into the other at
        // the same position.
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            assertEquals(screens[i], next(home).getClass());
        }
    }

    @Test
    public void openRebuildsOnlyATableWhoseStoredVersionIsOlderOrThatIsEmpty() {
        home();
        Context context = RuntimeEnvironment.getApplication();
        SQLiteDatabase db = context.openOrCreateDatabase("IdiomDB.db", Context.MODE_PRIVATE, null);
        // Expected results: PictureGuess, with DBversion set to 21 and one row gone, is rebuilt to
        // 100 rows; VideoInfo, only short one row, is left at 90; IdiomInfo, emptied, is refilled
        // to 200.
        db.execSQL("UPDATE PictureGuess SET DBversion = ?", new Object[] {21});
        db.delete("PictureGuess", "PGNo = ?", new String[] {"1"});
        db.delete("VideoInfo", "VINo = ?", new String[] {"1"});
        db.delete("IdiomInfo", null, null);
        db.close();

        IdiomDB idiomDB = new IdiomDB(context);
        idiomDB.open();
        idiomDB.close();

        assertEquals(100, rows("PictureGuess"));
        assertEquals(90, rows("VideoInfo"));
        assertEquals(200, rows("IdiomInfo"));
    }
}
