/*
 * Tests the leaderboard screen against Firebase Realtime Database, which is wiped before each
 * test. Players are written under Leaderboard, keyed by a user code. The screen lists them ranked
 * by ability, shows a header row first, and keeps at most a hundred players. It adds the local
 * player after a nickname dialog. Other tests show that a destroyed screen stops updating and that
 * an empty nickname writes nothing.
 */
package com.telsavia.idiomapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

public class LeaderboardTest extends AppTestBase {

    @Before
    public void emptyLeaderboard() {
        // Setting the root to null deletes every node, so each test starts from an empty
        // leaderboard.
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    // 和程式加入排行榜時一樣，一次寫入一位玩家
    private void AddPlayer(String userCode, String nickName, int ability) {
        // All three fields go into one map and are written with a single setValue on the player's
        // node.
        Map<String, Object> player = new HashMap<>();
        player.put("UserNickName", nickName);
        player.put("Ability", ability);
        player.put("Degree", "童生(1)");
        FirebaseDatabase.getInstance().getReference().child("Leaderboard").child(userCode).setValue(player);
    }

    private String row(ListAdapter adapter, int position) {
        Map<?, ?> item = (Map<?, ?>) adapter.getItem(position);
        // Joins rank, nickname and ability with spaces. Position 0 is the header row, so its keys
        // hold label text.
        return item.get("SortNo") + " " + item.get("UserNickName") + " " + item.get("Ability");
    }

    @Test
    public void joiningListsThePlayerRankedByAbility() {
        AddPlayer("20260101000000", "小明", 9);
        AddPlayer("20260102000000", "小華", 120);
        prefs().edit().putInt("AbilityValue", 35).putString("DegreeValue", "童生(1)").commit();
        Activity activity = fromHome(R.id.btnLeaderboard);

        activity.findViewById(R.id.ibJoin).performClick();
        ((EditText) dialog().findViewById(R.id.etNickName)).setText("阿成");
        pressDialog(DialogInterface.BUTTON_POSITIVE);

        ListAdapter adapter = ((ListView) activity.findViewById(R.id.listLeaderboard)).getAdapter();
        // One header row plus three players.
        assertEquals(4, adapter.getCount());
        assertEquals("名次 暱稱 能力值", row(adapter, 0));
        assertEquals("1 小華 120", row(adapter, 1));
        // The joined player, with 35, ranks between 120 and 9, so the order follows ability rather
        // than write order or user code.
        assertEquals("2 阿成 35", row(adapter, 2));
        assertEquals("3 小明 9", row(adapter, 3));
        assertEquals("阿成", prefs().getString("UserNickName", ""));
    }

    @Test
    public void theHundredHighestAbilitiesAreShownNotTheNewestCodes() {
        AddPlayer("20250101000000", "最早", 500);
        for (int i = 1; i <= 100; i++) {
            // Codes are a fixed prefix followed by i padded to ten digits. Later players therefore
            // get larger codes but only abilities 1 to 100.
            AddPlayer(String.format("2026%010d", i), "玩家" + i, i);
        }
        Activity activity = fromHome(R.id.btnLeaderboard);
        ListAdapter adapter = ((ListView) activity.findViewById(R.id.listLeaderboard)).getAdapter();
        assertEquals(101, adapter.getCount());
        assertEquals("1 最早 500", row(adapter, 1));
        // There are 101 players, and the hundred highest are 500 and then 100 down to 2. Ability 1
        // is dropped, and rank 100 is 玩家2.
        assertEquals("100 玩家2 2", row(adapter, 100));
    }

    @Test
    public void aClosedLeaderboardStopsListening() {
        Activity activity = fromHome(R.id.btnLeaderboard);
        // The screen is destroyed before the write, so an empty adapter after idling shows it no
        // longer fills the list.
        controllerOf(activity).pause().stop().destroy();
        AddPlayer("20260101000000", "小明", 9);
        idle();
        assertEquals(0, ((ListView) activity.findViewById(R.id.listLeaderboard)).getAdapter().getCount());
    }

    @Test
    public void anEmptyNicknameIsRefusedAndNothingIsWritten() {
        Activity activity = fromHome(R.id.btnLeaderboard);
        activity.findViewById(R.id.ibJoin).performClick();
        // Confirms the dialog without typing any nickname.
        pressDialog(DialogInterface.BUTTON_POSITIVE);

        assertEquals("使用者的暱稱不能是空白，請填入", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) activity.findViewById(R.id.listLeaderboard)).getAdapter().getCount());
        assertFalse(prefs().contains("UserNickName"));
    }
}
