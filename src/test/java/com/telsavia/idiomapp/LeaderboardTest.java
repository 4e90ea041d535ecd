package com.telsavia.idiomapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

public class LeaderboardTest extends AppTestBase {

    @Before
    public void emptyLeaderboard() {
        FirebaseDatabase.getInstance().getReference().setValue(null);
    }

    private void AddPlayer(String userCode, String nickName, String ability) {
        DatabaseReference player = FirebaseDatabase.getInstance().getReference().child("Leaderboard").child(userCode);
        player.child("UserNickName").setValue(nickName);
        player.child("Ability").setValue(ability);
        player.child("Degree").setValue("童生(1)");
    }

    private String row(ListAdapter adapter, int position) {
        Map<?, ?> item = (Map<?, ?>) adapter.getItem(position);
        return item.get("SortNo") + " " + item.get("UserNickName") + " " + item.get("Ability");
    }

    @Test
    public void joiningListsThePlayerRankedByAbility() {
        AddPlayer("20260101000000", "小明", "9");
        AddPlayer("20260102000000", "小華", "120");
        prefs().edit().putInt("AbilityValue", 35).putString("DegreeValue", "童生(1)").commit();
        Activity activity = fromHome(R.id.btnLeaderboard);

        activity.findViewById(R.id.ibJoin).performClick();
        ((EditText) dialog().findViewById(R.id.etNickName)).setText("阿成");
        pressDialog(DialogInterface.BUTTON_POSITIVE);

        ListAdapter adapter = ((ListView) activity.findViewById(R.id.listLeaderboard)).getAdapter();
        assertEquals(4, adapter.getCount());
        assertEquals("名次 暱稱 能力值", row(adapter, 0));
        assertEquals("1 小華 120", row(adapter, 1));
        assertEquals("2 阿成 35", row(adapter, 2));
        assertEquals("3 小明 9", row(adapter, 3));
        assertEquals("阿成", prefs().getString("UserNickName", ""));
    }

    @Test
    public void anEmptyNicknameIsRefusedAndNothingIsWritten() {
        Activity activity = fromHome(R.id.btnLeaderboard);
        activity.findViewById(R.id.ibJoin).performClick();
        pressDialog(DialogInterface.BUTTON_POSITIVE);

        assertEquals("使用者的暱稱不能是空白，請填入", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) activity.findViewById(R.id.listLeaderboard)).getAdapter().getCount());
        assertFalse(prefs().contains("UserNickName"));
    }
}
