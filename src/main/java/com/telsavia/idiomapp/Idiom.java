/*
 * Plain data holder that pairs a drawable resource id with an idiom's text for one list row.
 */
package com.telsavia.idiomapp;

/*
    成語列表的一筆資料: 圖片與成語。
 */
public class Idiom {
    public int icon;
    public String title;

    public Idiom(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
