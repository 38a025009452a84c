/*
 * Drives a timed, staged scan screen: a steady spinner sits under a status text while row icons
 * spin one after another. initData calls startScanAnimation, which sets the opening visibility and
 * spins the memory icon. The end of each spin schedules a coroutine on the main dispatcher in the
 * activity's lifecycle scope, and that coroutine runs a callback that starts the next spin, so
 * memory leads to delay and delay to GuardWifi1ScanAction. No measurement is taken here; each
 * stage lasts only as long as its animation. Every method reaches the views by casting
 * getBinding() to GuardActivityBinding, the type inflateBinding builds.
 */
package com.jalneno.droug.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import app.databinding.GuardActivityBinding;
import app.scan.GuardFinishListener;
import app.scan.GuardWifi1ScanAction;
import app.scan.GuardWifiClickListener;
import app.scan.ViewBindingActivity;
import app.util.ViewVisibility;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Random;

public final class LuckyGuardActivity extends ViewBindingActivity {
    /**
     * Assigned in the static block instead of at the declaration, so it is not a compile-time
     * constant: other classes read it from this class at run time rather than copying 0 into their
     * own code.
     */
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Inflates lucky_activity_guard and looks up its twenty-one views in a fixed order, nesting
     * each lookup inside the previous null check; the root is cast to NestedScrollView, so a
     * layout with another root type throws ClassCastException when the binding is built.
     */
    @Override
    public ViewBinding inflateBinding(LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root view, unattached,
        // with no layout params from a parent applied.
        View view = inflater.inflate(com.equitadecom.elucid.R.layout.lucky_activity_guard, null, false);
        // Every view is required; the first one missing is reported by its resource name.
        int missingId = com.equitadecom.elucid.R.id.iv_back;
        // missingId is reassigned just before each lookup, so when any check fails, control falls
        // out of every nested if with missingId still naming the lookup that returned null.
        ImageView ivBack = view.findViewById(missingId);
        if (ivBack != null) {
            missingId = com.equitadecom.elucid.R.id.iv_delay;
            ImageView ivDelay = view.findViewById(missingId);
            if (ivDelay != null) {
                missingId = com.equitadecom.elucid.R.id.iv_finish;
                ImageView ivFinish = view.findViewById(missingId);
                if (ivFinish != null) {
                    missingId = com.equitadecom.elucid.R.id.iv_load_delay;
                    TextView ivLoadDelay = view.findViewById(missingId);
                    if (ivLoadDelay != null) {
                        missingId = com.equitadecom.elucid.R.id.iv_load_memory;
                        TextView ivLoadMemory = view.findViewById(missingId);
                        if (ivLoadMemory != null) {
                            missingId = com.equitadecom.elucid.R.id.iv_load_wifi1;
                            TextView ivLoadWifi1 = view.findViewById(missingId);
                            if (ivLoadWifi1 != null) {
                                missingId = com.equitadecom.elucid.R.id.iv_load_wifi2;
                                TextView ivLoadWifi2 = view.findViewById(missingId);
                                if (ivLoadWifi2 != null) {
                                    missingId = com.equitadecom.elucid.R.id.iv_loading;
                                    ImageView ivLoading = view.findViewById(missingId);
                                    if (ivLoading != null) {
                                        missingId = com.equitadecom.elucid.R.id.iv_loading_center;
                                        ImageView ivLoadingCenter = view.findViewById(missingId);
                                        if (ivLoadingCenter != null) {
                                            missingId = com.equitadecom.elucid.R.id.iv_memory;
                                            ImageView ivMemory = view.findViewById(missingId);
                                            if (ivMemory != null) {
                                                missingId = com.equitadecom.elucid.R.id.iv_wifi1;
                                                ImageView ivWifi1 = view.findViewById(missingId);
                                                if (ivWifi1 != null) {
                                                    missingId = com.equitadecom.elucid.R.id.iv_wifi2;
                                                    ImageView ivWifi2 = view.findViewById(missingId);
                                                    if (ivWifi2 != null) {
                                                        missingId = com.equitadecom.elucid.R.id.layer_bg;
                                                        LinearLayout layerBg = view.findViewById(missingId);
                                                        if (layerBg != null) {
                                                            missingId = com.equitadecom.elucid.R.id.ll_delay;
                                                            LinearLayout llDelay = view.findViewById(missingId);
                                                            if (llDelay != null) {
                                                                missingId = com.equitadecom.elucid.R.id.ll_memory;
                                                                LinearLayout llMemory = view.findViewById(missingId);
                                                                if (llMemory != null) {
                                                                    missingId = com.equitadecom.elucid.R.id.ll_wifi1;
                                                                    LinearLayout llWifi1 = view.findViewById(missingId);
                                                                    if (llWifi1 != null) {
                                                                        missingId = com.equitadecom.elucid.R.id.ll_wifi2;
                                                                        LinearLayout llWifi2 = view.findViewById(missingId);
                                                                        if (llWifi2 != null) {
                                                                            missingId = com.equitadecom.elucid.R.id.tv_restart;
                                                                            TextView tvRestart = view.findViewById(missingId);
                                                                            if (tvRestart != null) {
                                                                                missingId = com.equitadecom.elucid.R.id.tv_scan_tip;
                                                                                TextView tvScanTip = view.findViewById(missingId);
                                                                                if (tvScanTip != null) {
                                                                                    missingId = com.equitadecom.elucid.R.id.tv_scan_tip2;
                                                                                    TextView tvScanTip2 = view.findViewById(missingId);
                                                                                    if (tvScanTip2 != null) {
                                                                                        missingId = com.equitadecom.elucid.R.id.tv_title_bar;
                                                                                        TextView tvTitleBar = view.findViewById(missingId);
                                                                                        if (tvTitleBar != null) {
                                                                                            // Arguments are positional and follow the lookup
                                                                                            // order; any change to the constructor's parameter
                                                                                            // list has to be mirrored here.
                                                                                            GuardActivityBinding inflate = new GuardActivityBinding(
                                                                                                    (NestedScrollView) view, ivBack, ivDelay,
                                                                                                    ivFinish, ivLoadDelay, ivLoadMemory,
                                                                                                    ivLoadWifi1, ivLoadWifi2, ivLoading,
                                                                                                    ivLoadingCenter, ivMemory, ivWifi1, ivWifi2,
                                                                                                    layerBg, llDelay, llMemory, llWifi1,
                                                                                                    llWifi2, tvRestart, tvScanTip, tvScanTip2,
                                                                                                    tvTitleBar);
                                                                                            // The value was just built with new, so this Kotlin
                                                                                            // null check always passes.
                                                                                            Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater)");
                                                                                            return inflate;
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
        // Reached only after a failed lookup. For example, if iv_finish is missing, the lookups
        // for iv_back and iv_delay succeed, missingId is R.id.iv_finish, and the message ends with
        // that ID's full name in package:type/entry form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Spins the view through one full turn, twice, and then runs onFinished through
     * AnimationEndCoroutine. Callers chain stages by starting the next spin from onFinished.
     */
    public final void spinAndThen(final View view, final Function0<Unit> onFinished){
        // With Animation.RELATIVE_TO_SELF, the 0.5f pivots put the rotation at the view's
        // own centre.
        RotateAnimation animation = new RotateAnimation(
                0.0f,
                360.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f,
                Animation.RELATIVE_TO_SELF,
                0.5f
        );
        // nextInt(2) returns 0 or 1, so one turn lasts 1000 or 2000 ms; with the single repeat the
        // whole spin takes 2000 or 4000 ms, picked afresh on every call.
        animation.setDuration((new Random().nextInt(2) + 1) * 1000L);
        animation.setRepeatCount(1);
        // Only the end event acts; the repeat event does nothing, so onFinished waits for the
        // second turn to finish.
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The coroutine belongs to the activity's lifecycle scope, so if the activity is
                // destroyed before it runs, it is cancelled and the next stage never starts.
                LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(LuckyGuardActivity.this);
                // The main dispatcher posts the work to the main thread rather than running it
                // inside this listener, so the callback starts after onAnimationEnd has returned.
                BuildersKt.launch(scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new AnimationEndCoroutine(onFinished, null));
            }
        });
        // startAnimation replaces any animation already on the view, so a second spinAndThen on
        // the same view before the first ends swaps in a new spin.
        view.startAnimation(animation);
    }

    /**
     * Sets the opening state of the scan and starts the first stage. Of the rows, only llMemory
     * and layerBg go through ViewVisibility.visible here, the same call ScanDoneAction later uses
     * on llDelay. The delay and WiFi rows go through ViewVisibility.gone.
     */
    public final void startScanAnimation(){
        // The restart button and second tip are hidden first, so each call resets them to the
        // opening state, whatever a previous run left showing.
        TextView textView = ((GuardActivityBinding) getBinding()).tvRestart;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.tvRestart");
        ViewVisibility.gone(textView);
        TextView textView2 = ((GuardActivityBinding) getBinding()).tvScanTip2;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.tvScanTip2");
        ViewVisibility.gone(textView2);
        ImageView imageView = ((GuardActivityBinding) getBinding()).ivLoading;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivLoading");
        ViewVisibility.visible(imageView);
        // The rotation comes from a resource, with a linear interpolator for constant speed. It
        // has no listener, so it never advances the stages, and it runs for whatever duration and
        // repeat the resource sets.
        Animation animation = AnimationUtils.loadAnimation(this, com.equitadecom.elucid.R.anim.common_fake_page_loading_rotate);
        animation.setInterpolator(new LinearInterpolator());
        ((GuardActivityBinding) getBinding()).ivLoading.setAnimation(animation);
        animation.start();
        ((GuardActivityBinding) getBinding()).tvScanTip.setText("WiFi加固优化中...");
        LinearLayout linearLayout = ((GuardActivityBinding) getBinding()).llMemory;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llMemory");
        ViewVisibility.visible(linearLayout);
        LinearLayout linearLayout2 = ((GuardActivityBinding) getBinding()).layerBg;
        Intrinsics.checkNotNullExpressionValue(linearLayout2, "binding.layerBg");
        ViewVisibility.visible(linearLayout2);
        // llDelay starts gone so that ScanDoneAction's later visible call is what reveals the
        // delay row after the memory stage.
        LinearLayout linearLayout3 = ((GuardActivityBinding) getBinding()).llDelay;
        Intrinsics.checkNotNullExpressionValue(linearLayout3, "binding.llDelay");
        ViewVisibility.gone(linearLayout3);
        LinearLayout linearLayout4 = ((GuardActivityBinding) getBinding()).llWifi1;
        Intrinsics.checkNotNullExpressionValue(linearLayout4, "binding.llWifi1");
        ViewVisibility.gone(linearLayout4);
        LinearLayout linearLayout5 = ((GuardActivityBinding) getBinding()).llWifi2;
        Intrinsics.checkNotNullExpressionValue(linearLayout5, "binding.llWifi2");
        ViewVisibility.gone(linearLayout5);
        ((GuardActivityBinding) getBinding()).ivMemory.setImageResource(com.equitadecom.elucid.R.drawable.lucky_icon_scan_ing);
        // ivMemory shows the in-progress drawable while it spins; ScanDoneAction swaps in the
        // finished drawable once the spin ends.
        ImageView imageView1 = ((GuardActivityBinding) getBinding()).ivMemory;
        Intrinsics.checkNotNullExpressionValue(imageView1, "binding.ivMemory");
        // Runs when the memory icon stops spinning and moves on to the delay check.
        final class ScanDoneAction extends Lambda<Unit> implements Function0<Unit> {
            /**
             * Marks the memory row finished, reveals the delay row with its in-progress icon, and
             * spins ivDelay; GuardWifi1ScanAction, given this activity, becomes the callback run
             * when that spin ends.
             */
            @Override
            public Unit invoke() {
                ((GuardActivityBinding) LuckyGuardActivity.this.getBinding()).ivMemory.setImageResource(com.equitadecom.elucid.R.drawable.lucky_icon_scan_finish);
                LinearLayout linearLayout = ((GuardActivityBinding) LuckyGuardActivity.this.getBinding()).llDelay;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.llDelay");
                ViewVisibility.visible(linearLayout);
                ((GuardActivityBinding) LuckyGuardActivity.this.getBinding()).ivDelay.setImageResource(com.equitadecom.elucid.R.drawable.lucky_icon_scan_ing);
                // The outer activity is taken from the enclosing instance, so this callback holds
                // a reference to the activity until it runs.
                LuckyGuardActivity scanDelay = LuckyGuardActivity.this;
                ImageView imageView2 = ((GuardActivityBinding) scanDelay.getBinding()).ivDelay;
                Intrinsics.checkNotNullExpressionValue(imageView2, "binding.ivDelay");
                scanDelay.spinAndThen(imageView2, new GuardWifi1ScanAction(LuckyGuardActivity.this));
                return Unit.INSTANCE;
            }

            /**
             * Arity 0 matches Function0, the type spinAndThen expects for its callback.
             */
            ScanDoneAction() {
                super(0);
            }
        }

        // The method returns at once; the delay stage starts only from the end callback, 2 or 4
        // seconds later.
        spinAndThen(imageView1, new ScanDoneAction());
    }

    /**
     * Empty: every view state this screen needs is set from initData.
     */
    @Override
    public void initViews() {

    }

    /**
     * Starts the scan, then wires the restart and back buttons to listeners that are each given
     * this activity.
     */
    @Override
    public void initData() {
        startScanAnimation();
        ((GuardActivityBinding) getBinding()).tvRestart.setOnClickListener(new GuardWifiClickListener(this));
        ((GuardActivityBinding) getBinding()).ivBack.setOnClickListener(new GuardFinishListener(this));
    }
    
}
