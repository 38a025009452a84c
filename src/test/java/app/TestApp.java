/*
 * Static helpers shared by the Robolectric tests. They set the simulated Wi-Fi connection and
 * signal through shadow system services, and advance the main looper's clock so the app's timed
 * work runs. They start activities from the intents the app itself sent, and read text, drawables
 * and colors back from views. Screens are found through the shadow application's list of started
 * intents, and each helper that opens a screen takes one intent from it.
 */
package app;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalneno.droug.activity.MainActivity;
import com.jalneno.droug.activity.SplashActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a user does and reads what it shows.
 */
final class TestApp {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Moves the main looper's clock forward by the given time and runs every task that falls due,
     * delayed posts included.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    static void wifi(boolean connected) {
        // The detailed and overall states always agree, and the info replaces the TYPE_WIFI entry,
        // so code asking ConnectivityManager about Wi-Fi sees this state.
        NetworkInfo info = ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(app().getSystemService(ConnectivityManager.class)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, info);
    }

    static void rssi(int rssi) {
        // The RSSI is in dBm: after rssi(-65), the connection info the app reads reports -65.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setRssi(rssi);
        shadowOf(app().getSystemService(WifiManager.class)).setConnectionInfo(info);
    }

    /** The launcher intent through the manifest's launcher activity. */
    static ActivityController<SplashActivity> launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(app(), SplashActivity.class.getName());
        // setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    /** The activity the app asked to start last, started as Android would. */
    static <T extends Activity> ActivityController<T> open(Class<T> type) {
        // A null intent means nothing was started, so the assertion fails; otherwise the target
        // class must match the type.
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no activity was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        // The short idle lets work posted during start-up run before the caller reads any views.
        idle(100);
        return controller;
    }

    /** An entry that needs Wi-Fi: without it a toast and no screen, with it the screen opens. */
    static <T extends Activity> ActivityController<T> openOnWifiOnly(View entry, Class<T> type) {
        wifi(false);
        entry.performClick();
        idle(100);
        assertEquals("当前未连接WIFI", lastToast());
        // The null check also shows nothing is left waiting, so the open after the second click
        // gets that click's intent.
        assertNull(shadowOf(app()).getNextStartedActivity());
        wifi(true);
        entry.performClick();
        return open(type);
    }

    /** A start after consent: the splash hands on to MainActivity. */
    static ActivityController<MainActivity> startMain() {
        // commit writes the consent flag before launch reads it, so the splash must hand on to
        // MainActivity.
        app().getSharedPreferences("sp_data", 0).edit().putBoolean("agree", true).commit();
        launch();
        return open(MainActivity.class);
    }

    static View page(MainActivity main, int tab) {
        // After the tab is clicked, the fragment at the same index must already have its view, or
        // requireView throws.
        main.tabLayout.getTabAt(tab).view.performClick();
        idle(100);
        return main.fragmentFactories.get(tab).requireView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int drawableRes(View root, int id) {
        // Compares by the resource id the drawable was created from, not by its pixels.
        return shadowOf(((ImageView) root.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    static int dotColor(View root, int id) {
        // The background must be a GradientDrawable with a solid color; the default color of its
        // color list is returned.
        return ((GradientDrawable) root.findViewById(id).getBackground()).getColor().getDefaultColor();
    }

    /** utilcode's toast puts its text in a custom view. */
    static String lastToast() {
        return findText(ShadowToast.getLatestToast().getView());
    }

    /**
     * Searches depth-first and returns the first non-empty text among the children, or null if
     * there is none; a TextView passed in directly returns its text even when empty.
     */
    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = findText(((ViewGroup) view).getChildAt(i));
            if (text != null && !text.isEmpty()) {
                return text;
            }
        }
        return null;
    }
}
