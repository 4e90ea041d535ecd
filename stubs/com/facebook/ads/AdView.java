// 替身 (stand-in): 廣告服務 (Audience Network) 不在此重建。只留程式呼叫到的成員，廣告一律載入失敗。
package com.facebook.ads;

import android.content.Context;
import android.view.View;

// 橫幅廣告: 放進 banner_container 的空白 View，載入後找不到廣告，什麼也不顯示
public class AdView extends View {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    // 沒有廣告可顯示，不佔高度
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), 0);
    }

    /**
     * Requests nothing, unlike the real AdView.
     */
    public void loadAd() {
    }

    public void destroy() {
    }
}
