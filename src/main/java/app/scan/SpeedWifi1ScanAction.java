/*
 * First Wi-Fi link of the speed screen's chain of no-argument steps. It shows the delay icon as
 * finished, reveals llWifi1 with the in-progress icon, and hands ivWifi1 plus a new
 * SpeedWifi2ScanAction to startRotateAnimation, so the chain links delay, first Wi-Fi, second
 * Wi-Fi, then SpeedScanFinishAction.
 */
package app.scan;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.SpeedActivityBinding;
import app.util.ViewVisibility;
import com.jalneno.droug.activity.LuckySpeedActivity;
import com.equitadecom.elucid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Marks the previous step done and spins the first Wi-Fi icon.
public final class SpeedWifi1ScanAction extends Lambda<Unit> implements Function0<Unit> {
  public final LuckySpeedActivity activity;

  public SpeedWifi1ScanAction(LuckySpeedActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Unit invoke() {
    ((SpeedActivityBinding) this.activity.getBinding()).ivDelay
        .setImageResource(R.drawable.lucky_icon_scan_finish);
    LinearLayout linearLayout = ((SpeedActivityBinding) this.activity.getBinding()).llWifi1;
    ViewVisibility.visible(linearLayout);
    ((SpeedActivityBinding) this.activity.getBinding()).ivWifi1
        .setImageResource(R.drawable.lucky_icon_scan_ing);
    LuckySpeedActivity activity = this.activity;
    ImageView imageView = ((SpeedActivityBinding) activity.getBinding()).ivWifi1;
    // Where the guard chain uses spinAndThen, this screen drives each link through
    // startRotateAnimation on the same activity.
    activity.startRotateAnimation(imageView,
        new SpeedWifi2ScanAction(this.activity));
    return Unit.INSTANCE;
  }
}
