/*
 * Fragment with app info rows, where the privacy, user agreement and ICP rows each open a matching
 * screen through their own click listener. The base fragment calls inflateBinding from
 * onCreateView. It then calls initListeners and the empty initData once the view exists, so the
 * binding fields are set before any listener is attached.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.MineFragmentBinding;

import com.equitadecom.elucid.R;

public final class LuckyMineFragment extends BindingFragment<MineFragmentBinding> {

    public static final int DEFAULT_CODE = 0;

    @Override
    public MineFragmentBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated without a parent, and its root must be a ConstraintLayout because
        // it is cast when the binding is built.
        View view = inflater.inflate(R.layout.lucky_fragment_mine, null, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.iv_icon;
        ImageView ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        // Lookups run in a fixed order and missingId moves ahead before each one, so the first
        // absent view is the one reported. For example, a missing ll_user_agreement ends the chain
        // there even when later views exist.
        if (ivIcon != null) {
            missingId = R.id.ll_icp;
            LinearLayout llIcp = (LinearLayout) view.findViewById(R.id.ll_icp);
            if (llIcp != null) {
                missingId = R.id.ll_privacy_agreement;
                LinearLayout llPrivacyAgreement = (LinearLayout) view.findViewById(R.id.ll_privacy_agreement);
                if (llPrivacyAgreement != null) {
                    missingId = R.id.ll_user_agreement;
                    LinearLayout llUserAgreement = (LinearLayout) view.findViewById(R.id.ll_user_agreement);
                    if (llUserAgreement != null) {
                        missingId = R.id.tv_app_name;
                        TextView tvAppName = (TextView) view.findViewById(R.id.tv_app_name);
                        if (tvAppName != null) {
                            missingId = R.id.tv_icp;
                            TextView tvIcp = (TextView) view.findViewById(R.id.tv_icp);
                            if (tvIcp != null) {
                                return new MineFragmentBinding((ConstraintLayout) view, ivIcon, llIcp,
                                        llPrivacyAgreement, llUserAgreement, tvAppName, tvIcp);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message carries the resource's full
        // name.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initListeners() {
        // Each listener keeps this fragment so it can start its activity from it; the icon and
        // text views get no listener.
        getBinding().llPrivacyAgreement.setOnClickListener(new OpenPrivacyListener(this));
        getBinding().llUserAgreement.setOnClickListener(new OpenUserAgreementListener(this));
        getBinding().llIcp.setOnClickListener(new OpenIcpListener(this));
    }

    @Override
    public void initData() {

    }

}
