// Stand-in for the Xiaomi ad mediation SDK's banner: a blue box with AD on it; a click closes it.
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class MMBannerAd {
    private final ViewGroup container;

    MMBannerAd(ViewGroup container) { this.container = container; }

    public void show(final AdBannerActionListener listener) {
        final TextView view = new TextView(container.getContext());
        view.setText("AD");
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(0xFF1565C0);
        view.setOnClickListener(v -> {
            container.removeView(view);
            listener.onAdDismissed();
        });
        container.addView(view, ViewGroup.LayoutParams.MATCH_PARENT, 120);
        listener.onAdShow();
    }

    public interface AdBannerActionListener {
        void onAdClicked();

        void onAdDismissed();

        void onAdRenderFail(int code, String message);

        void onAdShow();
    }
}
