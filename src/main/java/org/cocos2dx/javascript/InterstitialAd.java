/*
 * Loads and shows a full-screen portrait interstitial ad through the ad SDK, keeping all state in
 * static fields that the three methods share. create builds the SDK object and starts a first
 * load. requestAd starts a load whose listener records the outcome in adIsOk and mAd, or in
 * mAdError. playAd runs on the UI thread, starts another load, and shows the ad held in mAd when
 * adIsOk is set and no ad is already on screen. adIsOnShow is set by the shown callback and
 * cleared by the closed callback, so playAd does nothing while an ad is visible.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMAdFullScreenInterstitial;
import com.xiaomi.ad.mediation.fullscreeninterstitial.MMFullScreenInterstitialAd;

// 插屏广告
public class InterstitialAd {

    /**
     * Set by create; playAd and requestAd both use it, so create must run before either.
     */
    private static Activity mContext;

    // 插屏广告
    private static MMAdFullScreenInterstitial mVerFullScreenInterstitialAd;
    /**
     * Holds the most recently loaded ad. LiveData.setValue throws when called off the main thread,
     * so the load listener that writes here must run on it.
     */
    private static MutableLiveData<MMFullScreenInterstitialAd> mAd = new MutableLiveData<>();
    private static MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();

    /**
     * Set to true only after a non-null ad is stored in mAd, and set to false after any failed or
     * null load; playAd reads it to decide whether mAd holds an ad to show.
     */
    private static boolean adIsOk = false;
    private static boolean adIsOnShow = false;

    static void create(Activity context){
        Log.d("InterstitialAd","create!!");
        mContext = context;
        mVerFullScreenInterstitialAd = new MMAdFullScreenInterstitial(context.getApplication(), "YOUR_INTERSTITIAL_AD_TAG_ID");
        mVerFullScreenInterstitialAd.onCreate();

        // The first load starts here, so an ad can be ready before the first playAd call.
        requestAd();
    }

    static void playAd(){
        mContext.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(!adIsOnShow){

                    // Every call starts one more load, whether or not an ad is shown below.
                    requestAd();
                    if(adIsOk){
                        // The listener is attached before showAd so that onAdShown and onAdClosed
                        // track adIsOnShow for this ad.
                        mAd.getValue().setInteractionListener(new MMFullScreenInterstitialAd.FullScreenInterstitialAdInteractionListener() {
                            @Override
                            public void onAdShown(MMFullScreenInterstitialAd ad) {
                                Log.d("InterstitialAd", "onFullScreenInterstitialAdShow!!");
                                adIsOnShow = true;
                            }

                            @Override
                            public void onAdClicked(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {

                            }

                            @Override
                            public void onAdClosed(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                                adIsOnShow = false;
                            }

                            @Override
                            public void onAdRenderFail(MMFullScreenInterstitialAd mmFullScreenInterstitialAd, int i, String s) {
                                Log.d("InterstitialAd", "playad err:" + s);
                            }

                            @Override
                            public void onAdVideoComplete(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            }

                            @Override
                            public void onAdVideoSkipped(MMFullScreenInterstitialAd mmFullScreenInterstitialAd) {
                            }
                        });

                        mAd.getValue().showAd(mContext);
                    }
                }
            }
        });

    }

    static void requestAd(){
        MMAdFullScreenInterstitial.FullScreenInterstitialAdListener verFullScreenInterstitialAdListener
                = new MMAdFullScreenInterstitial.FullScreenInterstitialAdListener(){

            @Override
            public void onFullScreenInterstitialAdLoadError(MMAdError mmAdError) {
                adIsOk = false;
                mAdError.setValue(mmAdError);
            }

            @Override
            public void onFullScreenInterstitialAdLoaded(MMFullScreenInterstitialAd mmVerFullScreenInterstitialAd) {
                // A null ad counts as a failure: adIsOk is cleared and an error with code -100 is
                // recorded.
                if (mmVerFullScreenInterstitialAd != null) {
                    Log.d("InterstitialAd","onFullScreenInterstitialAdLoaded!!");
                    adIsOk = true;
                    mAd.setValue(mmVerFullScreenInterstitialAd);
                } else {
                    Log.d("InterstitialAd","onFullScreenInterstitialAdLoaded err!!");
                    adIsOk = false;
                    mAdError.setValue(new MMAdError(-100));
                }
            }
        };

        // Requests a portrait ad of 1080 by 1920 for both image and view, shown from the activity
        // stored by create, so create must have run first.
        MMAdConfig config = new MMAdConfig();
        config.supportDeeplink = true;
        config.imageWidth = 1080;
        config.imageHeight = 1920;
        config.viewWidth = 1080;
        config.viewHeight = 1920;
        config.interstitialOrientation = MMAdConfig.Orientation.ORIENTATION_VERTICAL;
        config.setInsertActivity(mContext);
        mVerFullScreenInterstitialAd.load(config, verFullScreenInterstitialAdListener);

    }
}
