// Stand-in for DBFlow (not served): only the members this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.config;

public final class FlowLog {
    public enum Level { V, D, I, W, E, WTF }

    static Level minimumLevel = Level.E; // kept for the API; the stand-in writes no logs

    public static void setMinimumLoggingLevel(Level level) {
        minimumLevel = level;
    }
}
