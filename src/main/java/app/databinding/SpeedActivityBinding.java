/*
 * The speed screen's binding type, with no views of its own. It forwards all 22 views to
 * ScanActivityBinding and exists only as a separate type.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

public final class SpeedActivityBinding extends ScanActivityBinding {
  public SpeedActivityBinding(
      NestedScrollView rootView, ImageView ivBack, ImageView ivDelay, ImageView ivFinish,
      TextView ivLoadDelay, TextView ivLoadMemory, TextView ivLoadWifi1, TextView ivLoadWifi2,
      ImageView ivLoading, ImageView ivLoadingCenter, ImageView ivMemory, ImageView ivWifi1,
      ImageView ivWifi2, LinearLayout layerBg, LinearLayout llDelay, LinearLayout llMemory,
      LinearLayout llWifi1, LinearLayout llWifi2, TextView tvRestart, TextView tvScanTip,
      TextView tvScanTip2, TextView tvTitleBar) {
    // The order matches the parent constructor one for one. Many neighbours share TextView,
    // ImageView or LinearLayout, so the compiler does not catch a swap.
    super(rootView, ivBack, ivDelay, ivFinish, ivLoadDelay, ivLoadMemory, ivLoadWifi1, ivLoadWifi2,
        ivLoading, ivLoadingCenter, ivMemory, ivWifi1, ivWifi2, layerBg, llDelay, llMemory,
        llWifi1, llWifi2, tvRestart, tvScanTip, tvScanTip2, tvTitleBar);
  }
}
