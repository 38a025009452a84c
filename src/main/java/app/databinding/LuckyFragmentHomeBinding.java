/*
 * Holds the views of a layout whose root is a NestedScrollView: one ConstraintLayout, two
 * ImageViews and seven TextViews. Every field is assigned once in the constructor and never
 * changes, so callers can keep references for as long as they keep the binding.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class LuckyFragmentHomeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clSafeTest;

  @NonNull
  public final ImageView itemIvWifiState;

  @NonNull
  public final ImageView ivSpeed;

  @NonNull
  public final TextView tvLastTestTip;

  @NonNull
  public final TextView tvSafeTest;

  @NonNull
  public final TextView tvSafeTestHistory;

  @NonNull
  public final TextView tvSafeTestHistoryTime;

  @NonNull
  public final TextView tvSafeTestStart;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWifiState;

  /**
   * Parameters follow field order. The seven TextView parameters sit side by side, so the compiler
   * cannot catch two swapped texts such as tvSafeTestHistory and tvSafeTestHistoryTime.
   */
  public LuckyFragmentHomeBinding(
      @NonNull NestedScrollView rootView, @NonNull ConstraintLayout clSafeTest,
      @NonNull ImageView itemIvWifiState, @NonNull ImageView ivSpeed,
      @NonNull TextView tvLastTestTip, @NonNull TextView tvSafeTest,
      @NonNull TextView tvSafeTestHistory, @NonNull TextView tvSafeTestHistoryTime,
      @NonNull TextView tvSafeTestStart, @NonNull TextView tvTitle, @NonNull TextView tvWifiState) {
    this.rootView = rootView;
    this.clSafeTest = clSafeTest;
    this.itemIvWifiState = itemIvWifiState;
    this.ivSpeed = ivSpeed;
    this.tvLastTestTip = tvLastTestTip;
    this.tvSafeTest = tvSafeTest;
    this.tvSafeTestHistory = tvSafeTestHistory;
    this.tvSafeTestHistoryTime = tvSafeTestHistoryTime;
    this.tvSafeTestStart = tvSafeTestStart;
    this.tvTitle = tvTitle;
    this.tvWifiState = tvWifiState;
  }

  /**
   * Returns the NestedScrollView itself through a covariant override of ViewBinding.getRoot, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }
}
