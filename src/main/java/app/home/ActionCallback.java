/*
 * Permission callback that runs the base class's onAction handling and then starts signal
 * detection on the owning fragment's view model.
 */
package app.home;

import app.permission.PermissionUtils;

public final class ActionCallback extends PermissionUtils.PermissionCallback {

    public final LuckySignalFragment owner;

    public ActionCallback(LuckySignalFragment owner){
        this.owner = owner;
    }

    @Override
    public void onAction() {
        super.onAction();
        owner.getViewModel().startSignalDetection();
    }
}
