/*
 * The draw tab, on BindingFragment with a plain ViewBinding: inflateBinding wraps the inflated
 * root, and initListeners looks up its two views by id.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.equitadecom.elucid.R;

import java.util.Random;

/**
 * The draw tab: each tap on its button draws one blessing at random and shows it.
 */
public final class LuckyDrawFragment extends BindingFragment<ViewBinding> {

    private final Random random = new Random();

    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.lucky_fragment_draw, null, false);
        // ViewBinding has one method, so a lambda that returns the inflated root is a complete
        // binding. The container is not used.
        return () -> view;
    }

    @Override
    public void initListeners() {
        View root = getBinding().getRoot();
        TextView tvBlessing = root.findViewById(R.id.tv_blessing);
        String[] blessings = getResources().getStringArray(R.array.lucky_blessings);
        // nextInt(length) picks an index from 0 to length - 1, so with 8 blessings each is drawn
        // with chance 1/8. An empty array would make nextInt throw.
        root.findViewById(R.id.tv_draw).setOnClickListener(
                v -> tvBlessing.setText(blessings[random.nextInt(blessings.length)]));
    }

    @Override
    public void initData() {

    }
}
