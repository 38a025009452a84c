/*
 * Observes pairs of state and signal value and switches the signal fragment's views to match.
 * State 1 shows the move tip, the numeric value, its level text and a dot coloured by level, and
 * hides the disconnected label. State 2 shows only the disconnected label. Any other state leaves
 * every view as it was.
 */
package app.home;

import android.content.Context;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import app.databinding.LuckyFragmentBinding;
import app.signal.SignalUtils;
import app.util.ViewVisibility;

import com.equitadecom.elucid.R;

import kotlin.Pair;

public final class SignalObserver implements Observer<Object> {

    public final LuckySignalFragment owner;

    public SignalObserver(LuckySignalFragment owner){
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        // The payload must be a kotlin Pair of two Numbers. Anything else fails these casts with a
        // ClassCastException, and a null element fails on intValue.
        Pair<?, ?> pair = (Pair<?, ?>) obj;
        int state = ((Number) pair.getFirst()).intValue();
        int signal = ((Number) pair.getSecond()).intValue();
        if (state != 1) {
            if (state == 2) {
                ViewVisibility.visible(((LuckyFragmentBinding) owner.getBinding()).tvDisconnected);
                ViewVisibility.gone(((LuckyFragmentBinding) owner.getBinding()).tvMoveTip);
                ViewVisibility.gone(((LuckyFragmentBinding) owner.getBinding()).llSignalInfo);
                ViewVisibility.gone(((LuckyFragmentBinding) owner.getBinding()).llSignalState);
            }
        } else {
            ViewVisibility.visible(((LuckyFragmentBinding) owner.getBinding()).tvMoveTip);
            ViewVisibility.visible(((LuckyFragmentBinding) owner.getBinding()).llSignalInfo);
            ViewVisibility.gone(((LuckyFragmentBinding) owner.getBinding()).tvDisconnected);
            ((LuckyFragmentBinding) owner.getBinding()).tvSignalValue.setText(String.valueOf(signal));
            ViewVisibility.visible(((LuckyFragmentBinding) owner.getBinding()).llSignalState);
            ((LuckyFragmentBinding) owner.getBinding()).tvSignalLevel.setText(SignalUtils.getSignalLevel(signal));
            // Colour of the indicator dot follows the signal level text.
            ImageView signalDot;
            Context context;
            int background;
            // The level is looked up again from the same signal value. Any level text other than
            // the three listed falls to the default drawable.
            switch (SignalUtils.getSignalLevel(signal)) {
                case "优秀":
                    signalDot = ((LuckyFragmentBinding) owner.getBinding()).ivSignalLevel;
                    context = owner.requireContext();
                    background = R.drawable.shape_oval_53e10c;
                    break;
                case "良好":
                    signalDot = ((LuckyFragmentBinding) owner.getBinding()).ivSignalLevel;
                    context = owner.requireContext();
                    background = R.drawable.shape_oval_5789fd;
                    break;
                case "较弱":
                    signalDot = ((LuckyFragmentBinding) owner.getBinding()).ivSignalLevel;
                    context = owner.requireContext();
                    background = R.drawable.shape_oval_f9d33b;
                    break;
                default:
                    signalDot = ((LuckyFragmentBinding) owner.getBinding()).ivSignalLevel;
                    context = owner.requireContext();
                    background = R.drawable.shape_oval_fa3a2c;
                    break;
            }
            // Context.getDrawable(int) resolves the drawable against the current theme.
            signalDot.setBackground(context.getDrawable(background));
        }
    }
}
