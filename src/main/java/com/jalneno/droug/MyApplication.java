/*
 * Sets up MMKV storage as the application process starts, right after the base class's own setup.
 */
package com.jalneno.droug;

import androidx.multidex.MultiDexApplication;

import com.tencent.mmkv.MMKV;

public final class MyApplication extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
    }
}
