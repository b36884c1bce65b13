/*
 * Publishes the running Application through a static field, set in onCreate before any activity
 * starts.
 */
package app;

import android.app.Application;

public class AppApplication extends Application {

    /**
     * The running application; MinoBanner.init hands it to the banner loader.
     */
    public static AppApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
