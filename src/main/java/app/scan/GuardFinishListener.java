/*
 * Closes the LuckyGuardActivity it was built with whenever the view it listens to is clicked; the
 * clicked view itself is ignored.
 */
package app.scan;

import android.app.Activity;
import android.view.View;

import com.jalneno.droug.activity.LuckyGuardActivity;

public final class GuardFinishListener implements View.OnClickListener {
  public final LuckyGuardActivity activity;

  public GuardFinishListener(LuckyGuardActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Activity activity = this.activity;
    activity.finish();
  }
}
