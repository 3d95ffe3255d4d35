// Stand-in for DBFlow (not served): only the members this app calls, on android.database.sqlite.
package com.raizlabs.android.dbflow.config;

public final class FlowLog {
    public enum Level { V, D, I, W, E, WTF }

    /** The stand-in writes no logs, so there is no level to keep. */
    public static void setMinimumLoggingLevel(Level level) {
    }
}
