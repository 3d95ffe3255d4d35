/*
 * Static helpers and shared state for the screens: a process-wide player, a review threshold,
 * full-screen flags and a store link.
 */
package com.renratra.animalsounds.uttils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public final class Global {
    /**
     * The player shared by the home grid and the popup. HomeFragment replaces it with each view.
     */
    public static MyMediaPlayer myMediaPlayer;

    /**
     * Whole days after install past which MainActivity requests an in-app review.
     */
    public static final int appInstallDifference = 3;

    /**
     * The private constructor stops instances; the class holds only statics.
     */
    private Global() {
    }

    public static void makeFullScreen(Activity activity) {
        // IMMERSIVE_STICKY keeps the bars hidden; a swipe shows them briefly, and then they hide
        // again.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Opens the app's page in the store app, or on the store's website when no store app is there.
     */
    public static void goToRateUsPage(Context context) {
        String packageName = context.getPackageName();
        try {
            // The market scheme needs a store app. Without one, startActivity throws
            // ActivityNotFoundException and the web address is opened instead.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
