/*
 * Holds the signal tab's root LinearLayout and ten views. LuckySignalFragment.inflateBinding
 * creates it from findViewById results, and its initListeners wires tvStart, tvRefresh and
 * llGuard. Every field is assigned once in the constructor and never changes.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LuckyFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSignalLevel;

  /**
   * A LinearLayout that takes taps: LuckySignalFragment gives it GuardLaunchClickListener.
   */
  @NonNull
  public final LinearLayout llGuard;

  @NonNull
  public final LinearLayout llSignalInfo;

  @NonNull
  public final LinearLayout llSignalState;

  @NonNull
  public final TextView tvDisconnected;

  @NonNull
  public final TextView tvMoveTip;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSignalLevel;

  @NonNull
  public final TextView tvSignalValue;

  /**
   * A tap starts detection through LocationPermissionListener, while tvRefresh gets
   * RefreshSignalListener instead.
   */
  @NonNull
  public final TextView tvStart;

  public LuckyFragmentBinding(
      @NonNull LinearLayout rootView, @NonNull ImageView ivSignalLevel,
      @NonNull LinearLayout llGuard, @NonNull LinearLayout llSignalInfo,
      @NonNull LinearLayout llSignalState, @NonNull TextView tvDisconnected,
      @NonNull TextView tvMoveTip, @NonNull TextView tvRefresh, @NonNull TextView tvSignalLevel,
      @NonNull TextView tvSignalValue, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivSignalLevel = ivSignalLevel;
    this.llGuard = llGuard;
    this.llSignalInfo = llSignalInfo;
    this.llSignalState = llSignalState;
    this.tvDisconnected = tvDisconnected;
    this.tvMoveTip = tvMoveTip;
    this.tvRefresh = tvRefresh;
    this.tvSignalLevel = tvSignalLevel;
    this.tvSignalValue = tvSignalValue;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
