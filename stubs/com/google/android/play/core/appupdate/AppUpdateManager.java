// Stand-in for Play Core 1.x (not served): a plain store with only the members this app calls.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;

import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

/**
 * The store reports no update unless a test has called setUpdateAvailableForTest(true).
 */
public class AppUpdateManager {
    private static boolean updateAvailable;

    /** For tests only: what the store reports from now on. */
    public static void setUpdateAvailableForTest(boolean available) {
        updateAvailable = available;
    }

    public Task<AppUpdateInfo> getAppUpdateInfo() {
        // Answers from the static flag, where Play Core asks the Play Store.
        return new Task<>(new AppUpdateInfo(updateAvailable
                ? UpdateAvailability.UPDATE_AVAILABLE : UpdateAvailability.UPDATE_NOT_AVAILABLE));
    }

    /**
     * Opens the app's store page for result, so that the outcome reaches the activity's
     * onActivityResult under requestCode.
     */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int appUpdateType, Activity activity,
            int requestCode) throws IntentSender.SendIntentException {
        if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
            return false;
        }
        // appUpdateType is ignored; Play Core checks it and launches its own update screen.
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.getPackageName())), requestCode);
        return true;
    }
}
