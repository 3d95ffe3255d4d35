/*
 * Initializes the DBFlow database manager when the app process starts, then sets DBFlow logging to
 * its verbose level.
 */
package com.renratra.animalsounds;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowLog;
import com.raizlabs.android.dbflow.config.FlowManager;

public class MyApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(this);
        FlowLog.setMinimumLoggingLevel(FlowLog.Level.V);
    }
}
