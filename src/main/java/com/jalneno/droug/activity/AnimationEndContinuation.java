package com.jalneno.droug.activity;

import b.a.x;

import e.k;
import e.o.d_2;
import e.o.j.a.e_2;
import e.o.j.a.h;
import e.q.a.a;
import e.q.a.p;

/**
 * Coroutine body for the end of a spin. Its only state is the callback, so running it just invokes
 * onFinished.
 */
@e_2(c = "com.jalneno.droug.activity.LuckyGuardActivity$startAnimation$1$onAnimationEnd$1",
        f = "LuckyGuardActivity.kt", l = {}, m = "invokeSuspend"
)
public final class AnimationEndContinuation extends h implements p {

    public final a<k> onFinished;

    @Override
    public final Object h(Object result){
        d.d.a.a.a.o0(result);
        onFinished.b();
        return k.a;
    }

    // Invokes onFinished directly instead of going through h, so each call runs the callback
    // exactly once.
    @Override
    public Object j(Object receiver, Object completion){
        x coroutineScope = (x) receiver;
        d_2 continuation = (d_2) completion;
        a<k> onFinished = this.onFinished;
        if (continuation != null) {
            continuation.d();
        }
        k instance = k.a;
        d.d.a.a.a.o0(instance);
        onFinished.b();
        return instance;
    }

    public AnimationEndContinuation(a<k> onFinished, d_2<? super AnimationEndContinuation> completion) {
        super(2, (d_2) completion);
        this.onFinished = onFinished;
    }

    // Creates a fresh instance that shares the same callback and uses the new completion.
    @Override
    public final d_2<k> a(Object value, d_2<?> completion) {
        return (d_2<k>) (d_2) new AnimationEndContinuation(this.onFinished, (d_2) completion);
    }
}
