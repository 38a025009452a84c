/*
 * Click handler that starts signal detection right away when every location permission is already
 * granted. Otherwise it shows a permission dialog whose title and tip are passed as arguments.
 * That dialog gets a PermissionItemClickListener bound to the same fragment and is shown on the
 * fragment's child manager.
 */
package app.home;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import app.dialog.BaseDialogFragment;
import app.dialog.LuckyPermissionDialog;
import app.permission.PermissionUtils;

import kotlin.Pair;

public final class LocationPermissionListener implements View.OnClickListener {

    public final LuckySignalFragment owner;

    public LocationPermissionListener(LuckySignalFragment owner){
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        Context context = owner.requireContext();
        String[] permissions = PermissionUtils.LOCATION_PERMISSIONS;
        boolean granted = true;
        // The first permission that is not granted ends the scan. An empty permission array leaves
        // granted true, so detection starts directly.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            owner.getViewModel().startSignalDetection();
        } else {
            FragmentManager manager = owner.getChildFragmentManager();
            PermissionItemClickListener onItemClick = new PermissionItemClickListener(owner);
            LuckyPermissionDialog dialog = new LuckyPermissionDialog();
            BaseDialogFragment.applyArguments(dialog, new Pair<>("key_title", "开启位置权限"),
                    new Pair<>("key_tip", "一键开始信号检测"));
            dialog.onItemClick = onItemClick;
            // Using the child fragment manager ties the dialog to this fragment's lifecycle.
            dialog.show(manager, "LuckyPermissionDialog");
        }
    }
}
