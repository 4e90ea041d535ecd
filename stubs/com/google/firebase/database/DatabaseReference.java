// 替身 (stand-in): 排行榜的 Firebase 即時資料庫伺服器在此無法取得，改在記憶體中保存資料。
// 只留程式呼叫到的成員；監聽器在主執行緒上，於目前的工作之後收到資料當時的樣子。
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

// 資料樹中的一個路徑
public class DatabaseReference extends Query {
    DatabaseReference(FirebaseDatabase database, List<String> path) {
        super(database, path, null, 0);
    }

    public DatabaseReference child(String key) {
        List<String> childPath = new ArrayList<>(path);
        childPath.add(key);
        return new DatabaseReference(database, childPath);
    }

    /**
     * Stores objects as given; real Firebase serializes them into children.
     */
    public void setValue(Object value) {
        database.write(path, value);
    }
}
