/*
 * Walks through the app launch under Robolectric and prints results instead of asserting them. It
 * resolves the launcher activity from the package manager, runs it, and advances the main looper
 * by two seconds. It then builds whatever activity the splash started and reports that activity's
 * title, tile count and first tile names.
 */
package com.renratra.animalsounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The start under Robolectric, Android's host here: `mvn -q test -Dtest=AppStart`. The host has
 * created MyApplication; this opens the launcher that the manifest names, lets the splash hand
 * over, and prints what the main screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("launcher: " + launcher.getSimpleName());
        // idleFor runs main-looper tasks scheduled within the next two seconds of virtual time, so
        // a delayed hand-over can fire.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // getNextStartedActivity returns null when no activity was started, and the next line
        // would then throw.
        Intent next = shadowOf(splash).getNextStartedActivity();
        AppCompatActivity main = (AppCompatActivity) Robolectric
                .buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup().get();
        // Idling again lets the fragment and adapter lay out the grid before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        System.out.println("screen: " + main.getClass().getSimpleName());
        System.out.println("title: " + main.getSupportActionBar().getTitle());
        System.out.println("tiles: " + grid.getAdapter().getItemCount());
        // Only attached children are listed, at most six, so an off-screen tile is never printed.
        for (int i = 0; i < grid.getChildCount() && i < 6; i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.tv_animal_foreign_name);
            System.out.println("tile " + (i + 1) + ": " + name.getText());
        }
    }
}
