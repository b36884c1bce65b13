// Stand-in for the Xiaomi ad mediation SDK's template ad: a green box with AD on it.
package com.xiaomi.ad.mediation.template;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaomi.ad.mediation.MMAdError;

public class MMTemplateAd {
    private final ViewGroup container;

    MMTemplateAd(ViewGroup container) { this.container = container; }

    public void showAd(final TemplateAdInteractionListener listener) {
        TextView view = new TextView(container.getContext());
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF2E7D32);
        view.setOnClickListener(v -> listener.onAdClicked());
        container.addView(view, 600, 400);
        listener.onAdShow();
    }

    public interface TemplateAdInteractionListener {
        void onAdShow();

        void onAdClicked();

        void onAdDismissed();

        void onError(MMAdError error);

        void onAdLoaded();

        void onAdRenderFailed();
    }
}
