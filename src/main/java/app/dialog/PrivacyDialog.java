/*
 * Shows a consent dialog whose body text is built in code, with two tappable document titles that
 * each open their own activity. setupViews wires the confirm and cancel buttons to listener
 * objects and then fills the body. Both steps read the binding, so inflateBinding must already
 * have produced it when the base dialog calls setupViews. Inflation looks up each required child
 * by ID and stops with an exception naming the first one that is absent.
 */
package app.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.databinding.PrivacyDialogBinding;

import com.jalneno.droug.web.PrivacyActivity;
import com.jalneno.droug.web.UserActivity;
import com.equitadecom.elucid.R;

import java.util.Objects;

public final class PrivacyDialog extends BaseDialogFragment<PrivacyDialogBinding> {

    public ConsentListener listener;

    public static final int DEFAULT_CODE = 0;

    /**
     * Returns false to the base dialog's check for cancelling on an outside touch.
     */
    @Override
    public boolean isCancelableOnTouchOutside() {
        return false;
    }

    @Override
    public void onViewReady() {

    }

    @Override
    public void setupViews(@Nullable Bundle bundle) {
        getBinding().tvConfirm.setOnClickListener(new ConfirmClickListener(this));
        getBinding().tvCancel.setOnClickListener(new CancelClickListener(this));
        setRelativePrivacyView();
    }

    private void setRelativePrivacyView() {
        String appName = requireContext().getString(R.string.app_name);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // The app name is read from resources, so the greeting follows whatever R.string.app_name
        // holds.
        builder.append("亲爱的用户，欢迎使用" + appName + "，为了更好地保护您的隐私和个人信息安全，我们根据国家法律规定拟定");
        builder.append("《用户协议》");
        // The span range is computed right after its title is appended. Both titles are six
        // characters long, so length() - 6 to length() covers exactly that title. For example, if
        // the builder holds 40 characters after the append, the span covers 34 to 40.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // getContext returns null once the fragment is detached, and requireNonNull turns
                // that into an immediate exception before any intent is built.
                Context context = getContext();
                Objects.requireNonNull(context);
                context.startActivity(new Intent(getContext(), UserActivity.class));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Only the colour is replaced after the default span styling runs, so the title
                // keeps the underline that ClickableSpan draws by default.
                ds.setColor(Color.parseColor("#F39C31"));
            }
        }, builder.length() - 6, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        builder.append("及");
        builder.append("《隐私政策》");
        // This uses the same six-character arithmetic as the first span. It must run after the
        // second title is appended and before the next sentence, or the range would shift onto
        // other text.
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Context context = getContext();
                Objects.requireNonNull(context);
                context.startActivity(new Intent(getContext(), PrivacyActivity.class));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#F39C31"));
            }
        }, builder.length() - 6, builder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // SPAN_INCLUSIVE_EXCLUSIVE keeps text appended at a span's end out of that span, so this
        // sentence stays plain.
        builder.append("，请您在使用前仔细阅读，请知悉您点击“同意”按钮代表您已同意前述协议及以下约定：\n");
        builder.append("1.您同意隐私政策仅代表您已了解应用提供的功能，以及功能运行所需的必要个人信息，并不代表您已同意我们可以收集非必要个人信息，非必要个人信息会根据您使用过程中的授权情况单独征求您的同意。\n");
        builder.append("2. 相应设备权限并不会默认开启，当涉及重要或敏感的设备权限时，我们会在您使用到相应业务功能时，另行弹窗再次征得您的同意后开启；权限开启后，您还可以随时诵讨设备设置关闭权限；你不同意开启权限，将不会影响其他非相关业务功能的正常使用。针对个人敏感信息，我们会单独征得您的同意后进行处理。");
        getBinding().tvContent.setText(builder);
        // LinkMovementMethod is what routes taps to the ClickableSpans; without it the titles
        // render coloured but do nothing.
        getBinding().tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the pressed span from being shaded while it is tapped.
        getBinding().tvContent.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public int getDialogHeight() {
        // The height is a dimension resource converted to whole pixels.
        return getResources().getDimensionPixelOffset(R.dimen.dimen_28);
    }

    /**
     * Contract with one method for each consent outcome, agreeing or disagreeing.
     */
    public interface ConsentListener{
        void onAgree();
        void onDisagree();
    }


    @Override
    public PrivacyDialogBinding inflateBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        // The layout is inflated with no parent, and its root is cast to ConstraintLayout when the
        // binding is built.
        View view = inflater.inflate(R.layout.dialog_pricavy, null, false);
        // Tracks the view being looked up so a missing one can be reported by name.
        int missingId = R.id.sv_content;
        ScrollView svContent = (ScrollView) view.findViewById(R.id.sv_content);
        // missingId is updated before each lookup, so the chain stops at the first absent view.
        // For example, if tv_confirm is absent, the exception names tv_confirm. The binding is
        // returned only when all five children exist.
        if (svContent != null) {
            missingId = R.id.tv_cancel;
            TextView tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            if (tvCancel != null) {
                missingId = R.id.tv_confirm;
                TextView tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
                if (tvConfirm != null) {
                    missingId = R.id.tv_content;
                    TextView tvContent = (TextView) view.findViewById(R.id.tv_content);
                    if (tvContent != null) {
                        missingId = R.id.tv_title;
                        TextView tvTitle = (TextView) view.findViewById(R.id.tv_title);
                        if (tvTitle != null) {
                            return new PrivacyDialogBinding((ConstraintLayout) view, svContent, tvCancel, tvConfirm,
                                    tvContent, tvTitle);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
