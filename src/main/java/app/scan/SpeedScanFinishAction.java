/*
 * Ends the speed screen's scan chain as the step that SpeedWifi2ScanAction passes to
 * startRotateAnimation. It mirrors the guard finish step on SpeedActivityBinding, except that the
 * main tip reports a random percentage. It marks ivWifi2 finished, shows the finish image and
 * second tip, stops and hides both loading images, removes the five row layouts and returns
 * Unit.INSTANCE.
 */
package app.scan;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.SpeedActivityBinding;
import app.util.ViewVisibility;
import com.jalneno.droug.activity.LuckySpeedActivity;
import com.equitadecom.elucid.R;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Last step: shows the finished state and hides the scan progress views.
public final class SpeedScanFinishAction extends Lambda<Unit> implements Function0<Unit> {
  public final LuckySpeedActivity activity;

  public SpeedScanFinishAction(LuckySpeedActivity activity) {
    super(0);
    this.activity = activity;
  }

  @Override
  public Unit invoke() {
    ((SpeedActivityBinding) this.activity.getBinding()).ivWifi2
        .setImageResource(R.drawable.lucky_icon_scan_finish);
    // The raw ViewBindingActivity type gives getBinding a plain ViewBinding, hence the
    // SpeedActivityBinding casts below.
    ViewBindingActivity activity = this.activity;
    ImageView imageView = ((SpeedActivityBinding) activity.getBinding()).ivFinish;
    ViewVisibility.visible(imageView);
    TextView textView = ((SpeedActivityBinding) activity.getBinding()).tvScanTip2;
    ViewVisibility.visible(textView);
    ((SpeedActivityBinding) activity.getBinding()).tvScanTip.setText("网络速度已提升" + (new Random().nextInt(30) + 1) + '%');
    ((SpeedActivityBinding) activity.getBinding()).ivLoading.getAnimation().cancel();
    ImageView imageView2 = ((SpeedActivityBinding) activity.getBinding()).ivLoading;
    ViewVisibility.invisible(imageView2);
    ImageView imageView3 = ((SpeedActivityBinding) activity.getBinding()).ivLoadingCenter;
    ViewVisibility.invisible(imageView3);
    LinearLayout linearLayout = ((SpeedActivityBinding) activity.getBinding()).layerBg;
    ViewVisibility.gone(linearLayout);
    linearLayout = ((SpeedActivityBinding) activity.getBinding()).llMemory;
    ViewVisibility.gone(linearLayout);
    linearLayout = ((SpeedActivityBinding) activity.getBinding()).llDelay;
    ViewVisibility.gone(linearLayout);
    linearLayout = ((SpeedActivityBinding) activity.getBinding()).llWifi1;
    ViewVisibility.gone(linearLayout);
    linearLayout = ((SpeedActivityBinding) activity.getBinding()).llWifi2;
    ViewVisibility.gone(linearLayout);
    return Unit.INSTANCE;
  }
}
