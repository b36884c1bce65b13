// Stand-in for the Xiaomi ad mediation SDK's entry point: no ad service is reached, init succeeds.
package com.xiaomi.ad.mediation.mimonew;

import android.content.Context;
import android.util.Log;

import com.xiaomi.ad.mediation.internal.config.IMediationConfigInitListener;

public class MiMoNewSdk {
    public static void init(Context context, String appId, String appName, MIMOAdSdkConfig config,
                            IMediationConfigInitListener listener) {
        Log.d("MiMoNewSdk", "init appId=" + appId + " appName=" + appName + " debug=" + config.debug);
        listener.onSuccess();
    }
}
