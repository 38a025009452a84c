/*
 * Tests MainActivity's signal tab (tab 1): its start and refresh buttons, the location permission
 * dialog and the guard entry, plus SignalUtils' mapping from signal strength to level. Before each
 * test, the app is started and the tab's page is stored. The dialog is looked up by tag in the tab
 * fragment's child fragment manager. Signal values come from TestApp.rssi, which replaces the
 * shadow WifiManager's connection info. The tab must show a new value or the Wi-Fi loss within one
 * second of looper time.
 */
package app;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.equitadecom.elucid.R;
import com.jalneno.droug.activity.LuckyGuardActivity;
import com.jalneno.droug.activity.MainActivity;

import app.signal.SignalUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static app.TestApp.app;
import static app.TestApp.dotColor;
import static app.TestApp.idle;
import static app.TestApp.openOnWifiOnly;
import static app.TestApp.page;
import static app.TestApp.rssi;
import static app.TestApp.startMain;
import static app.TestApp.text;
import static app.TestApp.wifi;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignalTabTest {

    /**
     * Fine location comes before coarse; assertArrayEquals compares by position, so the request
     * must list them in this same order.
     */
    private static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};

    private MainActivity main;
    private View signal;

    @Before
    public void openSignalTab() {
        main = startMain().get();
        signal = page(main, 1);
    }

    /**
     * Returns null once the dialog has been dismissed, which the cancel test relies on.
     */
    private DialogFragment permissionDialog() {
        return (DialogFragment) main.fragmentFactories.get(1).getChildFragmentManager()
                .findFragmentByTag("LuckyPermissionDialog");
    }

    /**
     * Checks that the info block is shown, the disconnected label is hidden, and the value, level
     * text and dot color all match.
     */
    private void assertSignal(String value, String level, int dot) {
        assertEquals(View.VISIBLE, signal.findViewById(R.id.ll_signal_info).getVisibility());
        assertEquals(View.GONE, signal.findViewById(R.id.tv_disconnected).getVisibility());
        assertEquals(value, text(signal, R.id.tv_signal_value));
        assertEquals(level, text(signal, R.id.tv_signal_level));
        assertEquals(dot, dotColor(signal, R.id.iv_signal_level));
    }

    @Test
    public void withPermissionsStartShowsTheSignalAndFollowsIt() {
        // Permissions are granted up front, so start must go straight to detection with no dialog.
        shadowOf(app()).grantPermissions(LOCATION);
        wifi(true);
        rssi(-45);
        signal.findViewById(R.id.tv_start).performClick();
        idle(100);
        assertSignal("-45", "优秀", 0xFF53E10C);
        assertEquals(View.VISIBLE, signal.findViewById(R.id.tv_move_tip).getVisibility());

        // The change to -65 must show within one second, with the level for the -61 to -70 band.
        rssi(-65);
        idle(1000);
        assertSignal("-65", "较弱", 0xFFF9D33B);

        // After Wi-Fi drops, the disconnected label must replace both the info row and the state
        // row.
        wifi(false);
        idle(1000);
        assertEquals(View.VISIBLE, signal.findViewById(R.id.tv_disconnected).getVisibility());
        assertEquals(View.GONE, signal.findViewById(R.id.ll_signal_info).getVisibility());
        assertEquals(View.GONE, signal.findViewById(R.id.ll_signal_state).getVisibility());
    }

    @Test
    public void withoutPermissionsTheDialogAsksAndGrantingStartsDetection() {
        // No permission is granted here, so start must show the dialog instead of detecting.
        wifi(true);
        rssi(-80);
        signal.findViewById(R.id.tv_start).performClick();
        idle(100);
        View dialog = permissionDialog().requireView();
        assertEquals("开启位置权限", text(dialog, R.id.tv_title));
        assertEquals("一键开始信号检测", text(dialog, R.id.tv_tip));

        // Confirm must request both location permissions from MainActivity; the test then grants
        // them on the shadow and passes the result to onRequestPermissionsResult itself.
        dialog.findViewById(R.id.tv_confirm).performClick();
        idle(100);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertArrayEquals(LOCATION, request.requestedPermissions);
        shadowOf(app()).grantPermissions(LOCATION);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        idle(100);
        // -80 is below -70, so detection must report the lowest level.
        assertSignal("-80", "很差", 0xFFFA3A2C);
    }

    @Test
    public void cancellingThePermissionDialogStartsNothing() {
        wifi(true);
        signal.findViewById(R.id.tv_start).performClick();
        idle(100);
        // Cancel must dismiss the dialog without any permission request, and leave both the info
        // block and the disconnected label hidden.
        permissionDialog().requireView().findViewById(R.id.tv_cancel).performClick();
        idle(1000);
        assertNull(permissionDialog());
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertEquals(View.GONE, signal.findViewById(R.id.ll_signal_info).getVisibility());
        assertEquals(View.GONE, signal.findViewById(R.id.tv_disconnected).getVisibility());
    }

    @Test
    public void refreshStartsDetectionDirectly() {
        wifi(true);
        rssi(-55);
        // Refresh must skip the permission check even with nothing granted: no dialog appears and
        // the signal shows at once.
        signal.findViewById(R.id.tv_refresh).performClick();
        idle(100);
        assertNull(permissionDialog());
        assertSignal("-55", "良好", 0xFF5789FD);
    }

    @Test
    public void guardEntryOpensTheGuardScreenOnlyOnWifi() {
        openOnWifiOnly(signal.findViewById(R.id.ll_guard), LuckyGuardActivity.class);
    }

    @Test
    public void signalLevelBoundaries() {
        // Each limit is paired with its neighbour: -50 is still 优秀 and -51 良好, -60 良好 and -61 较弱,
        // -70 较弱 and -71 很差, so -50, -60 and -70 belong to the higher level.
        int[] signals = {-30, -50, -51, -60, -61, -70, -71, -100};
        String[] levels = {"优秀", "优秀", "良好", "良好", "较弱", "较弱", "很差", "很差"};
        for (int i = 0; i < signals.length; i++) {
            assertEquals("signal " + signals[i], levels[i], SignalUtils.getSignalLevel(signals[i]));
        }
    }
}
