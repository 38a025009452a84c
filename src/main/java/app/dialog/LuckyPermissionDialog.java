/*
 * Builds on BaseDialogFragment: the title and tip come from the fragment arguments, confirm
 * dismisses and then passes the tapped view to onItemClick, and cancel only dismisses.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.databinding.LuckyDialogPermissionBinding;

import com.equitadecom.elucid.R;

/**
 * Asks before a permission request: shows the key_title and key_tip arguments and runs
 * onItemClick when confirmed.
 */
public final class LuckyPermissionDialog extends BaseDialogFragment<LuckyDialogPermissionBinding> {

    /**
     * Must be set before the confirm text is tapped, because setupViews calls it with no null
     * check. PermissionItemClickListener is written for this role.
     */
    public View.OnClickListener onItemClick;

    @Override
    public LuckyDialogPermissionBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        View view = inflater.inflate(R.layout.lucky_dialog_permission, container, false);
        // Inflated without attaching to container. The root is cast to LinearLayout, so the
        // layout's root must be one.
        return new LuckyDialogPermissionBinding((LinearLayout) view, view.findViewById(R.id.tv_cancel),
                view.findViewById(R.id.tv_confirm), view.findViewById(R.id.tv_tip), view.findViewById(R.id.tv_title));
    }

    @Override
    public void setupViews(@Nullable Bundle bundle) {
        // requireArguments throws if applyArguments or setArguments was never called, and a
        // missing key gives null from getString.
        getBinding().tvTitle.setText(requireArguments().getString("key_title"));
        getBinding().tvTip.setText(requireArguments().getString("key_tip"));
        getBinding().tvConfirm.setOnClickListener(v -> {
            dismiss();
            onItemClick.onClick(v);
        });
        getBinding().tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onViewReady() {

    }
}
