/*
 * Click handler that starts LuckySafeTestActivity through the home fragment's context;
 * requireContext throws if the fragment is no longer attached when the click arrives.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.jalneno.droug.activity.LuckySafeTestActivity;

public final class OpenSafeTestListener implements View.OnClickListener {

    public final LuckyHomeFragment owner;

    public OpenSafeTestListener(LuckyHomeFragment owner){
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.requireContext().startActivity(new Intent(owner.requireContext(), LuckySafeTestActivity.class));
    }
}
