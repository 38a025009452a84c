/*
 * Shows a single timed check screen: a spinner turns for a fixed time under a status text, and
 * when it stops a coroutine reveals the finished state. initData calls startScan, which hides the
 * restart button, the second tip, the rows and the background, gives the spinner a listener, and
 * starts it. The end event launches ScanFinishContinuation on the main dispatcher in the
 * activity's lifecycle scope. No measurement is taken here; the result screen appears purely on
 * the animation's timing. Views are reached by casting getBinding() to SafeTestActivityBinding,
 * the type inflateBinding builds.
 */
package com.jalneno.droug.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.databinding.SafeTestActivityBinding;
import app.scan.SafeTestFinishListener;
import app.scan.SafeTestWifiClickListener;
import app.scan.ViewBindingActivity;
import app.util.ViewVisibility;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import com.equitadecom.elucid.R;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class LuckySafeTestActivity extends ViewBindingActivity {
    /**
     * Assigned in the static block, so it is not a compile-time constant and is read from this
     * class at run time.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Inflates lucky_activity_safe_test and looks up the same twenty-one IDs, in the same order,
     * as the guard screen; the root is cast to NestedScrollView when the binding is built.
     */
    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned view is the layout's own root, not
        // attached to anything.
        View view = inflater.inflate(R.layout.lucky_activity_safe_test, null, false);
        // Every view is required; the first one missing is reported by its resource name.
        int missingId = R.id.iv_back;
        // missingId always holds the ID of the lookup under way, so a null result leaves it set
        // for the error message below.
        ImageView ivBack = view.findViewById(missingId);
        // Each found view is kept in a local for the binding constructor. The order of checks
        // decides which missing view is reported when several are absent: the first one in this
        // sequence.
        if (ivBack != null) {
            missingId = R.id.iv_delay;
            ImageView ivDelay = view.findViewById(missingId);
            if (ivDelay != null) {
                missingId = R.id.iv_finish;
                ImageView ivFinish = view.findViewById(missingId);
                if (ivFinish != null) {
                    missingId = R.id.iv_load_delay;
                    TextView ivLoadDelay = view.findViewById(missingId);
                    if (ivLoadDelay != null) {
                        missingId = R.id.iv_load_memory;
                        TextView ivLoadMemory = view.findViewById(missingId);
                        if (ivLoadMemory != null) {
                            missingId = R.id.iv_load_wifi1;
                            TextView ivLoadWifi1 = view.findViewById(missingId);
                            if (ivLoadWifi1 != null) {
                                missingId = R.id.iv_load_wifi2;
                                TextView ivLoadWifi2 = view.findViewById(missingId);
                                if (ivLoadWifi2 != null) {
                                    missingId = R.id.iv_loading;
                                    ImageView ivLoading = view.findViewById(missingId);
                                    if (ivLoading != null) {
                                        missingId = R.id.iv_loading_center;
                                        ImageView ivLoadingCenter = view.findViewById(missingId);
                                        if (ivLoadingCenter != null) {
                                            missingId = R.id.iv_memory;
                                            ImageView ivMemory = view.findViewById(missingId);
                                            if (ivMemory != null) {
                                                missingId = R.id.iv_wifi1;
                                                ImageView ivWifi1 = view.findViewById(missingId);
                                                if (ivWifi1 != null) {
                                                    missingId = R.id.iv_wifi2;
                                                    ImageView ivWifi2 = view.findViewById(missingId);
                                                    if (ivWifi2 != null) {
                                                        missingId = R.id.layer_bg;
                                                        LinearLayout layerBg = view.findViewById(missingId);
                                                        if (layerBg != null) {
                                                            missingId = R.id.ll_delay;
                                                            LinearLayout llDelay = view.findViewById(missingId);
                                                            if (llDelay != null) {
                                                                missingId = R.id.ll_memory;
                                                                LinearLayout llMemory = view.findViewById(missingId);
                                                                if (llMemory != null) {
                                                                    missingId = R.id.ll_wifi1;
                                                                    LinearLayout llWifi1 = view.findViewById(missingId);
                                                                    if (llWifi1 != null) {
                                                                        missingId = R.id.ll_wifi2;
                                                                        LinearLayout llWifi2 = view.findViewById(missingId);
                                                                        if (llWifi2 != null) {
                                                                            missingId = R.id.tv_restart;
                                                                            TextView tvRestart = view.findViewById(missingId);
                                                                            if (tvRestart != null) {
                                                                                missingId = R.id.tv_scan_tip;
                                                                                TextView tvScanTip = view.findViewById(missingId);
                                                                                if (tvScanTip != null) {
                                                                                    missingId = R.id.tv_scan_tip2;
                                                                                    TextView tvScanTip2 = view.findViewById(missingId);
                                                                                    if (tvScanTip2 != null) {
                                                                                        missingId = R.id.tv_title_bar;
                                                                                        TextView tvTitleBar = view.findViewById(missingId);
                                                                                        if (tvTitleBar != null) {
                                                                                            // The constructor takes the views positionally in
                                                                                            // lookup order; a change to its parameters must be
                                                                                            // made here too.
                                                                                            SafeTestActivityBinding object = new SafeTestActivityBinding(
                                                                                                    (NestedScrollView) view, ivBack, ivDelay,
                                                                                                    ivFinish, ivLoadDelay, ivLoadMemory,
                                                                                                    ivLoadWifi1, ivLoadWifi2, ivLoading,
                                                                                                    ivLoadingCenter, ivMemory, ivWifi1, ivWifi2,
                                                                                                    layerBg, llDelay, llMemory, llWifi1,
                                                                                                    llWifi2, tvRestart, tvScanTip, tvScanTip2,
                                                                                                    tvTitleBar);
                                                                                            // Always passes, since the object was just created
                                                                                            // with new; the label only names the value in the
                                                                                            // message.
                                                                                            Intrinsics.checkNotNullExpressionValue(object, "inflate(inflater)");
                                                                                            return object;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. For example, with tv_scan_tip absent, missingId is
        // R.id.tv_scan_tip, and getResourceName gives its package:type/entry name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unlike the guard screen, this check has no staged rows. All five rows and the background go
     * through ViewVisibility.gone, and only the spinner plays.
     */
    public final void startScan(){
        // Hides the restart button and the second tip that ScanFinishContinuation makes visible,
        // so a repeated call starts without them.
        TextView textView = ((SafeTestActivityBinding)this.getBinding()).tvRestart;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRestart");
        ViewVisibility.gone(textView);
        TextView textView2 = ((SafeTestActivityBinding)this.getBinding()).tvScanTip2;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvScanTip2");
        ViewVisibility.gone(textView2);
        // The spinner is made visible before its animation is set up, so it shows from the first
        // frame.
        ImageView imageView = ((SafeTestActivityBinding)this.getBinding()).ivLoading;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivLoading");
        ViewVisibility.visible(imageView);
        // Loads the rotation resource and sets a linear interpolator so the spinner turns at
        // constant speed. setAnimation attaches it to ivLoading, where ScanFinishContinuation
        // later fetches it to cancel it.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.common_fake_page_loading_rotate);
        animation.setInterpolator(new LinearInterpolator());
        ((SafeTestActivityBinding)this.getBinding()).ivLoading.setAnimation(animation);
        // These override the resource's timing: 500 ms per turn with 5 repeats gives 6 turns, so
        // the end event comes about 3000 ms after the spinner starts.
        animation.setDuration(500L);
        animation.setRepeatCount(5);
        // Only the end event acts; repeat events pass silently, so the finish step waits for all
        // six turns.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The launched coroutine is tied to the activity's lifecycle, so it is cancelled
                // if the activity is destroyed before it runs; otherwise the main dispatcher runs
                // it after this listener returns.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(LuckySafeTestActivity.this);
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new ScanFinishContinuation(LuckySafeTestActivity.this, null));
            }
        });
        // The listener is attached before start, so the end event has a receiver when it fires.
        animation.start();
        ((SafeTestActivityBinding)this.getBinding()).tvScanTip.setText("检测中...");
        // Rows and the background are hidden with gone, not invisible, so they take no layout
        // space during the check; ScanFinishContinuation hides them again at the end.
        LinearLayout linearLayout = ((SafeTestActivityBinding)this.getBinding()).llMemory;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llMemory");
        ViewVisibility.gone(linearLayout);
        // layerBg, shown during the guard screen's scan, stays hidden for this whole check.
        LinearLayout linearLayout2 = ((SafeTestActivityBinding)this.getBinding()).layerBg;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.layerBg");
        ViewVisibility.gone(linearLayout2);
        LinearLayout linearLayout3 = ((SafeTestActivityBinding)this.getBinding()).llDelay;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.llDelay");
        ViewVisibility.gone(linearLayout3);
        LinearLayout linearLayout4 = ((SafeTestActivityBinding)this.getBinding()).llWifi1;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.llWifi1");
        ViewVisibility.gone(linearLayout4);
        LinearLayout linearLayout5 = ((SafeTestActivityBinding)this.getBinding()).llWifi2;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding.llWifi2");
        ViewVisibility.gone(linearLayout5);
    }

    /**
     * Nothing to set up; startScan in initData sets every view this screen changes.
     */
    @Override
    public void initViews() {
    }

    /**
     * Starts the check first, then attaches the restart and back listeners, each built with this
     * activity.
     */
    @Override
    public void initData() {
        startScan();
        ((SafeTestActivityBinding)this.getBinding()).tvRestart.setOnClickListener(new SafeTestWifiClickListener(this));
        ((SafeTestActivityBinding)this.getBinding()).ivBack.setOnClickListener(new SafeTestFinishListener(this));
    }

}
