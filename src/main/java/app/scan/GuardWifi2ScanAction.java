/*
 * Second Wi-Fi link of the guard scan chain, built by GuardWifi1ScanAction with the same activity.
 * It flips ivWifi1 to the finished icon, reveals llWifi2 with the in-progress icon, and passes
 * ivWifi2 plus a new GuardScanFinishAction to spinAndThen, so the finish step is the last one
 * created.
 */
package app.scan;

import android.widget.ImageView;
import android.widget.LinearLayout;

import app.databinding.GuardActivityBinding;
import app.util.ViewVisibility;
import com.jalneno.droug.activity.LuckyGuardActivity;
import com.equitadecom.elucid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Marks the first Wi-Fi step done and spins the second Wi-Fi icon.
public final class GuardWifi2ScanAction extends Lambda<Unit> implements Function0<Unit> {
  public final LuckyGuardActivity activity;

  public GuardWifi2ScanAction(LuckyGuardActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Unit invoke() {
    ((GuardActivityBinding) this.activity.getBinding()).ivWifi1
        .setImageResource(R.drawable.lucky_icon_scan_finish);
    LinearLayout linearLayout = ((GuardActivityBinding) this.activity.getBinding()).llWifi2;
    ViewVisibility.visible(linearLayout);
    ((GuardActivityBinding) this.activity.getBinding()).ivWifi2
        .setImageResource(R.drawable.lucky_icon_scan_ing);
    LuckyGuardActivity activity = this.activity;
    ImageView imageView = ((GuardActivityBinding) activity.getBinding()).ivWifi2;
    // GuardScanFinishAction later cancels ivLoading's animation, so ivLoading must still hold an
    // animation by the time the chain reaches its end.
    activity.spinAndThen(imageView,
        new GuardScanFinishAction(this.activity));
    return Unit.INSTANCE;
  }
}
