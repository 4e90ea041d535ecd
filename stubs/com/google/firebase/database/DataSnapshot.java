// 替身 (stand-in): 排行榜的 Firebase 即時資料庫伺服器在此無法取得，改在記憶體中保存資料。
// 只留程式呼叫到的成員；監聽器在主執行緒上，於目前的工作之後收到資料當時的樣子。
package com.google.firebase.database;

import java.util.List;
import java.util.Map;

// 某一路徑在某一時刻的資料 (葉節點是值，內部節點是 Map)
public class DataSnapshot {
    private final Object value;
    private final List<DataSnapshot> children;

    DataSnapshot(Object value, List<DataSnapshot> children) {
        this.value = value;
        this.children = children;
    }

    public Iterable<DataSnapshot> getChildren() {
        return children;
    }

    public DataSnapshot child(String key) {
        Object childValue = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        return FirebaseDatabase.snapshotOf(childValue);
    }

    /**
     * Leaves keep their written type; real Firebase returns whole numbers as Long.
     */
    public Object getValue() {
        return value;
    }
}
