// Stand-in for the Xiaomi ad mediation SDK's ad request settings: it keeps what it is given.
package com.xiaomi.ad.mediation;

import android.app.Activity;
import android.view.ViewGroup;

public class MMAdConfig {
    public enum Orientation { ORIENTATION_VERTICAL }

    public boolean supportDeeplink;
    public int imageWidth;
    public int imageHeight;
    public int viewWidth;
    public int viewHeight;
    public int rewardCount;
    public String rewardName;
    public String userId;
    public Orientation interstitialOrientation;
    public Activity insertActivity;
    public Activity rewardVideoActivity;
    public ViewGroup bannerContainer;
    public Activity bannerActivity;
    public ViewGroup templateContainer;

    public void setInsertActivity(Activity activity) { insertActivity = activity; }

    public void setRewardVideoActivity(Activity activity) { rewardVideoActivity = activity; }

    public void setBannerContainer(ViewGroup container) { bannerContainer = container; }

    public void setBannerActivity(Activity activity) { bannerActivity = activity; }

    public void setTemplateContainer(ViewGroup container) { templateContainer = container; }
}
