/*
 * Runs as one link in a chain of no-argument steps on the guard screen. Each step builds the next
 * one with the same activity and hands it to spinAndThen together with the icon to animate, so the
 * chain links delay, first Wi-Fi, second Wi-Fi, then GuardScanFinishAction.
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

// Marks the previous step done and spins the first Wi-Fi icon.
public final class GuardWifi1ScanAction extends Lambda<Unit> implements Function0<Unit> {
  public final LuckyGuardActivity activity;

  public GuardWifi1ScanAction(LuckyGuardActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Unit invoke() {
    ((GuardActivityBinding) this.activity.getBinding()).ivDelay
        .setImageResource(R.drawable.lucky_icon_scan_finish);
    LinearLayout linearLayout = ((GuardActivityBinding) this.activity.getBinding()).llWifi1;
    ViewVisibility.visible(linearLayout);
    ((GuardActivityBinding) this.activity.getBinding()).ivWifi1
        .setImageResource(R.drawable.lucky_icon_scan_ing);
    LuckyGuardActivity activity = this.activity;
    ImageView imageView = ((GuardActivityBinding) activity.getBinding()).ivWifi1;
    // The next step gets this.activity, so every link in the chain works on the same binding.
    activity.spinAndThen(imageView,
        new GuardWifi2ScanAction(this.activity));
    return Unit.INSTANCE;
  }
}
