/*
 * Passes icp.html to WebPageActivity, which loads it from the assets.
 */
package com.jalneno.droug.web;

/**
 * Shows the ICP filing.
 */
public final class IcpActivity extends WebPageActivity {

    public IcpActivity() {
        super("icp.html");
    }
}
