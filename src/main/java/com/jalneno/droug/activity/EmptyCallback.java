package com.jalneno.droug.activity;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import java.io.IOException;

/**
 * Both outcomes arrive on OkHttp's background threads and are dropped; a response is closed unread.
 */
public final class EmptyCallback implements Callback {
    @Override
    public void onResponse(Call call, Response response) {
        // 不处理响应
        response.close();
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // 忽略请求失败
    }
}
