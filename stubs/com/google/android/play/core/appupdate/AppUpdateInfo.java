// Stand-in for Play Core 1.x (not served): a plain store with only the members this app calls.
package com.google.android.play.core.appupdate;

/**
 * Holds only availability; Play Core's class also reports version code and install status.
 */
public final class AppUpdateInfo {
    private final int updateAvailability;

    AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }
}
