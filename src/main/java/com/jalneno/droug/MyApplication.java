package com.jalneno.droug;

import c.o.b_2;

import com.tencent.mmkv.MMKV;

public final class MyApplication extends b_2 {
    @Override
    public void onCreate() {
        super.onCreate();
        // Set up here, before any activity starts, so MMKV is ready for storage use.
        MMKV.initialize(this);
    }
}
