/*
 * Launches AppActivity under Robolectric, then calls the ad classes' static methods as the scripts
 * do. It checks the effects through the log, the latest toast and the views added to the content
 * frame. The ad loaders and script bridge on the test classpath call back before returning, so
 * each effect can be asserted right after the call.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The app launched as Android launches it, then the static methods called as the game's scripts call them. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    private AppActivity activity;

    @Before
    public void launch() {
        // setup() runs onCreate through onResume, so every test starts with the ads already set up
        // and loaded.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** The ad container that MinoBanner (0) or NativeInterstitialAd (1) added to the content. */
    private ViewGroup container(int index) {
        // AppActivity sets no content view, so the content frame holds only the ad roots, in the
        // order they were added. Each root's first child is the container.
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (ViewGroup) ((ViewGroup) content.getChildAt(index)).getChildAt(0);
    }

    /**
     * Joins every message logged under the tag, one per line, or gives an empty string when none
     * was logged, so whole call sequences compare exactly.
     */
    private static String log(String tag) {
        StringBuilder all = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            all.append(item.msg).append('\n');
        }
        return all.toString();
    }

    @Test
    public void launchStartsTheAds() {
        assertEquals("成功\n", log("MimoSdk.initAAAAAAA"));
        assertTrue(log("InterstitialAd").contains("onFullScreenInterstitialAdLoaded!!"));
        assertTrue(log("MMAdRewardVideo").contains("rewardName=ad0"));
        // At launch the banner container is hidden and the template overlay is empty.
        assertEquals(View.GONE, container(0).getVisibility());
        assertEquals(0, container(1).getChildCount());
    }

    @Test
    public void rewardedVideoGivesTheRewardToTheScripts() {
        MinoAd.playAd("3");
        assertTrue(log("MMAdRewardVideo").contains("rewardName=ad3 userId=user0000000"));
        assertTrue(log("Cocos2dxJavascriptJavaBridge").startsWith("Ad.giveReward(\"3\",0)\n"));

        // accountInfo is static, so it is cleared right after the call to keep the signed-in id
        // out of other tests.
        AppActivity.accountInfo = new MiAccountInfo("uid42");
        MinoAd.requestAd("4");
        AppActivity.accountInfo = null;
        assertTrue(log("MMAdRewardVideo").contains("rewardName=ad4 userId=uid42"));
    }

    @Test
    public void aShownVideoIsNotShownAgainWhenTheNextLoadFails() {
        // With no active network, the reward video loader fails every load from here on.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        MinoAd.playAd("5");
        MinoAd.playAd("6");
        // Both calls carry tag 5, first 0 then -1, and tag 6 gets no script call; the latest toast
        // says no video is available.
        assertEquals("Ad.giveReward(\"5\",0)\nAd.giveReward(\"5\",-1)\n", log("Cocos2dxJavascriptJavaBridge"));
        assertEquals("没有视频可查看，请稍后再来哦！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void interstitialShowsTheLoadedAd() {
        InterstitialAd.playAd();
        assertTrue(log("InterstitialAd").contains("onFullScreenInterstitialAdShow!!"));
    }

    @Test
    public void bannerShowsThenReloadsThirtySecondsAfterItIsClosed() {
        MinoBanner.showBanner();
        ViewGroup banner = container(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());

        // A click removes the banner view and reports it dismissed; the container is hidden at
        // once and a reload is posted on the main looper.
        banner.getChildAt(0).performClick();
        assertEquals(View.GONE, banner.getVisibility());
        // After 29 seconds the reload is still pending; the 30th second runs it, and the new
        // banner is the only child.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(29));
        assertEquals(View.GONE, banner.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals(1, banner.getChildCount());
    }

    @Test
    @Config(qualifiers = "xhdpi")
    public void templateAdShowsInTheOverlayAndIsRemoved() {
        NativeInterstitialAd.showNativeAd(2);
        assertTrue(log("NativeInterstitialAd").contains("adIndex=1PosID="));
        ViewGroup overlay = container(1);
        assertEquals(View.VISIBLE, overlay.getVisibility());
        assertEquals(1, overlay.getChildCount());

        NativeInterstitialAd.showNativeAd(3);
        assertTrue(log("NativeInterstitialAd").contains("adIndex=0PosID="));

        NativeInterstitialAd.removeAd();
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(0, overlay.getChildCount());
        // The xhdpi qualifier sets the density to 2, so 10 dp becomes 20 px.
        assertEquals(20, NativeInterstitialAd.dp2px(activity, 10));
    }
}
