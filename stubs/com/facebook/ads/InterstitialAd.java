// 替身 (stand-in): 廣告服務 (Audience Network) 不在此重建。只留程式呼叫到的成員，廣告一律載入失敗。
package com.facebook.ads;

import android.content.Context;

// 插頁廣告: 載入時找不到廣告，經 onError 告知監聽器，show() 不顯示任何東西
public class InterstitialAd implements Ad {
    public InterstitialAd(Context context, String placementId) {
    }

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * Calls onError at once, before loadAd returns; the real SDK reports the load result later,
     * asynchronously.
     */
    public void loadAd(LoadConfig config) {
        if (config.adListener != null) {
            config.adListener.onError(this, AdError.NO_FILL);
        }
    }

    public void show() {
    }

    public void destroy() {
    }

    // 載入設定
    public static class LoadConfig {
        private final InterstitialAdListener adListener;

        private LoadConfig(InterstitialAdListener adListener) {
            this.adListener = adListener;
        }
    }

    public static class LoadConfigBuilder {
        private InterstitialAdListener adListener;

        public LoadConfigBuilder withAdListener(InterstitialAdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public LoadConfig build() {
            return new LoadConfig(adListener);
        }
    }
}
