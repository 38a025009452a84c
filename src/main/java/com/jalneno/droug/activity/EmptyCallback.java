package com.jalneno.droug.activity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * Both outcomes arrive on OkHttp's background threads and are dropped.
 */
public final class EmptyCallback implements Callback {
    @Override
    public void onResponse(Call call, Response response) {
        // 不处理响应
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // 忽略请求失败
    }
}
