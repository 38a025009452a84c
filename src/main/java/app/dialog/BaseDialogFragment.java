/*
 * Fixes the call order for its subclasses. onCreateView keeps what inflateBinding returns and
 * hands back its root; onViewCreated then runs setupViews with the saved state, followed by
 * onViewReady; onStart applies outside-touch cancelling and the window size.
 */
package app.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.os.BundleKt;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import kotlin.Pair;

/**
 * Dialog that inflates a ViewBinding, then runs setupViews and onViewReady, and sizes its window
 * to getDialogHeight.
 */
public abstract class BaseDialogFragment<VB extends ViewBinding> extends DialogFragment {

    /**
     * Null until onCreateView runs, and getBinding returns whatever is stored here, so subclasses
     * should use it only from setupViews onward.
     */
    private VB binding;

    public abstract VB inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void setupViews(@Nullable Bundle bundle);

    public abstract void onViewReady();

    public boolean isCancelableOnTouchOutside() {
        return true;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public final VB getBinding() {
        return binding;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        setupViews(savedInstanceState);
        onViewReady();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = requireDialog();
        dialog.setCanceledOnTouchOutside(isCancelableOnTouchOutside());
        // Runs after super.onStart, so the dialog exists; requireDialog throws if there is none.
        // Width always fills the parent, and only the height is left to subclasses, with
        // WRAP_CONTENT by default.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getDialogHeight());
    }

    /**
     * Sets a bundle built from key-value pairs as the fragment's arguments. LuckyPermissionDialog
     * reads key_title and key_tip from them through requireArguments, which throws if none were
     * set.
     */
    @SafeVarargs
    public static void applyArguments(Fragment fragment, Pair<String, ?>... pairs) {
        fragment.setArguments(BundleKt.bundleOf(pairs));
    }
}
