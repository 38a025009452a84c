/*
 * Base fragment that builds its view from a ViewBinding supplied by a subclass and keeps it for
 * later access through getBinding. onCreateView stores the binding before returning its root, so
 * getBinding returns null until that call.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {

    public VB binding;

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState
    ) {
        binding = inflateBinding(inflater, container);
        return getBinding().getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Listeners are attached before initData runs, so data loading happens on views that are
        // already wired.
        initListeners();
        initData();
    }

    public final VB getBinding() {
        return binding;
    }

    public abstract VB inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void initData();
    public abstract void initListeners();

}
