package app.home;

import android.view.View;

public final class ShowDialogListener implements View.OnClickListener {

    public final LuckyHomeFragment2 owner;

    public ShowDialogListener(LuckyHomeFragment2 owner){
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Starts detection without checking location permissions first.
        owner.getViewModel().startSignalDetection();
    }
}
