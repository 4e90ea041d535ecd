// 替身 (stand-in): 廣告服務 (Audience Network) 不在此重建。只留程式呼叫到的成員，廣告一律載入失敗。
package com.facebook.ads;

// 一則廣告 (回呼時交給監聽器)
public interface Ad {
}
