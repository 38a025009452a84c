/*
 * Drives a staged speed-up screen in which each stage starts only when the previous one ends.
 * initData calls startSpeedTest, which shows a spinning loader and spins the memory icon, then the
 * delay icon, then hands off to SpeedWifi1ScanAction. startRotateAnimation is the shared step: it
 * spins a view and, when the animation ends, runs the given callback on the main thread inside the
 * activity's lifecycle scope. inflateBinding builds the view binding by looking up each required
 * child view, and fails with the missing view's resource name.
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
import androidx.lifecycle.LifecycleOwnerKt;

import app.databinding.SpeedActivityBinding;
import app.scan.SpeedFinishListener;
import app.scan.SpeedWifi1ScanAction;
import app.scan.SpeedWifiClickListener;
import app.scan.ViewBindingActivity;
import app.util.ViewVisibility;

import com.equitadecom.elucid.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Random;

public final class LuckySpeedActivity extends ViewBindingActivity<SpeedActivityBinding> {

    /**
     * Pivots at the view's centre (0.5 of its own width and height) and turns one full circle; the
     * callback runs only once, after the last pass, not at start or on repeat.
     */
    public final void startRotateAnimation(final View view, final Function0<Unit> callback) {
        final RotateAnimation rotate = new RotateAnimation(
                0F,
                360F,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5F,
                RotateAnimation.RELATIVE_TO_SELF,
                0.5F
        );
        // nextInt(2) yields 0 or 1, so each pass lasts 1000 or 2000 ms; with one repeat the view
        // spins twice, giving 2 or 4 seconds before the callback.
        rotate.setDuration(1000L * (new Random().nextInt(2) + 1));
        //重复一次
        rotate.setRepeatCount(1);

        rotate.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            // Launching in the lifecycle scope ties the next stage to the activity: once the
            // activity is destroyed the scope is cancelled and the callback does not run. The null
            // continuation is only a placeholder, since launch makes a bound copy through create.
            @Override
            public void onAnimationEnd(Animation animation) {
                // 动画结束后切到主线程执行回调
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(LuckySpeedActivity.this),
                        Dispatchers.getMain(), CoroutineStart.DEFAULT, new AnimationEndCoroutine(callback, null));
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // Replaces any animation already on the view; the listener above fires when this one ends.
        view.startAnimation(rotate);
    }

    /**
     * Resets the screen to its first stage and starts the chain; the restart label and second tip
     * stay hidden during the run.
     */
    public final void startSpeedTest() {
        ViewVisibility.gone(getBinding().tvRestart);
        ViewVisibility.gone(getBinding().tvScanTip2);
        ViewVisibility.visible(getBinding().ivLoading);
        Animation rotate =
                AnimationUtils.loadAnimation(this, R.anim.common_fake_page_loading_rotate);

        rotate.setInterpolator(new LinearInterpolator());
        // setAnimation only attaches the animation; start() then makes it begin on ivLoading's
        // next draw.
        getBinding().ivLoading.setAnimation(rotate);
        rotate.start();

        getBinding().tvScanTip.setText("正在加速...");
        ViewVisibility.visible(getBinding().llMemory);
        ViewVisibility.visible(getBinding().layerBg);
        // Later rows are hidden so each can be revealed as the stage before it ends.
        ViewVisibility.gone(getBinding().llDelay);
        ViewVisibility.gone(getBinding().llWifi1);
        ViewVisibility.gone(getBinding().llWifi2);
        getBinding().ivMemory.setImageResource(R.drawable.lucky_icon_scan_ing);
        // Stage one; its callback marks memory as finished, shows the delay row and spins that
        // icon, passing SpeedWifi1ScanAction as the next stage.
        startRotateAnimation(getBinding().ivMemory, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                getBinding().ivMemory.setImageResource(R.drawable.lucky_icon_scan_finish);
                ViewVisibility.visible(getBinding().llDelay);
                getBinding().ivDelay.setImageResource(R.drawable.lucky_icon_scan_ing);
                startRotateAnimation(getBinding().ivDelay, new SpeedWifi1ScanAction(LuckySpeedActivity.this));
                return Unit.INSTANCE;
            }
        });

    }

    /**
     * Inflated without a parent; the root must be a NestedScrollView or the cast in the return
     * fails.
     */
    @Override
    public SpeedActivityBinding inflateBinding(final LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.lucky_activity_speed, null, false);
        // Holds the ID of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        // Any null lookup breaks out of this block, skips the return and falls through to the
        // exception.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = view.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.iv_delay;
            ImageView ivDelay = view.findViewById(id);
            if (ivDelay == null) {
                break missingId;
            }
            id = R.id.iv_finish;
            ImageView ivFinish = view.findViewById(id);
            if (ivFinish == null) {
                break missingId;
            }
            id = R.id.iv_load_delay;
            TextView ivLoadDelay = view.findViewById(id);
            if (ivLoadDelay == null) {
                break missingId;
            }
            id = R.id.iv_load_memory;
            TextView ivLoadMemory = view.findViewById(id);
            if (ivLoadMemory == null) {
                break missingId;
            }
            id = R.id.iv_load_wifi1;
            TextView ivLoadWifi1 = view.findViewById(id);
            if (ivLoadWifi1 == null) {
                break missingId;
            }
            id = R.id.iv_load_wifi2;
            TextView ivLoadWifi2 = view.findViewById(id);
            if (ivLoadWifi2 == null) {
                break missingId;
            }
            id = R.id.iv_loading;
            ImageView ivLoading = view.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }
            id = R.id.iv_loading_center;
            ImageView ivLoadingCenter = view.findViewById(id);
            if (ivLoadingCenter == null) {
                break missingId;
            }
            id = R.id.iv_memory;
            ImageView ivMemory = view.findViewById(id);
            if (ivMemory == null) {
                break missingId;
            }
            id = R.id.iv_wifi1;
            ImageView ivWifi1 = view.findViewById(id);
            if (ivWifi1 == null) {
                break missingId;
            }
            id = R.id.iv_wifi2;
            ImageView ivWifi2 = view.findViewById(id);
            if (ivWifi2 == null) {
                break missingId;
            }
            id = R.id.layer_bg;
            LinearLayout layerBg = view.findViewById(id);
            if (layerBg == null) {
                break missingId;
            }
            id = R.id.ll_delay;
            LinearLayout llDelay = view.findViewById(id);
            if (llDelay == null) {
                break missingId;
            }
            id = R.id.ll_memory;
            LinearLayout llMemory = view.findViewById(id);
            if (llMemory == null) {
                break missingId;
            }
            id = R.id.ll_wifi1;
            LinearLayout llWifi1 = view.findViewById(id);
            if (llWifi1 == null) {
                break missingId;
            }
            id = R.id.ll_wifi2;
            LinearLayout llWifi2 = view.findViewById(id);
            if (llWifi2 == null) {
                break missingId;
            }
            id = R.id.tv_restart;
            TextView tvRestart = view.findViewById(id);
            if (tvRestart == null) {
                break missingId;
            }
            id = R.id.tv_scan_tip;
            TextView tvScanTip = view.findViewById(id);
            if (tvScanTip == null) {
                break missingId;
            }
            id = R.id.tv_scan_tip2;
            TextView tvScanTip2 = view.findViewById(id);
            if (tvScanTip2 == null) {
                break missingId;
            }
            id = R.id.tv_title_bar;
            TextView tvTitleBar = view.findViewById(id);
            if (tvTitleBar == null) {
                break missingId;
            }
            // Arguments follow the binding constructor's order; swapping two views of the same
            // type would still compile but bind the wrong widget.
            return new SpeedActivityBinding((NestedScrollView) view, ivBack,
                    ivDelay, ivFinish, ivLoadDelay, ivLoadMemory, ivLoadWifi1,
                    ivLoadWifi2, ivLoading, ivLoadingCenter, ivMemory, ivWifi1,
                    ivWifi2, layerBg, llDelay, llMemory,
                    llWifi1, llWifi2, tvRestart, tvScanTip,
                    tvScanTip2, tvTitleBar);
        }
        // Example: if tv_scan_tip is absent, id still holds R.id.tv_scan_tip and the message ends
        // with its full resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void initViews() {

    }

    /**
     * The run starts before the listeners are set; startSpeedTest has already hidden tvRestart.
     */
    @Override
    public void initData() {
        startSpeedTest();

        getBinding().tvRestart.setOnClickListener(new SpeedWifiClickListener(LuckySpeedActivity.this));
        getBinding().ivBack.setOnClickListener(new SpeedFinishListener(this));
    }
}
