/*
 * Shows a banner ad in a bottom-anchored container laid over the activity, and reloads it 30
 * seconds after it is dismissed. init creates the SDK banner object, initView adds the hidden
 * container, and loadBanner fills it. A successful load makes the container visible and shows the
 * first ad; dismissing that ad hides the container and schedules the next loadBanner. init and
 * initView must both run before loadBanner, which uses mAdBanner and mBannerContainer without null
 * checks.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.AppApplication;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import java.util.List;

// 需要自己管理广告容器view
public class MinoBanner {
    private static final String TAG = "MinoBanner";
    private static MMAdBanner mAdBanner;
    private static MMBannerAd mBannerAd;
    private static FrameLayout mBannerContainer;
    static Context mContext;
    public static void init(Context context){
        mContext = context;
        mAdBanner = new MMAdBanner(AppApplication.instance, "YOUR_BANNER_AD_TAG_ID");
        mAdBanner.onCreate();
    }

    /**
     * The outer layout fills the window and pins the full-width, content-height container to the
     * bottom centre. The container starts GONE, so nothing shows until a banner loads.
     */
    static void initView(){
        LinearLayout bannerLayout = new LinearLayout(mContext);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mBannerContainer = new FrameLayout(mContext);
        mBannerContainer.setVisibility(View.GONE);
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        bannerLayout.addView(mBannerContainer, linearLayoutParams);
        bannerLayout.setGravity(Gravity.BOTTOM|Gravity.CENTER);
        ((Activity) mContext).addContentView(bannerLayout, params);

    }

    static void loadBanner() {

        // Removes the previous banner's views before loading, so they do not stay behind.
        mBannerContainer.removeAllViews();
        // 公共参数，所有广告类型通用
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;

        // Banner广告图片宽高
        adConfig.imageWidth = 600;
        adConfig.imageHeight = 90;

        // Banner广告特有参数，设置BannerContainer
        adConfig.setBannerContainer(mBannerContainer);
        // 设置广告容器所处的页面
        adConfig.setBannerActivity((Activity) mContext);

        mAdBanner.load(adConfig, new MMAdBanner.BannerAdListener() {
            @Override
            public void onBannerAdLoadError(MMAdError mmAdError) {
                Log.d(TAG,"banner err:" + mmAdError.toString());
            }

            @Override
            public void onBannerAdLoaded(List<MMBannerAd> list) {
                // A null or empty list leaves the container hidden and mBannerAd unchanged.
                if (list != null && list.size() > 0) {
                    mBannerAd = list.get(0);
                    mBannerContainer.setVisibility(View.VISIBLE);
                    showAd();
                }
            }
        });

    }

    private static void reloadAd(){
        Log.d(TAG,"reloadAd");
        // new Handler() binds to the calling thread's Looper, so reloadAd must run on a thread
        // that has one; 30000 ms is 30 seconds.
        Handler handler= new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                loadBanner();
            }
        }, 30000);
    }

    static void showAd(){
        mBannerAd.show(new MMBannerAd.AdBannerActionListener() {
            @Override
            public void onAdClicked() {


            }

            @Override
            public void onAdDismissed() {
                Log.d(TAG,"onAdDismissed");
                mBannerContainer.setVisibility(View.GONE);
                reloadAd();
            }

            @Override
            public void onAdRenderFail(int i, String s) {
                Log.d(TAG,"onAdRenderFail:" + s);
            }

            @Override
            public void onAdShow() {
            }
        });
    }



    /**
     * 加载广告
     */
    static void showBanner() {
        Log.d(TAG, "showBanner");
        // 展示广告
        ((Activity) mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadBanner();
            }
        });

    }

}
