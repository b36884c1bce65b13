/*
 * Shows the user agreement or the privacy policy from bundled HTML assets in a WebView, with a
 * back button that closes the screen.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import com.bjzj.djxqds.mi.R;

public class TextActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Ad.isCreatedNewActivity = true;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.text_activity);
        // Only type 1 selects the privacy title and policy.html. A missing extra defaults to 0,
        // and 0 or any other value gives the agreement title and terms.html.
        int type = getIntent().getIntExtra("type",0);
        int title = R.string.agreement_title;
        if(type == 1)
            title =  R.string.private_title;

        ((TextView)findViewById(R.id.title_tv)).setText(title);

        String url = "file:///android_asset/terms.html";
        if(type == 1)
            url =  "file:///android_asset/policy.html";

        WebView webView = findViewById(R.id.web_view);
        webView.loadUrl(url);

        webView.getSettings().setJavaScriptEnabled(false);
        webView.getSettings().setDefaultTextEncodingName("utf-8");

        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.getBackground().setAlpha(0);
        Button backBtn = findViewById(R.id.back_btn);
        backBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Passing 0 for both animations closes the screen without a transition.
                overridePendingTransition(0,0);
            }
        });
    }
}
