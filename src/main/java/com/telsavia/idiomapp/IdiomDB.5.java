package com.telsavia.idiomapp;
import android.util.Log;

/**
 * Seed data for idiom videos. insert_VideoInfo adds one row per idiom through
 * insertData_VideoInfo, calling it in a fixed order between a start and a finish debug log.
 */
public class IdiomDB {

    /**
     * 新增成語影音內容資料
     **/
    public void insert_VideoInfo() {

        // log 顯示更新中
        Log.d("資料更新中…", "成語影音資料更新中…");

        // Every call passes four values in the same order: the idiom text, a full YouTube watch
        // URL, the source label "youtube", and the constant 22. New rows should keep this argument
        // order and the same label and constant so they match the other 91 rows. The idiom is the
        // first argument, and no idiom appears twice in this list, so each one gets exactly one
        // video here.
        insertData_VideoInfo("口若懸河","https://www.youtube.com/watch?v=qv5qDvWY9G0","youtube", 22);
        insertData_VideoInfo("探囊取物","https://www.youtube.com/watch?v=SbWkJL0shIg","youtube", 22);
        insertData_VideoInfo("守株待兔","https://www.youtube.com/watch?v=fbGvJZJNjdM","youtube", 22);
        insertData_VideoInfo("明察秋毫","https://www.youtube.com/watch?v=mMKQjlLtgLc","youtube", 22);
        insertData_VideoInfo("防微杜漸","https://www.youtube.com/watch?v=_7HeYrDYwQM","youtube", 22);
        insertData_VideoInfo("鴻鵠之志","https://www.youtube.com/watch?v=y7xGtiZbmoo","youtube", 22);
        insertData_VideoInfo("疾風勁草","https://www.youtube.com/watch?v=ocOpd0gzTjM","youtube", 22);
        insertData_VideoInfo("伯樂相馬","https://www.youtube.com/watch?v=caI11wt7ke4","youtube", 22);
        insertData_VideoInfo("沉魚落雁","https://www.youtube.com/watch?v=psAduNAQN_M","youtube", 22);
        insertData_VideoInfo("吳下阿蒙","https://www.youtube.com/watch?v=TjHb-Y0HT-0","youtube", 22);
        insertData_VideoInfo("江郎才盡","https://www.youtube.com/watch?v=w-BYUZrMf-8","youtube", 22);
        insertData_VideoInfo("千里鵝毛","https://www.youtube.com/watch?v=EtPSJCmOPjA","youtube", 22);
        insertData_VideoInfo("一暴十寒","https://www.youtube.com/watch?v=Is2f_u4g5rY","youtube", 22);
        insertData_VideoInfo("滴水穿石","https://www.youtube.com/watch?v=Q7oOrlEljv8","youtube", 22);
        insertData_VideoInfo("寸草春暉","https://www.youtube.com/watch?v=j4uQxunskiM","youtube", 22);
        insertData_VideoInfo("讓棗推梨","https://www.youtube.com/watch?v=1Fw--9qHdzw","youtube", 22);
        insertData_VideoInfo("班門弄斧","https://www.youtube.com/watch?v=6acFpPOo2JA","youtube", 22);
        insertData_VideoInfo("運籌帷幄","https://www.youtube.com/watch?v=szWaeb5vwBE","youtube", 22);
        insertData_VideoInfo("一字千金","https://www.youtube.com/watch?v=ilKqMibdCjY","youtube", 22);
        insertData_VideoInfo("披星戴月","https://www.youtube.com/watch?v=xzNytJGyLeg","youtube", 22);
        insertData_VideoInfo("眾口鑠金","https://www.youtube.com/watch?v=ohXexNzfCGc","youtube", 22);
        insertData_VideoInfo("曲突徙薪","https://www.youtube.com/watch?v=GFnU3xebUwI","youtube", 22);
        insertData_VideoInfo("臨渴掘井","https://www.youtube.com/watch?v=Uys-r319VoM","youtube", 22);
        insertData_VideoInfo("指鹿為馬","https://www.youtube.com/watch?v=6Z14L2O5HuQ","youtube", 22);
        insertData_VideoInfo("臨淵羨魚","https://www.youtube.com/watch?v=BwcIcJlTQBU","youtube", 22);
        insertData_VideoInfo("庖丁解牛","https://www.youtube.com/watch?v=_qc-lTJ9lLY","youtube", 22);
        insertData_VideoInfo("削足適履","https://www.youtube.com/watch?v=ylZC5gT5ogo","youtube", 22);
        insertData_VideoInfo("前倨後恭","https://www.youtube.com/watch?v=YlweEL6M1HA","youtube", 22);
        insertData_VideoInfo("緣木求魚","https://www.youtube.com/watch?v=SigZyoMlj7A","youtube", 22);
        insertData_VideoInfo("南橘北枳","https://www.youtube.com/watch?v=Apqh1a4tRaE","youtube", 22);
        insertData_VideoInfo("櫛風沐雨","https://www.youtube.com/watch?v=ySF4UWJ3njg","youtube", 22);
        insertData_VideoInfo("固若金湯","https://www.youtube.com/watch?v=UyLUpLRY_K8","youtube", 22);
        insertData_VideoInfo("臥薪嘗膽","https://www.youtube.com/watch?v=UnXdKGPD1Wc","youtube", 22);
        insertData_VideoInfo("水到渠成","https://www.youtube.com/watch?v=x4DYIvmoXbY","youtube", 22);
        insertData_VideoInfo("倒行逆施","https://www.youtube.com/watch?v=E89lvZivZ_o","youtube", 22);
        insertData_VideoInfo("一鼓作氣","https://www.youtube.com/watch?v=XeBRfVA0MEA","youtube", 22);
        insertData_VideoInfo("頤指氣使","https://www.youtube.com/watch?v=i1jdG79obVY","youtube", 22);
        insertData_VideoInfo("奇貨可居","https://www.youtube.com/watch?v=Nx7_qoVjeMc","youtube", 22);
        insertData_VideoInfo("立竿見影","https://www.youtube.com/watch?v=Sce39OX-ssU","youtube", 22);
        insertData_VideoInfo("罄竹難書","https://www.youtube.com/watch?v=WjT4vGS-Hv0","youtube", 22);
        insertData_VideoInfo("杞人憂天","https://www.youtube.com/watch?v=GAd52iDr854","youtube", 22);
        insertData_VideoInfo("牛角掛書","https://www.youtube.com/watch?v=0seSoZUsg-U","youtube", 22);
        insertData_VideoInfo("濫竽充數","https://www.youtube.com/watch?v=RgAuxIQgNz4","youtube", 22);
        insertData_VideoInfo("從善如流","https://www.youtube.com/watch?v=ELtF2q59Eeo","youtube", 22);
        insertData_VideoInfo("囫圇吞棗","https://www.youtube.com/watch?v=qCiBvn2TAts","youtube", 22);
        insertData_VideoInfo("耳濡目染","https://www.youtube.com/watch?v=RMibSP0SVFE","youtube", 22);
        insertData_VideoInfo("望洋興嘆","https://www.youtube.com/watch?v=a-O6HTYlbK8","youtube", 22);
        insertData_VideoInfo("邯鄲學步","https://www.youtube.com/watch?v=FgmTioEHP7I","youtube", 22);
        insertData_VideoInfo("名落孫山","https://www.youtube.com/watch?v=ZmRM0DohAMA","youtube", 22);
        insertData_VideoInfo("撲朔迷離","https://www.youtube.com/watch?v=cWryaw8O3-c","youtube", 22);
        insertData_VideoInfo("拋磚引玉","https://www.youtube.com/watch?v=cRXD4Qx_qTk","youtube", 22);
        insertData_VideoInfo("迎刃而解","https://www.youtube.com/watch?v=4VNnzfz3ctU","youtube", 22);
        insertData_VideoInfo("鞭辟入裡","https://www.youtube.com/watch?v=i5yA0GeMFFM","youtube", 22);
        insertData_VideoInfo("信口雌黃","https://www.youtube.com/watch?v=Qjny8jsdTa4","youtube", 22);
        insertData_VideoInfo("不脛而走","https://www.youtube.com/watch?v=SuAJNAkZexI","youtube", 22);
        insertData_VideoInfo("黔驢技窮","https://www.youtube.com/watch?v=Cdchy8Y-P2k","youtube", 22);
        insertData_VideoInfo("沐猴而冠","https://www.youtube.com/watch?v=0jElWH28_aI","youtube", 22);
        insertData_VideoInfo("模稜兩可","https://www.youtube.com/watch?v=gB6Zno235Dk","youtube", 22);
        insertData_VideoInfo("芒刺在背","https://www.youtube.com/watch?v=AbHZIMkHx9w","youtube", 22);
        insertData_VideoInfo("三人成虎","https://www.youtube.com/watch?v=S2iiWSs8IVk","youtube", 22);
        insertData_VideoInfo("毛遂自薦","https://www.youtube.com/watch?v=fEP0iRkn8UE","youtube", 22);
        insertData_VideoInfo("望塵莫及","https://www.youtube.com/watch?v=68Mjc33_pcU","youtube", 22);
        insertData_VideoInfo("東施效顰","https://www.youtube.com/watch?v=DiZ8RMKrsw8","youtube", 22);
        insertData_VideoInfo("刮目相看","https://www.youtube.com/watch?v=IBQw6dTgi58","youtube", 22);
        insertData_VideoInfo("退避三舍","https://www.youtube.com/watch?v=4gHxGVowKsU","youtube", 22);
        insertData_VideoInfo("剛愎自用","https://www.youtube.com/watch?v=tyBO1JqV554","youtube", 22);
        insertData_VideoInfo("千鈞一髮","https://www.youtube.com/watch?v=HcStGjlFUTo","youtube", 22);
        insertData_VideoInfo("破鏡重圓","https://www.youtube.com/watch?v=XCGUSDDKfuw","youtube", 22);
        insertData_VideoInfo("破釜沉舟","https://www.youtube.com/watch?v=r9td6yLNwh4","youtube", 22);
        insertData_VideoInfo("韋編三絕","https://www.youtube.com/watch?v=Kq35Onc5SUg","youtube", 22);
        insertData_VideoInfo("中流砥柱","https://www.youtube.com/watch?v=clnABEt18BA","youtube", 22);
        insertData_VideoInfo("車水馬龍","https://www.youtube.com/watch?v=llPeOR9oKmk","youtube", 22);
        // These two idioms share their first two characters but are different entries with
        // different videos. Keep both rows.
        insertData_VideoInfo("滄海桑田","https://www.youtube.com/watch?v=WSeeoMn6WN4","youtube", 22);
        insertData_VideoInfo("滄海一粟","https://www.youtube.com/watch?v=_mhRHht61RU","youtube", 22);
        insertData_VideoInfo("管鮑之交","https://www.youtube.com/watch?v=I__03lNqSEE","youtube", 22);
        // Video ids may start with or contain '-' and '_', as this one and others do. Copy each
        // URL exactly, because one changed character points to a different video or to none.
        insertData_VideoInfo("捕風捉影","https://www.youtube.com/watch?v=-6y8ueH4KS8","youtube", 22);
        insertData_VideoInfo("膾炙人口","https://www.youtube.com/watch?v=qCQUpuODtGM","youtube", 22);
        insertData_VideoInfo("匹夫之勇","https://www.youtube.com/watch?v=NnWlmqIBkTo","youtube", 22);
        insertData_VideoInfo("嘔心瀝血","https://www.youtube.com/watch?v=RFzN6MKM4Kc","youtube", 22);
        insertData_VideoInfo("同舟共濟","https://www.youtube.com/watch?v=UafEtJG2ous","youtube", 22);
        insertData_VideoInfo("燃眉之急","https://www.youtube.com/watch?v=_Mprpw1rtVU","youtube", 22);
        insertData_VideoInfo("杯弓蛇影","https://www.youtube.com/watch?v=doCbkcMIbLg","youtube", 22);
        insertData_VideoInfo("古道熱腸","https://www.youtube.com/watch?v=T3XGODGYnkM","youtube", 22);
        insertData_VideoInfo("病入膏肓","https://www.youtube.com/watch?v=7HBVp50jJgg","youtube", 22);
        insertData_VideoInfo("野人獻曝","https://www.youtube.com/watch?v=X2V9ZzXAeGo","youtube", 22);
        insertData_VideoInfo("買櫝還珠","https://www.youtube.com/watch?v=yFxi_p4tHeM","youtube", 22);
        insertData_VideoInfo("門可羅雀","https://www.youtube.com/watch?v=PrFz_Md9gZc","youtube", 22);
        insertData_VideoInfo("千載難逢","https://www.youtube.com/watch?v=rUozWbGgsr8","youtube", 22);
        insertData_VideoInfo("未雨綢繆","https://www.youtube.com/watch?v=MuQerGqrnuo","youtube", 22);
        insertData_VideoInfo("當頭棒喝","https://www.youtube.com/watch?v=pAMeDCRU9Mk","youtube", 22);
        // The finish log comes only after the last row. New rows go above it so the log still
        // marks the end of the whole list.
        insertData_VideoInfo("按圖索驥","https://www.youtube.com/watch?v=2UIVwbQBI10","youtube", 22);

        // log 顯示更新完成
        Log.d("資料更新完成!", "成語影音更新完成!");
    }
}
