/*
 * Drives the home tab and the three scan screens (safe test, speed, guard) under Robolectric. It
 * uses TestApp's helpers to switch the simulated Wi-Fi state, advance the main looper's clock and
 * read labels, drawables and dot colors. Home-tab tests start from the launcher with consent
 * already stored, so the home page is MainActivity's first tab. Scan screens advance on timers, so
 * every check on their result follows an idle of 3.5 seconds for the safe test or 20 seconds for
 * the others.
 */
package app;

import android.app.Activity;
import android.view.View;

import com.equitadecom.elucid.R;
import com.jalneno.droug.activity.LuckyGuardActivity;
import com.jalneno.droug.activity.LuckySafeTestActivity;
import com.jalneno.droug.activity.LuckySpeedActivity;
import com.jalneno.droug.activity.MainActivity;

import app.util.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static app.TestApp.dotColor;
import static app.TestApp.drawableRes;
import static app.TestApp.idle;
import static app.TestApp.lastToast;
import static app.TestApp.open;
import static app.TestApp.openOnWifiOnly;
import static app.TestApp.page;
import static app.TestApp.startMain;
import static app.TestApp.text;
import static app.TestApp.wifi;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HomeAndScanTest {

    @Test
    public void wifiLabelAndDotFollowTheWifiState() {
        wifi(true);
        View home = page(startMain().get(), 0);
        // The label and dot are read only after 1.1 seconds of looper time, and after the switch
        // to disconnected only one more second is allowed, so the page must pick up a change
        // within that span and not just when it is created.
        idle(1100);
        assertEquals("WiFi已连接", text(home, R.id.tv_wifi_state));
        assertEquals(0xFF53E10C, dotColor(home, R.id.item_iv_wifi_state));
        wifi(false);
        idle(1000);
        assertEquals("WiFi未连接", text(home, R.id.tv_wifi_state));
        assertEquals(0xFF999999, dotColor(home, R.id.item_iv_wifi_state));
    }

    @Test
    public void safeTestFinishesAndHomeShowsItsTime() {
        ActivityController<MainActivity> main = startMain();
        View home = page(main.get(), 0);
        // Before any scan has run, the history label holds its empty-state text.
        assertEquals("无", text(home, R.id.tv_safe_test_history));

        home.findViewById(R.id.tv_safe_test_start).performClick();
        // open asserts that the click started exactly LuckySafeTestActivity, then builds it from
        // that same intent.
        LuckySafeTestActivity test = open(LuckySafeTestActivity.class).get();
        // 3.5 seconds of looper time must be enough for the safe test to end, with the finish icon
        // shown and the loading icon hidden but still taking its space.
        idle(3500);
        assertEquals("检测完成", text(test.getWindow().getDecorView(), R.id.tv_scan_tip));
        assertEquals(View.VISIBLE, test.findViewById(R.id.iv_finish).getVisibility());
        assertEquals(View.INVISIBLE, test.findViewById(R.id.iv_loading).getVisibility());

        test.findViewById(R.id.iv_back).performClick();
        assertTrue(test.isFinishing());
        // The result and time are checked only after MainActivity is paused and resumed, so the
        // home page must re-read the stored result on resume.
        main.pause().resume();
        assertEquals("您的手机有0项异常", text(home, R.id.tv_safe_test_history));
        // The stored timestamp must lie within a minute of now, and the time label must be that
        // same value in the yyyy/MM/dd/HH:mm pattern, so a result stored at 14:05 ends in
        // "/14:05".
        long stored = PreferenceHelper.INSTANCE.getLong("key_lucky_last_safe_detect_timestamp", 0L);
        assertTrue(Math.abs(System.currentTimeMillis() - stored) < 60_000);
        assertEquals(new SimpleDateFormat("yyyy/MM/dd/HH:mm").format(new Date(stored)),
                text(home, R.id.tv_safe_test_history_time));
    }

    @Test
    public void speedIconOpensTheSpeedScreenOnlyOnWifi() {
        View home = page(startMain().get(), 0);
        // openOnWifiOnly first checks that a tap without Wi-Fi gives the toast and starts nothing,
        // then taps again with Wi-Fi and opens the speed screen.
        View speed = openOnWifiOnly(home.findViewById(R.id.iv_speed), LuckySpeedActivity.class)
                .get().getWindow().getDecorView();
        idle(20_000);
        assertStagesDone(speed);
        // The finished tip must be the gain text with a whole number; the range check accepts 1 to
        // 30 inclusive, so "网络速度已提升12%" passes while 0% or 31% fail.
        Matcher gain = Pattern.compile("网络速度已提升(\\d+)%").matcher(text(speed, R.id.tv_scan_tip));
        assertTrue(gain.matches());
        int percent = Integer.parseInt(gain.group(1));
        assertTrue(percent >= 1 && percent <= 30);
    }

    @Test
    public void guardScreenRunsTheStagesAndTurnsTheGuardOn() {
        // The guard screen is built directly rather than from a home entry, so no Wi-Fi gate is
        // involved here.
        View guard = Robolectric.buildActivity(LuckyGuardActivity.class).setup().get().getWindow().getDecorView();
        idle(20_000);
        assertStagesDone(guard);
        assertEquals("WiFi保镖已开启", text(guard, R.id.tv_scan_tip));
    }

    /** Each stage row was marked done, then the rows made way for the finish icon. */
    private static void assertStagesDone(View screen) {
        // Icons are compared by the resource id their drawable was created from, via
        // TestApp.drawableRes.
        for (int icon : new int[]{R.id.iv_memory, R.id.iv_delay, R.id.iv_wifi1, R.id.iv_wifi2}) {
            assertEquals(R.drawable.lucky_icon_scan_finish, drawableRes(screen, icon));
        }
        // The background layer and every stage row must be gone, with the finish icon and the
        // second tip left visible.
        for (int row : new int[]{R.id.layer_bg, R.id.ll_memory, R.id.ll_delay, R.id.ll_wifi1, R.id.ll_wifi2}) {
            assertEquals(View.GONE, screen.findViewById(row).getVisibility());
        }
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_finish).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_scan_tip2).getVisibility());
    }

    @Test
    public void restartRunsAgainOnlyOnWifiAndBackCloses() {
        // Each row holds the screen class, the tip shown while running and the start of the
        // finished tip; startsWith is used because the speed tip carries a percentage after that
        // text.
        Object[][] screens = {
                {LuckySafeTestActivity.class, "检测中...", "检测完成"},
                {LuckySpeedActivity.class, "正在加速...", "网络速度已提升"},
                {LuckyGuardActivity.class, "WiFi加固优化中...", "WiFi保镖已开启"}};
        for (Object[] screen : screens) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen[0]).setup().get();
            View root = activity.getWindow().getDecorView();
            // The first run is allowed to finish before Wi-Fi drops; the restart without Wi-Fi
            // must then toast and leave the finished tip untouched.
            idle(20_000);
            wifi(false);
            root.findViewById(R.id.tv_restart).performClick();
            idle(100);
            assertEquals("当前未连接WIFI", lastToast());
            assertTrue(text(root, R.id.tv_scan_tip).startsWith((String) screen[2]));

            wifi(true);
            root.findViewById(R.id.tv_restart).performClick();
            // With Wi-Fi back, the restart must set the running tip and hide the second tip at
            // once, before any idle.
            assertEquals(screen[1], text(root, R.id.tv_scan_tip));
            assertEquals(View.GONE, root.findViewById(R.id.tv_scan_tip2).getVisibility());
            idle(20_000);
            assertTrue(text(root, R.id.tv_scan_tip).startsWith((String) screen[2]));

            // Back must finish the activity; the loop then builds the next screen fresh.
            root.findViewById(R.id.iv_back).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
