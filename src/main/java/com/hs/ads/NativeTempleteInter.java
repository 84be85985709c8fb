/*
 * Shows native template interstitial views inside R.id.interTemContainer within the Activity's
 * nativeTemContainer, and tracks every ready view in mVivoNativeExpressViews. show() first tears
 * down anything shown, then starts create() at Global.showInterIdIndex. create() walks through
 * Global.ADUNIT_CUSTOM_INTER until a view arrives or all units have been tried, and results go to
 * the callback passed to show(). A closed view is removed by destroyView(), and once no tracked
 * views remain, destroy() clears and hides the container. isShowing() reflects only whether the
 * latest ad object is still referenced.
 */
package com.hs.ads;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import com.hs.Global;
import com.hs.ddttw.vivo.R;
import com.hs.enums.AdState;
import com.hs.utils.LogUtils;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

import java.util.ArrayList;

public class NativeTempleteInter extends BaseAd {
    /**
     * Every view delivered by onAdReady is added here and later destroyed by destroyView() or
     * destroy().
     */
    private ArrayList<VivoNativeExpressView> mVivoNativeExpressViews = new ArrayList<>();
    private UnifiedVivoNativeExpressAd nativeExpressAd = null;
    private FrameLayout mContainer = null;

    public NativeTempleteInter(Context context) {
        super(context);
        // The outer container starts hidden and is made clickable, so touches on its empty area
        // are consumed by it and do not reach views behind it.
        mContainer = ((Activity) mContext).findViewById(R.id.nativeTemContainer);
        mContainer.setVisibility(View.GONE);
        mContainer.setClickable(true);
    }

    /**
     * onResult is passed in rather than read from a field, so every callback of this request goes
     * to the callback given to the show() that started it. Example with 2 units and startId 1:
     * index 1 is tried, then 0, then errCount 2 sends ERROR.
     */
    private void create(int startId, int errCount, ValueCallback<AdState> onResult) {
        if (Global.ADUNIT_CUSTOM_INTER.isEmpty() || errCount >= Global.ADUNIT_CUSTOM_INTER.size()) {
            if(onResult != null) {
                onResult.onReceiveValue(AdState.ERROR);
            }
        } else {
            // 从 startId 开始轮询广告位
            String adunit = Global.ADUNIT_CUSTOM_INTER.get((startId + errCount) % Global.ADUNIT_CUSTOM_INTER.size());
            if(TextUtils.isEmpty(adunit)){
                create(startId, errCount + 1, onResult);
                return;
            }
            LogUtils.d("当前请求adunit = ", adunit);
            AdParams.Builder builder = new AdParams.Builder(adunit);
            builder.setVideoPolicy(1);
            nativeExpressAd = new UnifiedVivoNativeExpressAd((Activity) mContext, builder.build(), new UnifiedVivoNativeExpressAdListener() {
                /**
                 * 当广告渲染成功后会进行该回调，需要进行广告的显示
                 */
                @Override
                public void onAdReady(VivoNativeExpressView vivoNativeExpressView) {
                    LogUtils.d("TempleteInter onAdReady");
                    if (null != vivoNativeExpressView) {
                        mVivoNativeExpressViews.add(vivoNativeExpressView);
                        FrameLayout adGroup = mContainer.findViewById(R.id.interTemContainer);
                        // Views are appended, not swapped: if several arrive before a teardown,
                        // all of them stay in the inner container and in the list.
                        adGroup.addView(vivoNativeExpressView);
                        mContainer.setVisibility(View.VISIBLE);
                        LogUtils.d("adunit = ", adunit, "展示成功");
                    } else {
                        // view 为 null 时尝试下一个广告位
                        create(startId, errCount + 1, onResult);
                    }
                }

                @Override
                public void onAdClick(VivoNativeExpressView vivoNativeExpressView) {
                    LogUtils.d("TempleteInter onAdClick");
                    Global.IS_CLICK_INTER = true;
                    if(onResult != null) {
                        onResult.onReceiveValue(AdState.CLICK);
                    }
                }

                /**
                 * 当广告点击消失后会进行该回调，需要进行广告的关闭
                 * @param vivoNativeExpressView VivoNativeExpressView 视图
                 */
                @Override
                public void onAdClose(VivoNativeExpressView vivoNativeExpressView) {
                    LogUtils.d("TempleteInter onAdClose");
                    // CLOSE is reported before the view is torn down, so the callback runs while
                    // the view is still tracked.
                    if(onResult != null) {
                        onResult.onReceiveValue(AdState.CLOSE);
                    }
                    destroyView(vivoNativeExpressView);
                }
                @Override
                public void onAdFailed(VivoAdError vivoAdError) {
                    LogUtils.e("TempleteInter onAdFailed", vivoAdError.getMsg());
                    create(startId, errCount + 1, onResult);
                }

                @Override
                public void onAdShow(VivoNativeExpressView vivoNativeExpressView) {
                    LogUtils.d("TempleteInter onAdShow");
                    if(onResult != null) {
                        onResult.onReceiveValue(AdState.SHOW);
                    }
                }
            });
            nativeExpressAd.loadAd();//异步
        }
    }

    @Override
    public void show(ValueCallback<AdState> onResult) {
        curAdunit = null;
        // destroy() nulls nativeExpressAd at once; the clearing of the views is posted to the UI
        // thread.
        destroy();
        // Both branches request from the same list. The rotation index advances only when neither
        // Global.IS_SHIELD_AREA nor Global.IS_SHEN_HE is set; with either set, every show starts
        // at the same unit.
        if(Global.IS_SHIELD_AREA || Global.IS_SHEN_HE){ // 屏蔽地区
            create(Global.showInterIdIndex, 0, onResult);
        } else {
            create(Global.showInterIdIndex, 0, onResult);
            // Example with 3 units: the index goes 0, 1, 2, then back to 0; with an empty list,
            // Math.max keeps the divisor at 1 and the index at 0.
            Global.showInterIdIndex = (Global.showInterIdIndex + 1) % Math.max(1, Global.ADUNIT_CUSTOM_INTER.size());
        }
    }

    @Override
    public void hide() {
        destroy();
    }

    public void destroyView(VivoNativeExpressView adView) {
        for(VivoNativeExpressView nativeExpressView : mVivoNativeExpressViews){
            // Views are matched by identity, not by equals().
            LogUtils.d(adView == nativeExpressView);
            if(adView == nativeExpressView){
                nativeExpressView.destroy();
                // The break is required: removing from the list inside the for-each loop would
                // otherwise throw a ConcurrentModificationException on the next step.
                mVivoNativeExpressViews.remove(nativeExpressView);
                break;
            }
        }
        // Once no tracked views remain, the whole ad is torn down. This also happens when adView
        // was never tracked.
        if(mVivoNativeExpressViews.size() == 0){
            destroy();
        }
    }

    @Override
    public void destroy() {
        // The field is nulled at once so isShowing() turns false immediately, while the views are
        // destroyed and cleared later on the UI thread.
        nativeExpressAd = null;
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for(VivoNativeExpressView nativeExpressView : mVivoNativeExpressViews){
                    nativeExpressView.destroy();
                }
                mVivoNativeExpressViews.clear();
                if(mContainer != null) {
                    FrameLayout adGroup = mContainer.findViewById(R.id.interTemContainer);
                    adGroup.removeAllViews();
                    mContainer.setVisibility(View.GONE);
                }
            }
        });
    }

    public boolean isShowing(){
        LogUtils.d("nativeExpressAd != null", nativeExpressAd != null);
        return nativeExpressAd != null;
    }

}
