/*
 * Hands LOCATION_PERMISSIONS and an ActionCallback for the owning fragment to
 * PermissionUtils.request, which runs the callback only if both fine and coarse location are
 * granted.
 */
package app.home;

import android.view.View;

import app.permission.PermissionUtils;

/**
 * Confirm of the permission dialog: asks for the location permissions, and detection starts once
 * they are granted.
 */
public final class PermissionItemClickListener implements View.OnClickListener {

    public final LuckySignalFragment owner;

    public PermissionItemClickListener(LuckySignalFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        PermissionUtils.request(owner.requireActivity(), PermissionUtils.LOCATION_PERMISSIONS,
                new ActionCallback(owner));
    }
}
