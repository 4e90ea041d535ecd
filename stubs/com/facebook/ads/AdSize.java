// 替身 (stand-in): 廣告服務 (Audience Network) 不在此重建。只留程式呼叫到的成員，廣告一律載入失敗。
package com.facebook.ads;

// 橫幅廣告的尺寸
public enum AdSize {
    BANNER_HEIGHT_50
}
