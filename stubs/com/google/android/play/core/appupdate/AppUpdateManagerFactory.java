// Stand-in for Play Core 1.x (not served): a plain store with only the members this app calls.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        // The context is ignored here; Play Core's factory binds its manager to it.
        return new AppUpdateManager();
    }
}
