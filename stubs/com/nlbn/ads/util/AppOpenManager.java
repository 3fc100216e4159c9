// Stands in for the ad SDK's app-open ad manager (com.nlbn.ads.util.AppOpenManager). No app-open
// ad is ever shown, so there is nothing to turn off per activity.
package com.nlbn.ads.util;

import android.content.Context;

public class AppOpenManager {
    private static AppOpenManager instance;

    /** The context the manager was started with. */
    public Context v;

    public static synchronized AppOpenManager g() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    /** Keeps app-open ads off when returning to the given activity. */
    public void c(Class<?> activityClass) {
    }

    /** The app-open ad load callback of a manager. */
    public static final class a {
        public final AppOpenManager this$0;

        public a(AppOpenManager manager) {
            this.this$0 = manager;
        }
    }
}
