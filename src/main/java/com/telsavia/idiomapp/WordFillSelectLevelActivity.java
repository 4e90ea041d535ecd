/*
 * Level list for the word-fill game, with two hundred fixed levels, progress kept under its own
 * key, and each level opening WordFillActivity.
 */
package com.telsavia.idiomapp;

/**
 * 成語填填看的關卡列表，每一筆成語 (ImNo 1..200) 是一關。
 */
public class WordFillSelectLevelActivity extends SelectLevelActivity {
    int LevelCount() {
        return 200;
    }

    String LevelKey() {
        return "WordFillLevel";
    }

    Class<?> GameActivity() {
        return WordFillActivity.class;
    }
}
