// 替身 (stand-in): 排行榜的 Firebase 即時資料庫伺服器在此無法取得，改在記憶體中保存資料。
// 只留程式呼叫到的成員；監聽器在主執行緒上，於目前的工作之後收到資料當時的樣子。
package com.google.firebase.database;

// 讀取失敗的原因
public class DatabaseError {
    private final String message;

    public DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
