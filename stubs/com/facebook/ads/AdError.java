// 替身 (stand-in): 廣告服務 (Audience Network) 不在此重建。只留程式呼叫到的成員，廣告一律載入失敗。
package com.facebook.ads;

// 廣告載入失敗的原因
public class AdError {
    // 替身找不到廣告時的錯誤
    public static final AdError NO_FILL = new AdError("No fill");

    private final String errorMessage;

    public AdError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
