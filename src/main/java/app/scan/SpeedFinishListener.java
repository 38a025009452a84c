/*
 * Closes the LuckySpeedActivity given to the constructor when its view is clicked, ignoring which
 * view fired the click.
 */
package app.scan;

import android.app.Activity;
import android.view.View;

import com.jalneno.droug.activity.LuckySpeedActivity;

public final class SpeedFinishListener implements View.OnClickListener {
  public final LuckySpeedActivity activity;

  public SpeedFinishListener(LuckySpeedActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Activity activity = this.activity;
    activity.finish();
  }
}
