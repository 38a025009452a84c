/*
 * Holds the root ConstraintLayout, an icon, the app name and ICP texts, and three LinearLayout
 * rows named for the ICP, the privacy agreement and the user agreement. The constructor only
 * stores the references it is given and looks nothing up itself.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llIcp;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final LinearLayout llUserAgreement;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvIcp;

  /**
   * llPrivacyAgreement and llUserAgreement share a type, so only convention keeps their argument
   * order right.
   */
  public MineFragmentBinding(
      @NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon, @NonNull LinearLayout llIcp,
      @NonNull LinearLayout llPrivacyAgreement, @NonNull LinearLayout llUserAgreement,
      @NonNull TextView tvAppName, @NonNull TextView tvIcp) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llIcp = llIcp;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.llUserAgreement = llUserAgreement;
    this.tvAppName = tvAppName;
    this.tvIcp = tvIcp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
