/*
 * Passes privacy.html to WebPageActivity, which loads it from the assets.
 */
package com.jalneno.droug.web;

/**
 * Shows the privacy policy.
 */
public final class PrivacyActivity extends WebPageActivity {

    public PrivacyActivity() {
        super("privacy.html");
    }
}
