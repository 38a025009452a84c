/*
 * Coroutine body that runs one stored callback and completes with Unit without ever suspending.
 * create copies the callback into a new instance tied to the given completion; invokeSuspend
 * rethrows a failed incoming result and otherwise calls the callback; invoke calls the callback
 * directly on the same instance.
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

@DebugMetadata(c = "com.jalneno.droug.activity.LuckyGuardActivity$startAnimation$1$onAnimationEnd$1",
        f = "LuckyGuardActivity.kt", l = {}, m = "invokeSuspend"
)
public final class AnimationEndContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    // Set once by the constructor and passed on unchanged by create, so every instance made from
    // another calls the same callback.
    public final Function0<Unit> onFinished;

    @Override
    public final Object invokeSuspend(Object result){
        // A failure passed in is rethrown here, before the callback, so the callback only runs on
        // a successful resume.
        ResultKt.throwOnFailure(result);
        onFinished.invoke();
        return Unit.INSTANCE;
    }

    // Invokes onFinished directly, not through invokeSuspend, so each call runs the callback
    // exactly once.
    @Override
    public Object invoke(Object receiver, Object completion){
        CoroutineScope coroutineScope = (CoroutineScope) receiver;
        Continuation continuation = (Continuation) completion;
        Function0<Unit> onFinished = this.onFinished;
        if (continuation != null) {
            continuation.getContext();
        }
        Unit instance = Unit.INSTANCE;
        ResultKt.throwOnFailure(instance);
        onFinished.invoke();
        return instance;
    }

    public AnimationEndContinuation(Function0<Unit> onFinished, Continuation<? super AnimationEndContinuation> completion) {
        super(2, (Continuation) completion);
        this.onFinished = onFinished;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new AnimationEndContinuation(this.onFinished, (Continuation) completion);
    }
}
