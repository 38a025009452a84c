/*
 * Dismisses before it calls onDisagree. ConsentAndTabsTest expects that the splash then finishes,
 * that no agree key exists and that no activity was started.
 */
package app.dialog;

import android.view.View;

/**
 * Closes the consent dialog without storing anything and tells the listener.
 */
public final class CancelClickListener implements View.OnClickListener {

    public final PrivacyDialog dialog;

    public CancelClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        dialog.listener.onDisagree();
    }
}
