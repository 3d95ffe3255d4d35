package com.renratra.animalsounds.ui.activities;

import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.renratra.animalsounds.R;
import com.renratra.animalsounds.databinding.ActivityMainBinding;
import com.renratra.animalsounds.ui.fragments.HomeFragment;
import com.renratra.animalsounds.uttils.CommonUtils;
import com.renratra.animalsounds.uttils.Global;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Objects;

/*

מחלקה זאת היא הפעילות הראשית של האפליקציה, והיא עושה את התפעול העיקרי של הפונקציונליות
האפליקציתת,  כגון המבנה, העדכון, וכו. זה מספק את ה-Toolbar וה-Fragment הראשון שהמשתמש רואה
כשהוא פותח את האפליקציה - Home .

*/
public class MainActivity extends AppCompatActivity {

    // תגית עבור הלוג
    private static final String TAG = "MainActivity";

    // קוד בקשה עבור עדכון מיידי של האפליקציה
    private static final int IMMEDIATE_APP_UPDATE_REQ_CODE = 101;

    // שם החבילה של האפליקציה
    public static String packageName;

    // משתנה עבור המבנה של האפליקציה
    private ActivityMainBinding layoutMain;

    // משתנים עבור ה-Toast ולעד זמן כאשר לחצנו על חץ ה-Back
    private Toast backToast;
    /**
     * Time of the last Back press, 0 before the first.
     */
    private long backPressedTime;

    // משתנה עבור ה-Fragment הראשון
    private HomeFragment homeFragment;

    // משתנה עבור מנהל עדכון האפליקציה
    private AppUpdateManager appUpdateManager;


    // הגדרת פעילות מופיעה כאשר הוא מוצג למשתמש
    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, including the return from the update screen.
        checkAppUpdate();
    }

    // הגדרת פעילות מופיעה כאשר הוא נוצר
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any failure during setup is only printed, and the activity stays open.
        try {

            // אתחול המבנה של האפליקציה
            layoutMain = ActivityMainBinding.inflate(getLayoutInflater());

            // הגדרת ה-Content ע"י הגדרת המבנה על ידי ה-setContentView()
            setContentView(layoutMain.getRoot());

            // קבלת שם החבילה של האפליקציה
            packageName = getApplicationContext().getPackageName();


            // השארת המסך דולק
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

            // הגדרת ה-Toolbar
            setupToolbar();


            // אתחול רכיבים, ושימוש בפונקציה CommonUtils.replaceFragment() כדי להציג את ה-homeFragment
            homeFragment = HomeFragment.newInstance();
            CommonUtils.replaceFragment(homeFragment, this, R.id.frame_container);

            // setAppReviews reads MainActivity.packageName, so it must run after that field is
            // assigned above.
            setAppReviews();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

   // פונקציה ליצירת הביקורות על האפליקציה
    private void setAppReviews() throws PackageManager.NameNotFoundException, ParseException {
        // Only firstInstallTime is read from this package info.
        PackageInfo packageInfo = getPackageManager().getPackageInfo(
                MainActivity.packageName, PackageManager.GET_PERMISSIONS);

        // קבלת תאריך ההתקנה של האפליקציה ותאריך היום
        Date appInstallDate = new Date(packageInfo.firstInstallTime);
        Date appTodayDate = Calendar.getInstance().getTime();

        try {
            // מספר הימים שעברו מאז ההתקנה
            long daysDifference = (appTodayDate.getTime() - appInstallDate.getTime()) / (24L * 60 * 60 * 1000);

            // Days are whole by integer division, so 3.9 days counts as 3. The review is requested
            // only when the count is strictly greater than Global.appInstallDifference.
            if (daysDifference > Global.appInstallDifference) {
                Log.d(TAG, ":-" + daysDifference);
                requestAppReview();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

   // בקשת ביקורת על האפליקציה דרך Play Store
    private void requestAppReview() {
        // Two steps: requestReviewFlow, then launchReviewFlow with its result. A failed request is
        // ignored, and Play may still choose not to show the dialog.
        ReviewManager reviewManager = ReviewManagerFactory.create(getApplicationContext());
        Task<ReviewInfo> request = reviewManager.requestReviewFlow();
        request.addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.d(TAG, "Log 1 : " + task.getResult().toString());
                // We can get the ReviewInfo object
                ReviewInfo reviewInfo = task.getResult();
                Log.d(TAG, "Log 2");
                Task<Void> flow = reviewManager.launchReviewFlow(MainActivity.this,
                        reviewInfo);
                flow.addOnCompleteListener(task1 -> {
                    Log.d(TAG, "task1 :" + task1.toString());
                });
            }
        });
    }

    // הגדרת ה-Toolbar
    private void setupToolbar() {
        try {
            setSupportActionBar(layoutMain.appBar.toolbar);
            Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.app_name));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // יצירת תפריט האפליקציה
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // קבלת ה-ID של הפריט שנבחר מהתפריט
        if (itemId == R.id.option_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
        }

        if (itemId == R.id.option_shuffle) {
            homeFragment.onRefresh();
        }

        // Both options fall through to super.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        try {
            // Exits only when a second press lands within 2000 ms of the previous one. The first
            // press always takes the else branch (time starts at 0), so backToast is set before
            // cancel() can run.
            if (backPressedTime + 2000 > System.currentTimeMillis()) {
                backToast.cancel();
                super.onBackPressed();
            } else {
                backToast = Toast.makeText(getBaseContext(), "Press back again to exit", Toast.LENGTH_SHORT);
                backToast.show();
            }
            // Updated on every press, so each press restarts the 2-second window.
            backPressedTime = System.currentTimeMillis();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    // בדיקה האם קיים עדכון לאפליקציה
    private void checkAppUpdate() {
        try {

            appUpdateManager = AppUpdateManagerFactory.create(getApplicationContext());

            // Returns a task that provides the update info.
            Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();

            // Starts the update when one is available or already in progress.
            appUpdateInfoTask.addOnSuccessListener(result -> {
                // Both a new update and one already in progress lead to the immediate flow. Any
                // other state does nothing.
                if (result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    // For a flexible update, use AppUpdateType.FLEXIBLE
                    startUpdateFlow(result);

                } else if (result.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                    // If an in-app update is already running, resume the update.
                    startUpdateFlow(result);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An IMMEDIATE update takes over the screen, and its outcome arrives in onActivityResult under
     * IMMEDIATE_APP_UPDATE_REQ_CODE.
     */
    private void startUpdateFlow(AppUpdateInfo result) {
        try {
            // Request the update.
            appUpdateManager.startUpdateFlowForResult(
                    // Pass the info that is returned by 'getAppUpdateInfo()'.
                    result,
                    // Immediate update type.
                    AppUpdateType.IMMEDIATE,
                    // The activity that receives the result.
                    this,
                    // Include a request code to later monitor this update request.
                    IMMEDIATE_APP_UPDATE_REQ_CODE);
        } catch (IntentSender.SendIntentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handle callback result.
        if (requestCode == IMMEDIATE_APP_UPDATE_REQ_CODE) {
            try {
                if (resultCode == RESULT_CANCELED) {
                    CommonUtils.popupMessageDialog(this, getResources().getString(R.string.app_update), "Update canceled!");
                } else if (resultCode == RESULT_OK) {
                    CommonUtils.popupMessageDialog(this, getResources().getString(R.string.app_update), "Great, Update success!");
                } else {
                    // Any result code other than OK or CANCELED is treated as a failure.
                    CommonUtils.popupMessageDialog(this, getResources().getString(R.string.app_update), "Update Failed! Result Code: " + resultCode);
                    checkAppUpdate(); //if Failed the user Check the update again and again.
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
