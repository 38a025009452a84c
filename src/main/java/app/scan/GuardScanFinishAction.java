/*
 * Ends the guard screen's scan chain as the step that GuardWifi2ScanAction passes to spinAndThen.
 * Called with no arguments, it marks ivWifi2 finished, reveals the finish image and second tip,
 * replaces the main tip text, stops and hides both loading images, removes the five row layouts
 * and returns Unit.INSTANCE.
 */
package app.scan;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.GuardActivityBinding;
import app.util.ViewVisibility;
import com.jalneno.droug.activity.LuckyGuardActivity;
import com.equitadecom.elucid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Last step: shows the finished state and hides the scan progress views.
public final class GuardScanFinishAction extends Lambda<Unit> implements Function0<Unit> {
  public final LuckyGuardActivity activity;

  public GuardScanFinishAction(LuckyGuardActivity activity) {
    // Arity 0 matches Function0, so callers invoke this step with no arguments.
    super(0);
    this.activity = activity;
  }

  @Override
  public Unit invoke() {
    ((GuardActivityBinding) this.activity.getBinding()).ivWifi2
        .setImageResource(R.drawable.lucky_icon_scan_finish);
    // The raw ViewBindingActivity type makes getBinding return a plain ViewBinding, which is why
    // each access below casts to GuardActivityBinding.
    ViewBindingActivity activity = this.activity;
    ImageView imageView = ((GuardActivityBinding) activity.getBinding()).ivFinish;
    ViewVisibility.visible(imageView);
    TextView textView = ((GuardActivityBinding) activity.getBinding()).tvScanTip2;
    ViewVisibility.visible(textView);
    ((GuardActivityBinding) activity.getBinding()).tvScanTip.setText("WiFi保镖已开启");
    ((GuardActivityBinding) activity.getBinding()).ivLoading.getAnimation().cancel();
    ImageView imageView2 = ((GuardActivityBinding) activity.getBinding()).ivLoading;
    ViewVisibility.invisible(imageView2);
    ImageView imageView3 = ((GuardActivityBinding) activity.getBinding()).ivLoadingCenter;
    ViewVisibility.invisible(imageView3);
    LinearLayout linearLayout = ((GuardActivityBinding) activity.getBinding()).layerBg;
    ViewVisibility.gone(linearLayout);
    linearLayout = ((GuardActivityBinding) activity.getBinding()).llMemory;
    ViewVisibility.gone(linearLayout);
    linearLayout = ((GuardActivityBinding) activity.getBinding()).llDelay;
    ViewVisibility.gone(linearLayout);
    linearLayout = ((GuardActivityBinding) activity.getBinding()).llWifi1;
    ViewVisibility.gone(linearLayout);
    linearLayout = ((GuardActivityBinding) activity.getBinding()).llWifi2;
    ViewVisibility.gone(linearLayout);
    return Unit.INSTANCE;
  }
}
