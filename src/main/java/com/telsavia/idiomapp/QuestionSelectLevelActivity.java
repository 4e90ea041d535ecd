/*
 * Level list for the question game whose level count is the number of rows in QuestionInfo, so
 * each added row adds a level.
 */
package com.telsavia.idiomapp;

import android.database.DatabaseUtils;

/**
 * 成語闖關的關卡列表，每一筆 QuestionInfo 題目是一關。
 */
public class QuestionSelectLevelActivity extends SelectLevelActivity {
    int LevelCount() {
        IdiomDP dpProvider = new IdiomDP(this);
        dpProvider.open();
        // The connection is opened only for this count and is closed before the count is returned.
        int count = (int) DatabaseUtils.queryNumEntries(dpProvider.db, "QuestionInfo");
        dpProvider.close();
        return count;
    }

    String LevelKey() {
        return "QuestionLevel";
    }

    Class<?> GameActivity() {
        return QuestionActivity.class;
    }
}
