/*
 * Routes app start on a stored consent flag: without it a privacy dialog is shown, and with it
 * MainActivity opens at once.
 */
package com.jalneno.droug.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.dialog.PrivacyDialog;

public final class SplashActivity extends AppCompatActivity {

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences sharedPreferences =
                getSharedPreferences("sp_data", MODE_PRIVATE);
        // The flag defaults to false, so a first launch or cleared data shows the dialog.
        if (!sharedPreferences.getBoolean("agree", false)) {

            PrivacyDialog privacyDialog = new PrivacyDialog();
            privacyDialog.listener = new PrivacyDialog.ConsentListener() {
                @Override
                public void onAgree() {
                    // 用户同意隐私政策，继续应用启动流程
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    // Finishing removes the splash from the back stack, so pressing back in
                    // MainActivity does not return here.
                    finish();
                }

                @Override
                public void onDisagree() {
                    // 用户不同意隐私政策，退出应用
                    finish();
                }
            };
            // Shown under the tag PrivacyDialog; the splash stays open until one of the listener
            // methods runs.
            privacyDialog.show(getSupportFragmentManager(),"PrivacyDialog");
        } else {

            startActivity(new Intent(this,MainActivity.class));
            finish();
        }
    }
}
