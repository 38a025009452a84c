/*
 * Each subclass passes one asset file name. onCreate builds a WebView in code as the whole content
 * view and loads that file from the app's assets folder.
 */
package com.jalneno.droug.web;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows one page that ships in the app's assets.
 */
public abstract class WebPageActivity extends AppCompatActivity {

    private final String page;

    protected WebPageActivity(String page) {
        this.page = page;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl("file:///android_asset/" + page);
    }
}
