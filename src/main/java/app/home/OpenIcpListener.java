/*
 * Click handler that starts IcpActivity from the owning fragment, building the intent with the
 * fragment's context.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.jalneno.droug.web.IcpActivity;

public final class OpenIcpListener implements View.OnClickListener {

    public final LuckyMineFragment owner;

    public OpenIcpListener(LuckyMineFragment owner){
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        owner.startActivity(new Intent(owner.getContext(), IcpActivity.class));
    }
}
