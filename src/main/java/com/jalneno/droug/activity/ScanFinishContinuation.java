/*
 * Coroutine body that puts the safety-check screen into its finished state and records when that
 * happened. It shows the finish icon and second tip, sets the done text, stops and hides the
 * spinner and its centre image, hides every row and the background, and saves the current time in
 * PreferenceHelper. invoke and create each build a fresh instance around the same activity; invoke
 * runs the body at once and never suspends.
 */
package com.jalneno.droug.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.databinding.SafeTestActivityBinding;
import app.util.PreferenceHelper;
import app.util.ViewVisibility;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
        c = "com.jalneno.droug.activity.LuckySafeTestActivity$startScan$1$onAnimationEnd$1",
        f = "LuckySafeTestActivity.kt",
        l = {},
        m = "invokeSuspend"
)

public final class ScanFinishContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The screen whose binding every step reads; create and invoke pass it unchanged to each new
    // instance.
    public final LuckySafeTestActivity activity;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result is rethrown before any view changes, leaving the screen as it was.
        ResultKt.throwOnFailure(result);
        LuckySafeTestActivity host = activity;
        ImageView imageView9 = ((SafeTestActivityBinding)host.getBinding()).ivFinish;
        Intrinsics.checkNotNullExpressionValue(imageView9, "binding.ivFinish");
        ViewVisibility.visible(imageView9);
        TextView textView5 = ((SafeTestActivityBinding)host.getBinding()).tvScanTip2;
        Intrinsics.checkNotNullExpressionValue(textView5, "binding.tvScanTip2");
        ViewVisibility.visible(textView5);
        ((SafeTestActivityBinding)host.getBinding()).tvScanTip.setText("检测完成");
        ((SafeTestActivityBinding)host.getBinding()).ivLoading.getAnimation().cancel();
        // The cancel above needs ivLoading to still hold the animation that startScan attached.
        // After it, the spinner and centre image go invisible, which keeps their layout space,
        // while the rows below use gone and free theirs.
        ImageView imageView10 = ((SafeTestActivityBinding)host.getBinding()).ivLoading;
        Intrinsics.checkNotNullExpressionValue(imageView10, "binding.ivLoading");
        ViewVisibility.invisible(imageView10);
        ImageView imageView11 = ((SafeTestActivityBinding)host.getBinding()).ivLoadingCenter;
        Intrinsics.checkNotNullExpressionValue(imageView11, "binding.ivLoadingCenter");
        ViewVisibility.invisible(imageView11);
        LinearLayout linearLayout9 = ((SafeTestActivityBinding)host.getBinding()).layerBg;
        Intrinsics.checkNotNullExpressionValue(linearLayout9, "binding.layerBg");
        ViewVisibility.gone(linearLayout9);
        LinearLayout linearLayout10 = ((SafeTestActivityBinding)host.getBinding()).llMemory;
        Intrinsics.checkNotNullExpressionValue(linearLayout10, "binding.llMemory");
        ViewVisibility.gone(linearLayout10);
        LinearLayout linearLayout11 = ((SafeTestActivityBinding)host.getBinding()).llDelay;
        Intrinsics.checkNotNullExpressionValue(linearLayout11, "binding.llDelay");
        ViewVisibility.gone(linearLayout11);
        LinearLayout linearLayout12 = ((SafeTestActivityBinding)host.getBinding()).llWifi1;
        Intrinsics.checkNotNullExpressionValue(linearLayout12, "binding.llWifi1");
        ViewVisibility.gone(linearLayout12);
        LinearLayout linearLayout13 = ((SafeTestActivityBinding)host.getBinding()).llWifi2;
        Intrinsics.checkNotNullExpressionValue(linearLayout13, "binding.llWifi2");
        ViewVisibility.gone(linearLayout13);
        // Wall-clock milliseconds, stored under key_lucky_last_safe_detect_timestamp only after
        // the views are updated, so the value moves if the device clock is changed.
        long now = System.currentTimeMillis();
        PreferenceHelper.INSTANCE.putLong("key_lucky_last_safe_detect_timestamp", now);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object receiver, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        // Builds a new instance around the same activity and completion and runs its body directly
        // with Unit, which throwOnFailure accepts, instead of going through create and resume.
        ScanFinishContinuation next = new ScanFinishContinuation(activity, continuation);
        Unit unit = Unit.INSTANCE;
        next.invokeSuspend(unit);
        return unit;
    }

    public ScanFinishContinuation(LuckySafeTestActivity activity, Continuation<? super ScanFinishContinuation> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ScanFinishContinuation(this.activity, (Continuation) completion);
    }
}
