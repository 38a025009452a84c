/*
 * Passes user.html to WebPageActivity, which loads it from the assets.
 */
package com.jalneno.droug.web;

/**
 * Shows the user agreement.
 */
public final class UserActivity extends WebPageActivity {

    public UserActivity() {
        super("user.html");
    }
}
