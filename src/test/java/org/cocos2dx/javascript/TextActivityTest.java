/*
 * Starts TextActivity with and without a type extra, and checks the title, the page loaded into
 * the WebView and the back button.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.bjzj.djxqds.mi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

    private static TextActivity start(Intent intent) {
        return Robolectric.buildActivity(TextActivity.class, intent).setup().get();
    }

    @Test
    public void showsThePageForTheTypeAndTheBackButtonClosesIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextActivity.class);
        // A type of 1 gives the privacy policy title and its page from the app's assets.
        TextActivity privacy = start(intent.putExtra("type", 1));
        assertEquals("隐私政策", ((TextView) privacy.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("file:///android_asset/policy.html",
                shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl());

        // An Intent with no type extra gives the user agreement title and page.
        TextActivity terms = start(new Intent());
        assertEquals("用户协议", ((TextView) terms.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("file:///android_asset/terms.html",
                shadowOf((WebView) terms.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The back button finishes the Activity; isFinishing shows that finish was called.
        terms.findViewById(R.id.back_btn).performClick();
        assertTrue(terms.isFinishing());
    }
}
