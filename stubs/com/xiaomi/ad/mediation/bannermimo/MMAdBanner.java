// Stand-in for the Xiaomi ad mediation SDK's banner loader: every load gives one banner.
package com.xiaomi.ad.mediation.bannermimo;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdBanner {
    private final String tagId;

    public MMAdBanner(Context context, String tagId) { this.tagId = tagId; }

    public void onCreate() {
    }

    public void load(MMAdConfig config, BannerAdListener listener) {
        Log.d("MMAdBanner", "load " + tagId);
        listener.onBannerAdLoaded(Collections.singletonList(new MMBannerAd(config.bannerContainer)));
    }

    public interface BannerAdListener {
        void onBannerAdLoadError(MMAdError error);

        void onBannerAdLoaded(List<MMBannerAd> ads);
    }
}
