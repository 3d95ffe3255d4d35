/*
 * Shared steps for the Robolectric tests. They reset the app's statics, give Robolectric's
 * MediaPlayer a length for every raw sound, launch the splash and follow its intent into
 * MainActivity, advance the main looper's clock, and send touch events to list rows. Tests call
 * resetStatics first in setUp, and startHome relies on the splash handing over after 2000 ms.
 */
package com.renratra.animalsounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.renratra.animalsounds.ui.activities.MainActivity;
import com.renratra.animalsounds.ui.activities.SplashActivity;
import com.renratra.animalsounds.ui.fragments.HomeFragment;
import com.renratra.animalsounds.uttils.Global;
import com.renratra.animalsounds.uttils.SessionManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

/** Shared test steps: each test gets a new application, while the app's statics outlive it. */
final class TestSupport {
    private TestSupport() {
    }

    /** Clears what the app keeps in statics, which in a real process lasts one application. */
    static void resetStatics() throws Exception {
        // The singleton field is private, so it is reached and nulled through reflection.
        Field instance = SessionManager.class.getDeclaredField("ourInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Otherwise tiles from an earlier test would remain in the static list.
        HomeFragment.animalList.clear();
        // Otherwise a player left over from an earlier test would be seen by the playing checks.
        Global.myMediaPlayer = null;
        // Otherwise the update flag, also static, would carry over into the next test.
        AppUpdateManager.setUpdateAvailableForTest(false);
    }

    /** The host's part: media info for every sound, each lasting durationMs. */
    static void registerSounds(int durationMs) throws Exception {
        String prefix = "android.resource://" + RuntimeEnvironment.getApplication().getPackageName() + "/";
        // Every field of R.raw holds a sound's resource id, read with getInt(null) because the
        // fields are static.
        for (Field f : R.raw.class.getFields()) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(prefix + f.getInt(null)),
                    new ShadowMediaPlayer.MediaInfo(durationMs, 0));
        }
    }

    /** Runs the splash as the launcher does and returns the MainActivity it hands over to. */
    static MainActivity startFromSplash() {
        return startHome().get();
    }

    static ActivityController<MainActivity> startHome() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // 2000 ms is when the splash starts MainActivity, as StartTest checks.
        idle(2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Built from the splash's own intent, so MainActivity receives whatever extras the splash
        // set.
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Runs the work MainActivity posted during setup.
        idle(0);
        return home;
    }

    /** Runs the main thread's tasks that fall due within ms from now. */
    static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** A finger down at the row's centre, lifted 50 ms later when up is true, as a list sees it. */
    static void touch(ViewGroup list, View row, boolean up) {
        // Row coordinates are relative to the list, which is the frame list.dispatchTouchEvent
        // expects.
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Without the up event the press stays down, which the long-press test relies on.
        if (up) list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
