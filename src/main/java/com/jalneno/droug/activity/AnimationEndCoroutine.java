/*
 * A coroutine body that only runs a stored no-argument callback, so an animation listener can hand
 * UI work to a coroutine launcher. The launcher gets a fresh instance from create, bound to its
 * own continuation, then resumes it, and invokeSuspend checks the result and calls the callback.
 */
package com.jalneno.droug.activity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.jalneno.droug.activity.LuckySpeedActivity$startAnimation$1$onAnimationEnd$1", f = "LuckySpeedActivity.kt", l = {}, m = "invokeSuspend")
public final class AnimationEndCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // The only state, so create can copy it into each new instance.
    public final Function0<Unit> callback;

    public AnimationEndCoroutine(Function0<Unit> callback, Continuation<? super AnimationEndCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callback = callback;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new AnimationEndCoroutine(callback, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> continuation) {
        Function0<Unit> callback = this.callback;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit unit = Unit.INSTANCE;
        ResultKt.throwOnFailure(unit);
        callback.invoke();
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object $result) {
        // A failed result is rethrown here, so the callback never runs after a failure.
        ResultKt.throwOnFailure($result);
        callback.invoke();
        return Unit.INSTANCE;
    }
}
