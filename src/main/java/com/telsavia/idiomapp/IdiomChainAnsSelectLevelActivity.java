/*
 * Level list for the idiom chain game, with fifty fixed levels, progress kept under its own key,
 * and each level opening IdiomChainAnsActivity.
 */
package com.telsavia.idiomapp;

/**
 * 成語連環答的關卡列表，每關四個成語 (第n關是 ImNo 4n-3..4n)，共50關。
 */
public class IdiomChainAnsSelectLevelActivity extends SelectLevelActivity {
    int LevelCount() {
        return 50;
    }

    String LevelKey() {
        return "IdiomChainAnsLevel";
    }

    Class<?> GameActivity() {
        return IdiomChainAnsActivity.class;
    }
}
