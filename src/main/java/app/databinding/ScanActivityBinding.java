/*
 * Carries the views of a screen inside a NestedScrollView. There are four named groups, Delay,
 * Memory, Wifi1 and Wifi2, and each has an ll LinearLayout, an iv ImageView and an ivLoad
 * TextView; beside them sit loading images, back and finish images, tips, a restart text and a
 * title bar. The class is left open so that three subclasses can extend it as distinct types while
 * sharing these fields and getRoot.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * The 22 views that the guard, safe test and speed screens share, one binding class each.
 */
public class ScanActivityBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelay;

  @NonNull
  public final ImageView ivFinish;

  /**
   * ivLoadDelay through ivLoadWifi2 are typed TextView, unlike the other iv fields, so text calls
   * work on them and ImageView calls do not compile.
   */
  @NonNull
  public final TextView ivLoadDelay;

  @NonNull
  public final TextView ivLoadMemory;

  @NonNull
  public final TextView ivLoadWifi1;

  @NonNull
  public final TextView ivLoadWifi2;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingCenter;

  @NonNull
  public final ImageView ivMemory;

  @NonNull
  public final ImageView ivWifi1;

  @NonNull
  public final ImageView ivWifi2;

  @NonNull
  public final LinearLayout layerBg;

  @NonNull
  public final LinearLayout llDelay;

  @NonNull
  public final LinearLayout llMemory;

  @NonNull
  public final LinearLayout llWifi1;

  @NonNull
  public final LinearLayout llWifi2;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvScanTip;

  @NonNull
  public final TextView tvScanTip2;

  @NonNull
  public final TextView tvTitleBar;

  /**
   * Stores every parameter as given, with no checks. The subclasses reach this constructor through
   * super, so this parameter order is the one all three of them must use.
   */
  public ScanActivityBinding(
      @NonNull NestedScrollView rootView, @NonNull ImageView ivBack, @NonNull ImageView ivDelay,
      @NonNull ImageView ivFinish, @NonNull TextView ivLoadDelay, @NonNull TextView ivLoadMemory,
      @NonNull TextView ivLoadWifi1, @NonNull TextView ivLoadWifi2, @NonNull ImageView ivLoading,
      @NonNull ImageView ivLoadingCenter, @NonNull ImageView ivMemory, @NonNull ImageView ivWifi1,
      @NonNull ImageView ivWifi2, @NonNull LinearLayout layerBg, @NonNull LinearLayout llDelay,
      @NonNull LinearLayout llMemory, @NonNull LinearLayout llWifi1, @NonNull LinearLayout llWifi2,
      @NonNull TextView tvRestart, @NonNull TextView tvScanTip, @NonNull TextView tvScanTip2,
      @NonNull TextView tvTitleBar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivDelay = ivDelay;
    this.ivFinish = ivFinish;
    this.ivLoadDelay = ivLoadDelay;
    this.ivLoadMemory = ivLoadMemory;
    this.ivLoadWifi1 = ivLoadWifi1;
    this.ivLoadWifi2 = ivLoadWifi2;
    this.ivLoading = ivLoading;
    this.ivLoadingCenter = ivLoadingCenter;
    this.ivMemory = ivMemory;
    this.ivWifi1 = ivWifi1;
    this.ivWifi2 = ivWifi2;
    this.layerBg = layerBg;
    this.llDelay = llDelay;
    this.llMemory = llMemory;
    this.llWifi1 = llWifi1;
    this.llWifi2 = llWifi2;
    this.tvRestart = tvRestart;
    this.tvScanTip = tvScanTip;
    this.tvScanTip2 = tvScanTip2;
    this.tvTitleBar = tvTitleBar;
  }

  /**
   * The subclasses do not override this, so all four binding types return the same
   * NestedScrollView passed in at construction.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
