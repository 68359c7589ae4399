/*
 * Loads a batch of native unified GDT ads for one AdUnit and hands them back as CachedAd objects.
 * After attach sets the listener and index, load reads the unit's level and expiry, builds a
 * NativeUnifiedAD with this as its listener and passes index to loadData. The SDK then calls
 * onADLoaded or onNoAD, which forward to the AdListener. level and expireMillis are kept from load
 * so the callback can stamp them on each ad.
 */
package com.pridatra.read.ad.gdt;

import android.os.SystemClock;
import android.text.TextUtils;

import com.pridatra.read.ad.base.AdResourceHolder;
import com.pridatra.read.ad.entity.CachedAd;
import com.pridatra.read.ad.listener.AdListener;
import com.pridatra.read.app.AppConfig;
import com.pridatra.read.mvp.model.entity.AdUnit;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.ArrayList;
import java.util.List;

public class AdLoader extends AdResourceHolder<List<CachedAd>> implements NativeADUnifiedListener {

    private long expireMillis;
    private int level;
    private NativeUnifiedAD nativeAd;
    //重置，回收
    @Override
    public void reset() {
        super.reset();
        nativeAd = null;
    }

    @Override
    public void attach(AdListener<List<CachedAd>> callback, int index) {
        super.attach(callback, index);
    }
    /**
     * Null units and units without an ad code return without any callback.
     */
    public void load(AdUnit item) {
        if (item == null) {
            return;
        }
        if (TextUtils.isEmpty(item.getAdCode())) {
            return;
        }
        try {
            level=item.getLevel();
            //设置过期时间毫秒值
            expireMillis=item.getExpireTime()*60*1000;
            //创建广告
            nativeAd=new NativeUnifiedAD(AppConfig.getInstance().getContext(),item.getAdCode(),this);
            //设置加载广告的过滤条件
            nativeAd.setMinVideoDuration(0);
            nativeAd.setMaxVideoDuration(6);
            //设置视频播放策略
            nativeAd.setVideoPlayPolicy(2);
            //设置视频容器渲染方式
            nativeAd.setVideoADContainerRender(1);
            //开始加载
            nativeAd.loadData(index);
            //通知加载开始
            if (listener != null) {
                listener.onAdStart("广点通");
            }
        } catch (Exception e) {
            // Construction errors are reported as code -10002, so the listener handles them like
            // any other load error.
            e.printStackTrace();
            if (listener != null) {
                listener.onAdError("广点通", -10002, "广告初始化失败");
            }
        }
    }

    @Override
    public void onADLoaded(List<NativeUnifiedADData> list) {
        try {
            List<CachedAd> cachedAds=null;
            if(list!=null&&!list.isEmpty()){
                cachedAds=new ArrayList<>();
                // elapsedRealtime counts from boot and does not change with the wall clock, so an
                // ad's age can be measured against it.
                long loadTime=SystemClock.elapsedRealtime();
                for (NativeUnifiedADData s : list) {
                    CachedAd cachedAd = new CachedAd(2, s,  level, expireMillis, loadTime);
                    cachedAds.add(cachedAd);
                }
            }
            if (listener != null) {
                listener.onAdLoaded("广点通", cachedAds);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void onNoAD(AdError adError) {
        try{
            // After reset, errors are dropped until attach clears the flag.
            if(cancelled){
                return;
            }
            int errorCode = adError.getErrorCode();
            String errorMsg = adError.getErrorMsg();
            if (listener != null) {
                listener.onAdError("广点通", errorCode, errorMsg);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
