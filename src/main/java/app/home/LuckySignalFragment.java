/*
 * The signal tab. inflateBinding builds LuckyFragmentBinding by id, initListeners attaches three
 * click listeners that each receive this fragment, and initData subscribes SignalObserver to the
 * view model's signal.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;

import app.databinding.LuckyFragmentBinding;
import app.signal.SignalViewModel;

import com.equitadecom.elucid.R;

/**
 * The signal tab: detection starts from its views, and SignalObserver shows what it reads.
 */
public final class LuckySignalFragment extends BindingFragment<LuckyFragmentBinding> {

    /**
     * A new provider on each call still returns one SignalViewModel kept in this fragment's
     * ViewModelStore, so the listeners and initData share it. The activity only supplies the
     * Application.
     */
    public SignalViewModel getViewModel() {
        return new ViewModelProvider(this,
                new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()))
                .get(SignalViewModel.class);
    }

    @Override
    public LuckyFragmentBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without a parent, so container is not used. The root is cast to LinearLayout.
        View view = inflater.inflate(R.layout.lucky_fragment, null, false);
        return new LuckyFragmentBinding((LinearLayout) view, view.findViewById(R.id.iv_signal_level),
                view.findViewById(R.id.ll_guard), view.findViewById(R.id.ll_signal_info),
                view.findViewById(R.id.ll_signal_state), view.findViewById(R.id.tv_disconnected),
                view.findViewById(R.id.tv_move_tip), view.findViewById(R.id.tv_refresh),
                view.findViewById(R.id.tv_signal_level), view.findViewById(R.id.tv_signal_value),
                view.findViewById(R.id.tv_start));
    }

    @Override
    public void initListeners() {
        getBinding().tvStart.setOnClickListener(new LocationPermissionListener(this));
        getBinding().tvRefresh.setOnClickListener(new RefreshSignalListener(this));
        getBinding().llGuard.setOnClickListener(new GuardLaunchClickListener(this));
    }

    @Override
    public void initData() {
        // The view lifecycle removes the observer when the view is destroyed, and LiveData gives
        // the latest Pair to the observer of a new view.
        getViewModel().getSignal().observe(getViewLifecycleOwner(), new SignalObserver(this));
    }
}
