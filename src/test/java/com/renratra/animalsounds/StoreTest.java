/*
 * Checks MainActivity's use of Play Core. On resume, the update check starts the update flow under
 * request code 101, and only when AppUpdateManager reports an update. Each result code is shown in
 * an App Update dialog, and a failed result starts the flow again. The review request runs only
 * when the app was installed more than Global.appInstallDifference days ago, which the test
 * detects through a log line.
 */
package com.renratra.animalsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.renratra.animalsounds.ui.activities.MainActivity;
import com.renratra.animalsounds.uttils.Global;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    @Before
    public void setUp() throws Exception {
        TestSupport.resetStatics();
    }

    private static void result(MainActivity main, Intent flow, int code, String message) {
        // Hands a result for the update flow straight to the activity, then checks the text of the
        // dialog it shows.
        shadowOf(main).receiveResult(flow, code, null);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("App Update", ((TextView) d.findViewById(R.id.alertTitle)).getText().toString());
        assertEquals(message, ((TextView) d.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void updateFlowStartsOnlyWhenAvailableAndShowsItsResult() {
        MainActivity main = TestSupport.startFromSplash();
        // No update is reported by default, so nothing is started.
        assertNull(shadowOf(main).getNextStartedActivity());

        AppUpdateManager.setUpdateAvailableForTest(true);
        Instrumentation host = new Instrumentation();
        // Pausing and then resuming runs the check again, now that an update is reported.
        host.callActivityOnPause(main);
        host.callActivityOnResume(main);
        IntentForResult flow = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(101, flow.requestCode);
        // Cleared so the later checks see only activities started in response to the results.
        shadowOf(main).clearNextStartedActivities();

        result(main, flow.intent, Activity.RESULT_CANCELED, "Update canceled!");
        result(main, flow.intent, Activity.RESULT_OK, "Great, Update success!");
        // A successful result starts nothing more.
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        // Any other code, for example 7, is reported as a failure with that code and restarts the
        // flow under 101.
        result(main, flow.intent, 7, "Update Failed! Result Code: 7");
        assertEquals(101, shadowOf(main).getNextStartedActivityForResult().requestCode);
    }

    private static boolean reviewed() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MainActivity")) {
            // "Log 2" is logged under the MainActivity tag on the review path, so finding it marks
            // that the review ran.
            if (item.msg.equals("Log 2")) return true;
        }
        return false;
    }

    @Test
    public void reviewOnlyAfterInstallDifference() {
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // Sets the install time one day beyond the limit; 86,400,000 ms is one day.
        info.firstInstallTime = System.currentTimeMillis() - (Global.appInstallDifference + 1) * 86_400_000L;
        TestSupport.startFromSplash();
        assertTrue(reviewed());

        // Clears the first run's log lines so they cannot satisfy the second check.
        ShadowLog.reset();
        // Installed just now, a difference of zero days, so no review runs.
        info.firstInstallTime = System.currentTimeMillis();
        TestSupport.startFromSplash();
        assertFalse(reviewed());
    }
}
