/*
 * Checks the idiom list reached from home. It has 200 idioms plus one leading entry, in database
 * order, and tapping an entry opens its detail screen with the idiom, its explanation and an
 * example sentence.
 */
package com.telsavia.idiomapp;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.ListView;

import org.junit.Test;

public class IdiomListTest extends AppTestBase {

    @Test
    public void listShowsTheTwoHundredIdiomsAndATapOpensItsDetail() {
        Activity list = fromHome(R.id.btnIdiomList);
        ListView listView = list.findViewById(R.id.listView1);
        // Position 0 holds the extra entry, so idiom n sits at position n.
        assertEquals(1 + 200, listView.getAdapter().getCount());
        assertEquals("千載難逢", ((Idiom) listView.getItemAtPosition(1)).title);
        assertEquals("精益求精", ((Idiom) listView.getItemAtPosition(200)).title);

        listView.performItemClick(null, 3, listView.getItemIdAtPosition(3));
        Activity detail = next(list);
        assertEquals(IdiomDetailActivity.class, detail.getClass());
        assertEquals("伯樂相馬", text(detail, R.id.tvIdiom));
        assertEquals("伯樂善於識別好馬，比喻善於發現與選拔人才。", text(detail, R.id.tvExplain));
        assertEquals("老師慧眼識英才，如同伯樂相馬，發掘了許多好學生。", text(detail, R.id.tvExample));
    }
}
