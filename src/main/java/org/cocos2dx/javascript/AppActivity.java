/*
 * Starts the game's ads when the Activity is created. MinoAd is first given this Activity and set
 * up, then its ads are started, and last the native interstitial overlay is created on the same
 * Activity.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

public class AppActivity extends Activity {

    /**
     * The signed-in Xiaomi account; null while no one is signed in, and MinoAd.requestAd then
     * sends a fixed user id.
     */
    public static MiAccountInfo accountInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // MinoAd, and through it the interstitial and the banner, need this Activity.
        MinoAd.init(this);
        MinoAd.initAd();
        NativeInterstitialAd.create(this);
    }
}
