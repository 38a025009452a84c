package com.jalneno.droug.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.lucky.scan.databinding.SafeTestActivityBinding;
import app.lucky.scan.storage.KvStore;

import b.a.x;

import d.d.a.a.a;

import e.k;
import e.o.d_2;
import e.o.j.a.e_2;
import e.o.j.a.h;
import e.q.a.p;
import e.q.b.g_2;

@e_2(
        c = "com.jalneno.droug.activity.LuckySafeTestActivity$startScan$1$onAnimationEnd$1",
        f = "LuckySafeTestActivity.kt",
        l = {},
        m = "invokeSuspend"
)

public final class ScanFinishContinuation extends h implements p {
    public final LuckySafeTestActivity activity;

    @Override
    public final Object h(Object result) {
        a.o0(result);
        LuckySafeTestActivity host = activity;
        int currentState = LuckySafeTestActivity.DEFAULT_STATE;
        ImageView imageView9 = ((SafeTestActivityBinding)host.getBinding()).ivFinish;
        g_2.c(imageView9, "binding.ivFinish");
        c.p.a.k(imageView9);
        TextView textView5 = ((SafeTestActivityBinding)host.getBinding()).tvScanTip2;
        g_2.c(textView5, "binding.tvScanTip2");
        c.p.a.k(textView5);
        ((SafeTestActivityBinding)host.getBinding()).tvScanTip.setText("检测完成");
        ((SafeTestActivityBinding)host.getBinding()).ivLoading.getAnimation().cancel();
        ImageView imageView10 = ((SafeTestActivityBinding)host.getBinding()).ivLoading;
        g_2.c(imageView10, "binding.ivLoading");
        c.p.a.f(imageView10);
        ImageView imageView11 = ((SafeTestActivityBinding)host.getBinding()).ivLoadingCenter;
        g_2.c(imageView11, "binding.ivLoadingCenter");
        c.p.a.f(imageView11);
        LinearLayout linearLayout9 = ((SafeTestActivityBinding)host.getBinding()).layerBg;
        g_2.c(linearLayout9, "binding.layerBg");
        c.p.a.e(linearLayout9);
        LinearLayout linearLayout10 = ((SafeTestActivityBinding)host.getBinding()).llMemory;
        g_2.c(linearLayout10, "binding.llMemory");
        c.p.a.e(linearLayout10);
        LinearLayout linearLayout11 = ((SafeTestActivityBinding)host.getBinding()).llDelay;
        g_2.c(linearLayout11, "binding.llDelay");
        c.p.a.e(linearLayout11);
        LinearLayout linearLayout12 = ((SafeTestActivityBinding)host.getBinding()).llWifi1;
        g_2.c(linearLayout12, "binding.llWifi1");
        c.p.a.e(linearLayout12);
        LinearLayout linearLayout13 = ((SafeTestActivityBinding)host.getBinding()).llWifi2;
        g_2.c(linearLayout13, "binding.llWifi2");
        c.p.a.e(linearLayout13);
        // The time is written only after every view update succeeds. A failed lookup above leaves
        // the previous timestamp in place.
        long now = System.currentTimeMillis();
        // The value is epoch milliseconds. Any reader must use this exact key string.
        KvStore.INSTANCE.putLong("key_lucky_last_safe_detect_timestamp", now);
        return k.a;
    }

    @Override
    public Object j(Object receiver, Object completion) {
        x coroutineScope = (x) receiver;
        d_2 continuation = (d_2) completion;
        ScanFinishContinuation next = new ScanFinishContinuation(activity, continuation);
        k unit = k.a;
        next.h(unit);
        return unit;
    }

    public ScanFinishContinuation(LuckySafeTestActivity activity, d_2<? super ScanFinishContinuation> completion) {
        super(2, (d_2) completion);
        this.activity = activity;
    }

    // Makes a copy bound to the same activity with the new completion.
    @Override
    public final d_2<k> a(Object value, d_2<?> completion) {
        return (d_2<k>) (d_2) new ScanFinishContinuation(this.activity, (d_2) completion);
    }
}
