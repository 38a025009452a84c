/*
 * Runs three steps in order: store the consent flag, dismiss, then call onAgree, so the flag is
 * set before the listener goes on.
 */
package app.dialog;

import android.content.Context;
import android.view.View;

/**
 * Stores the consent where SplashActivity reads it, closes the dialog and lets the app go on.
 */
public final class ConfirmClickListener implements View.OnClickListener {

    public final PrivacyDialog dialog;

    public ConfirmClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // apply changes the in-memory value at once and writes the file in the background.
        dialog.requireContext().getSharedPreferences("sp_data", Context.MODE_PRIVATE)
                .edit().putBoolean("agree", true).apply();
        dialog.dismiss();
        dialog.listener.onAgree();
    }
}
