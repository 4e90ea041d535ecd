// 替身 (stand-in): 排行榜的 Firebase 即時資料庫伺服器在此無法取得，改在記憶體中保存資料。
// 只留程式呼叫到的成員；監聽器在主執行緒上，於目前的工作之後收到資料當時的樣子。
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

// 記憶體中的資料樹 (每個節點是依鍵排序的 Map)
public class FirebaseDatabase {
    private static final FirebaseDatabase instance = new FirebaseDatabase();

    final Map<String, Object> root = new TreeMap<>();
    private final List<Query.Registration> registrations = new ArrayList<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<String>());
    }

    // 在 path 寫入 value (null 表示刪除)，再通知聽這一路徑的監聽器
    @SuppressWarnings("unchecked")
    void write(List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            if (value instanceof Map) {
                root.putAll((Map<String, Object>) value);
            }
        } else {
            Map<String, Object> node = root;
            for (String key : path.subList(0, path.size() - 1)) {
                Object next = node.get(key);
                if (!(next instanceof Map)) {
                    next = new TreeMap<String, Object>();
                    node.put(key, next);
                }
                node = (Map<String, Object>) next;
            }
            String last = path.get(path.size() - 1);
            if (value == null) {
                // A parent left with no children stays as an empty map and reads back as one; real
                // Firebase drops empty nodes, so it would read null.
                node.remove(last);
            } else {
                node.put(last, value);
            }
        }
        for (Query.Registration registration : registrations) {
            if (registration.covers(path)) {
                Deliver(registration);
            }
        }
    }

    Object read(List<String> path) {
        Object node = root;
        for (String key : path) {
            node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
        }
        return node;
    }

    void register(Query.Registration registration) {
        registrations.add(registration);
        Deliver(registration);
    }

    // 移除這個監聽器，之後的變動不再通知它
    void unregister(ValueEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i).listener == listener) {
                registrations.remove(i);
            }
        }
    }

    // 每次變動各送一次通知：先取下此刻的資料，再排入主執行緒 (已移除的監聽器不再收到)
    private void Deliver(final Query.Registration registration) {
        final DataSnapshot snapshot = registration.query.snapshot();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                if (registrations.contains(registration)) {
                    registration.listener.onDataChange(snapshot);
                }
            }
        });
    }

    // 複製一份資料做成快照，之後的寫入不會改到它
    static DataSnapshot snapshotOf(Object value) {
        if (!(value instanceof Map)) {
            return new DataSnapshot(value, new ArrayList<DataSnapshot>());
        }
        Map<Object, Object> copy = new LinkedHashMap<>();
        List<DataSnapshot> children = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            DataSnapshot child = snapshotOf(entry.getValue());
            copy.put(entry.getKey(), child.getValue());
            children.add(child);
        }
        return new DataSnapshot(copy, children);
    }
}
