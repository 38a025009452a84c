/*
 * The tap handler of tvRefresh. Each tap restarts the loop, because startSignalDetection cancels
 * the running job before it launches a new one.
 */
package app.home;

import android.view.View;

public final class RefreshSignalListener implements View.OnClickListener {

    public final LuckySignalFragment owner;

    public RefreshSignalListener(LuckySignalFragment owner){
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Starts detection without checking location permissions first.
        owner.getViewModel().startSignalDetection();
    }
}
