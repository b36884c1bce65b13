// Stand-in for the Xiaomi ad mediation SDK's reward video loader: every load gives an ad.
package com.xiaomi.ad.mediation.rewardvideoad;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

public class MMAdRewardVideo {
    private final String tagId;

    public MMAdRewardVideo(Context context, String tagId) { this.tagId = tagId; }

    public void onCreate() {
    }

    public void load(MMAdConfig config, RewardVideoAdListener listener) {
        Log.d("MMAdRewardVideo", "load " + tagId + " rewardName=" + config.rewardName + " userId=" + config.userId);
        listener.onRewardVideoAdLoaded(new MMRewardVideoAd());
    }

    public interface RewardVideoAdListener {
        void onRewardVideoAdLoadError(MMAdError error);

        void onRewardVideoAdLoaded(MMRewardVideoAd ad);
    }
}
