/*
 * Sets up a rewarded video ad and starts the interstitial and banner helpers once the ad SDK is
 * ready. init stores the context, which must be an Activity because later steps cast it. initAd
 * initializes the SDK, and its success callback runs createAdVideo, preloads a reward ad with tag
 * "0" and builds the banner view. playAd starts a fresh load and shows the ad already waiting in
 * mAd, reporting the outcome for its tag to Ad.giveReward. requestAd builds the reward config and
 * loads it into the shared listener.
 */
package org.cocos2dx.javascript;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;

import com.bjzj.djxqds.mi.R;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;
import com.xiaomi.ad.mediation.mimonew.MIMOAdSdkConfig;
import com.xiaomi.ad.mediation.mimonew.MiMoNewSdk;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdReward;
import com.xiaomi.ad.mediation.rewardvideoad.MMAdRewardVideo;
import com.xiaomi.ad.mediation.rewardvideoad.MMRewardVideoAd;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class MinoAd {


    private static Context mContext;

    // 激励视频广告
    private static String RWD_AD_VERTICAL_TAG_ID = "YOUR_REWARD_VIDEO_AD_TAG_ID";
    /**
     * Holds the next ad to show; playAd clears it after showing, so null means no ad is ready.
     */
    private static MutableLiveData<MMRewardVideoAd> mAd = new MutableLiveData<>();
    private static MutableLiveData<MMAdError> mAdError = new MutableLiveData<>();
    private static MMAdRewardVideo mAdVerRewardVideo = null;

    // 广告APPID
    private final static String AD_APPID = "YOUR_AD_APP_ID";



    /**
     * One listener is shared by every load. Each result replaces mAd or mAdError, so the latest
     * load wins. playAd clears mAd once it has shown the ad, so no ad is shown twice.
     */
    private static MMAdRewardVideo.RewardVideoAdListener mRewardVideoAdListener = new MMAdRewardVideo.RewardVideoAdListener() {
        @Override
        public void onRewardVideoAdLoadError(MMAdError mmAdError) {

            mAdError.setValue(mmAdError);
        }

        @Override
        public void onRewardVideoAdLoaded(MMRewardVideoAd mmRewardVideoAd) {
            if (mmRewardVideoAd != null) {
                mAd.setValue(mmRewardVideoAd);
            } else {
                // A null ad is recorded as an error with code -100 and leaves mAd unchanged.
                mAdError.setValue(new MMAdError(-100));
            }
        }
    };


    /**
     * Must run first, with an Activity, because createAdVideo, playAd, requestAd and
     * requestPermission all cast mContext to Activity.
     */
    static void init(Context context){
        mContext = context;

    }
    /**
     * The reward object must exist before requestAd can load anything, and MinoBanner.init must
     * come before MinoBanner.initView, which initAd calls next.
     */
    static void createAdVideo(){
        // 激励视频
        mAdVerRewardVideo = new MMAdRewardVideo(mContext.getApplicationContext(), RWD_AD_VERTICAL_TAG_ID);
        mAdVerRewardVideo.onCreate();

        // Throws ClassCastException if init was given a context that is not an Activity.
        InterstitialAd.create((Activity)mContext);

        MinoBanner.init(mContext);
    }

    /**
     * Nothing is created until the SDK reports success. On failure only the code is logged, so
     * mAdVerRewardVideo stays null and later requestAd calls load nothing.
     */
    static void initAd(){

        // 初始化小米变现SDK，成功后创建广告并预加载激励视频
        MiMoNewSdk.init(mContext.getApplicationContext(),
                AD_APPID,
                mContext.getString(R.string.app_name),
                new MIMOAdSdkConfig.Builder()
                        .setDebug(false)
                        .build(),
                new IMediationConfigInitListener() {
                    @Override
                    public void onSuccess() {
                        Log.d("MimoSdk.initAAAAAAA","成功");
                        createAdVideo();
                        // Preloads one reward ad so the first playAd call can find it in mAd; its
                        // reward name becomes "ad0".
                        requestAd("0");
                        MinoBanner.initView();
                    }

                    @Override
                    public void onFailed(int code) {
                        Log.d("MimoSdk.initAAAAAAA","code="+code);
                    }
                }
        );
    }

    /**
     * The tag is passed to the load config and to every Ad.giveReward call, which ties each result
     * to the reward it belongs to.
     */
    static void playAd(final String tag){
        // 展示广告
        ((Activity)mContext).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new load starts on every call; the ad shown below is the one already waiting
                // in mAd.
                requestAd(tag);
                if(mAd.getValue() != null){
                    // Maps the ad's events to results: onAdReward reports 0, while closing,
                    // skipping or an error reports -1, and an error also shows a toast.
                    mAd.getValue().setInteractionListener(new MMRewardVideoAd.RewardVideoAdInteractionListener() {
                        @Override
                        public void onAdShown(MMRewardVideoAd mmRewardVideoAd) {
                            Ad.isCreatedNewActivity = true;
                        }

                        @Override
                        public void onAdClosed(MMRewardVideoAd mmRewardVideoAd) {
                            Ad.giveReward(tag,-1);
                        }

                        @Override
                        public void onAdVideoSkipped(MMRewardVideoAd mmRewardVideoAd) {
                            Ad.giveReward(tag,-1);
                        }

                        @Override
                        public void onAdVideoComplete(MMRewardVideoAd mmRewardVideoAd) {
                        }

                        @Override
                        public void onAdReward(MMRewardVideoAd mmRewardVideoAd, MMAdReward mmAdReward) {
                            Ad.giveReward(tag,0);
                        }

                        @Override
                        public void onAdClicked(MMRewardVideoAd mmRewardVideoAd) {
                        }

                        @Override
                        public void onAdError(MMRewardVideoAd mmRewardVideoAd, MMAdError mmAdError) {
                            Ad.giveReward(tag,-1);
                            Toast.makeText(mContext, "没有视频可查看，请稍后再来哦！", Toast.LENGTH_LONG).show();
                        }
                    });

                    mAd.getValue().showAd((Activity) mContext);
                    // Clearing mAd after showAd stops this ad from being shown twice; the next ad
                    // can only come from a later load result.
                    mAd.setValue(null);
                }else{
                    Toast.makeText(mContext, "没有视频可查看，请稍后再来哦！", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Builds a portrait 1080 by 1920 config for one reward named "ad" plus the tag, so tag "2"
     * gives "ad2". The user id comes from AppActivity.accountInfo when it is set, otherwise from a
     * fixed default. Loading is skipped while mAdVerRewardVideo is null, that is, before
     * createAdVideo has run.
     */
    public static void requestAd(String tag) {
        MMAdConfig adConfig = new MMAdConfig();
        adConfig.supportDeeplink = true;
        //竖屏
         adConfig.imageWidth = 1080;
         adConfig.imageHeight = 1920;
         adConfig.viewWidth = 1080;
         adConfig.viewHeight = 1920;
        // 激励视频广告特有参数
        adConfig.rewardCount = 1;
        adConfig.rewardName = "ad"+tag;
        MiAccountInfo accountInfo = AppActivity.accountInfo;
        if(accountInfo == null){
            adConfig.userId = "user0000000";
        }else{
            adConfig.userId = accountInfo.getUid();
        }

        adConfig.setRewardVideoActivity((Activity) mContext);
        if(mAdVerRewardVideo != null){
            mAdVerRewardVideo.load(adConfig, mRewardVideoAdListener);
        }
    }

    /**
     * On Android 6.0 and later, asks for storage and phone-state permissions together with request
     * code 100 when storage is not granted. Then, on any version, it asks separately, with code 1,
     * for fine location and for phone state when each is missing. Any exception is printed and not
     * rethrown.
     */
    private static void requestPermission() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {// android 6.0 以后动态授权
                if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_PHONE_STATE}, 100);
                }
            }
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
            if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions((Activity) mContext, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
