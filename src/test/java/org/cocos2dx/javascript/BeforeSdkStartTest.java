/*
 * Calls playAd on an Activity whose ads were never started: with no reward video loaded, the
 * player gets the toast and the scripts get no call.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Runs in a JVM of its own (see the pom), so no reward video has been loaded yet. */
@RunWith(RobolectricTestRunner.class)
public class BeforeSdkStartTest {

    @Test
    public void playAdWithNoAdLoadedShowsTheToastAndGivesNoReward() {
        // A bare Activity is used, so AppActivity.onCreate, which would start the ads, never runs.
        MinoAd.init(Robolectric.buildActivity(Activity.class).setup().get());
        MinoAd.playAd("1");
        assertEquals("没有视频可查看，请稍后再来哦！", ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge").isEmpty());
    }
}
