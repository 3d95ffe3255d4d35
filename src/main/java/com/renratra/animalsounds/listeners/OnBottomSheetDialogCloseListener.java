/*
 * A one-method callback, so it can be given as a lambda.
 */
package com.renratra.animalsounds.listeners;

/**
 * Told when a bottom sheet closes, with the action string that the sheet was opened with.
 */
public interface OnBottomSheetDialogCloseListener {
    void onClose(String action);
}
