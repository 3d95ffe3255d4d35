/*
 * Holds two static UI helpers: one shows a simple alert dialog with a title, a message and a
 * dismissing positive button, the other swaps a fragment into a container view. The private
 * constructor keeps the class from being instantiated.
 */
package com.renratra.animalsounds.uttils;

import android.content.Context;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.renratra.animalsounds.R;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static void popupMessageDialog(Context context, String title, String
            message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // The positive button only closes the dialog; it reports nothing back to the caller.
        builder.setPositiveButton(android.R.string.yes, (dialog, which) -> {
            dialog.dismiss();
        });

        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setTextColor(context.getResources().getColor(android.R.color.black));
        textView.setPadding(30, 10, 10, 5);

        TextView customTitle = new TextView(context);
        customTitle.setPadding(30, 25, 20, 10);
        customTitle.setTextSize(18);
        customTitle.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        customTitle.setText(title);

        builder.setTitle(title);
        builder.setMessage(message);
        builder.show();
    }

    public static void replaceFragment(Fragment fragment, Context context, int fullscreenFragmentContainer) {
        // The fragment's class name becomes its tag, so one fragment per class can be found again
        // by tag.
        String backStateName = fragment.getClass().getName();
        // Context must be an AppCompatActivity, or the cast throws ClassCastException.
        FragmentTransaction transaction =
                ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.replace(fullscreenFragmentContainer, fragment, backStateName);
        // There is no addToBackStack, so back does not restore the replaced fragment; commit is
        // scheduled, not run at once, and throws if the activity state is already saved.
        transaction.commit();
    }
}
