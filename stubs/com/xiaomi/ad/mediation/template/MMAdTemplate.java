// Stand-in for the Xiaomi ad mediation SDK's template ad loader: every load gives one ad.
package com.xiaomi.ad.mediation.template;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;

import java.util.Collections;
import java.util.List;

public class MMAdTemplate {
    private final String tagId;

    public MMAdTemplate(Context context, String tagId) { this.tagId = tagId; }

    public void onCreate() {
    }

    public void load(MMAdConfig config, TemplateAdListener listener) {
        Log.d("MMAdTemplate", "load " + tagId);
        listener.onTemplateAdLoaded(Collections.singletonList(new MMTemplateAd(config.templateContainer)));
    }

    public interface TemplateAdListener {
        void onTemplateAdLoadError(MMAdError error);

        void onTemplateAdLoaded(List<MMTemplateAd> ads);
    }
}
