/*
 * Closes the LuckySafeTestActivity given to the constructor when its view is clicked, ignoring
 * which view fired the click.
 */
package app.scan;

import android.app.Activity;
import android.view.View;

import com.jalneno.droug.activity.LuckySafeTestActivity;

public final class SafeTestFinishListener implements View.OnClickListener {
  public final LuckySafeTestActivity activity;

  public SafeTestFinishListener(LuckySafeTestActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View v) {
    Activity activity = this.activity;
    activity.finish();
  }
}
