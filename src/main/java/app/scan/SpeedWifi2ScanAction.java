/*
 * Second Wi-Fi link of the speed scan chain, created by SpeedWifi1ScanAction with the same
 * activity. It flips ivWifi1 to the finished icon, reveals llWifi2 with the in-progress icon, and
 * passes ivWifi2 and a new SpeedScanFinishAction to startRotateAnimation.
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

// Marks the first Wi-Fi step done and spins the second Wi-Fi icon.
public final class SpeedWifi2ScanAction extends Lambda<Unit> implements Function0<Unit> {
  public final LuckySpeedActivity activity;

  public SpeedWifi2ScanAction(LuckySpeedActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Unit invoke() {
    ((SpeedActivityBinding) this.activity.getBinding()).ivWifi1
        .setImageResource(R.drawable.lucky_icon_scan_finish);
    LinearLayout linearLayout = ((SpeedActivityBinding) this.activity.getBinding()).llWifi2;
    ViewVisibility.visible(linearLayout);
    ((SpeedActivityBinding) this.activity.getBinding()).ivWifi2
        .setImageResource(R.drawable.lucky_icon_scan_ing);
    LuckySpeedActivity activity = this.activity;
    ImageView imageView = ((SpeedActivityBinding) activity.getBinding()).ivWifi2;
    // The finish step cancels ivLoading's animation, so ivLoading must still carry one when the
    // chain gets there, or that call throws NullPointerException.
    activity.startRotateAnimation(imageView,
        new SpeedScanFinishAction(this.activity));
    return Unit.INSTANCE;
  }
}
