// 替身 (stand-in): 排行榜的 Firebase 即時資料庫伺服器在此無法取得，改在記憶體中保存資料。
// 只留程式呼叫到的成員；監聽器在主執行緒上，於目前的工作之後收到資料當時的樣子。
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// 對某一路徑的查詢: 可依子節點的值排序 (orderByChild)，只取最後 n 筆 (limitToLast)
public class Query {
    final FirebaseDatabase database;
    final List<String> path;
    private final String orderByChildKey;
    private final int lastCount;

    Query(FirebaseDatabase database, List<String> path, String orderByChildKey, int lastCount) {
        this.database = database;
        this.path = path;
        this.orderByChildKey = orderByChildKey;
        this.lastCount = lastCount;
    }

    public Query orderByChild(String key) {
        return new Query(database, path, key, lastCount);
    }

    /**
     * A count of zero or less means no limit here; real Firebase throws for a count that is not
     * positive.
     */
    public Query limitToLast(int count) {
        return new Query(database, path, orderByChildKey, count);
    }

    // 回到路徑本身，排序與筆數限制都不再適用
    public DatabaseReference getRef() {
        return new DatabaseReference(database, path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.register(new Registration(this, listener));
        return listener;
    }

    /**
     * Removes this listener from every query it was added to, not only from this one as real
     * Firebase does.
     */
    public void removeEventListener(ValueEventListener listener) {
        database.unregister(listener);
    }

    @SuppressWarnings("unchecked")
    DataSnapshot snapshot() {
        Object value = database.read(path);
        if (!(value instanceof Map)) {
            return FirebaseDatabase.snapshotOf(value);
        }
        // 子節點先依鍵排序，有 orderByChild 時再依該子值穩定排序
        List<Map.Entry<String, Object>> entries = new ArrayList<>(((Map<String, Object>) value).entrySet());
        if (orderByChildKey != null) {
            Collections.sort(entries, new Comparator<Map.Entry<String, Object>>() {
                public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                    return CompareValues(ChildValue(a.getValue()), ChildValue(b.getValue()));
                }
            });
        }
        if (lastCount > 0 && entries.size() > lastCount) {
            entries = entries.subList(entries.size() - lastCount, entries.size());
        }
        Map<String, Object> shown = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : entries) {
            shown.put(entry.getKey(), entry.getValue());
        }
        return FirebaseDatabase.snapshotOf(shown);
    }

    private Object ChildValue(Object node) {
        return node instanceof Map ? ((Map<?, ?>) node).get(orderByChildKey) : null;
    }

    // 排序: 沒有值、布林、數字、字串、其他節點
    private static int CompareValues(Object a, Object b) {
        int rankA = Rank(a), rankB = Rank(b);
        if (rankA != rankB) {
            return rankA - rankB;
        }
        if (a instanceof Boolean) {
            return ((Boolean) a).compareTo((Boolean) b);
        }
        if (a instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        return 0;
    }

    private static int Rank(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof String) return 3;
        return 4;
    }

    // 一個監聽器與它所聽的查詢
    static class Registration {
        final Query query;
        final ValueEventListener listener;

        Registration(Query query, ValueEventListener listener) {
            this.query = query;
            this.listener = listener;
        }

        // 寫入的路徑在此查詢之內，或包含此查詢
        boolean covers(List<String> changed) {
            int common = Math.min(changed.size(), query.path.size());
            return changed.subList(0, common).equals(query.path.subList(0, common));
        }
    }
}
