/*
 * Robolectric tests of the consent flow on first start and of the main tab bar. The consent tests
 * cover agree, disagree and a start with consent already stored; the tab tests check the labels,
 * icons and colors, and that tapping a tab resumes and shows its page.
 */
package app;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.equitadecom.elucid.R;
import com.google.android.material.tabs.TabLayout;
import com.jalneno.droug.activity.MainActivity;
import com.jalneno.droug.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static app.TestApp.app;
import static app.TestApp.drawableRes;
import static app.TestApp.idle;
import static app.TestApp.launch;
import static app.TestApp.open;
import static app.TestApp.startMain;
import static app.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndTabsTest {

    /**
     * Finds tv_content in the newest dialog and climbs to its root view, so later lookups search
     * the whole dialog rather than one child.
     */
    private View consentDialog() {
        return ShadowDialog.getLatestDialog().findViewById(R.id.tv_content).getRootView();
    }

    @Test
    public void firstStartAsksConsentAndAgreeOpensMain() {
        // Passes only because no agree flag exists at start; Robolectric gives each test fresh
        // shared preferences.
        SplashActivity splash = launch().get();
        View dialog = consentDialog();
        assertEquals("用户协议与隐私政策", text(dialog, R.id.tv_title));
        String content = text(dialog, R.id.tv_content);
        assertTrue(content.contains("欢迎使用" + app().getString(R.string.app_name)));
        assertTrue(content.contains("《用户协议》及《隐私政策》"));
        assertEquals("同意", text(dialog, R.id.tv_confirm));
        assertEquals("不同意", text(dialog, R.id.tv_cancel));

        dialog.findViewById(R.id.tv_confirm).performClick();
        idle(100);
        // Mode 0 is MODE_PRIVATE, the same file and mode that ConfirmClickListener writes to.
        assertTrue(app().getSharedPreferences("sp_data", 0).getBoolean("agree", false));
        assertTrue(splash.isFinishing());
        open(MainActivity.class);
    }

    @Test
    public void disagreeClosesTheAppAndStoresNothing() {
        SplashActivity splash = launch().get();
        consentDialog().findViewById(R.id.tv_cancel).performClick();
        idle(100);
        assertTrue(splash.isFinishing());
        // contains is used rather than getBoolean, so a stored false would also fail this check.
        assertFalse(app().getSharedPreferences("sp_data", 0).contains("agree"));
        // Null means nothing was started, whereas the agree path opens MainActivity.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void startAfterConsentGoesStraightToMain() {
        // commit writes synchronously, so the flag is stored before the splash starts.
        app().getSharedPreferences("sp_data", 0).edit().putBoolean("agree", true).commit();
        SplashActivity splash = launch().get();
        // getLatestDialog returns null when no dialog was shown, which is also why consentDialog
        // cannot be used here.
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(splash.isFinishing());
        open(MainActivity.class);
    }

    /**
     * Compares the tab's icon resource and text color. The color resource is resolved to an int,
     * because getCurrentTextColor returns one.
     */
    private static void assertTab(TabLayout.Tab tab, int icon, int color) {
        assertEquals(icon, drawableRes(tab.getCustomView(), R.id.tab_icon));
        assertEquals(app().getColor(color), ((TextView) tab.getCustomView().findViewById(R.id.tab_text)).getCurrentTextColor());
    }

    @Test
    public void tabsShowTheirWordsAndATapSelectsTheTabAndItsPage() {
        MainActivity main = startMain().get();
        String[] words = {"首页", "信号", "抽福", "我的"};
        assertEquals(4, main.tabLayout.getTabCount());
        for (int i = 0; i < 4; i++) {
            assertEquals(words[i], text(main.tabLayout.getTabAt(i).getCustomView(), R.id.tab_text));
        }
        // At first tab 0 has the selected icon and color and tab 2 the normal ones; after the tap
        // the two swap.
        assertTab(main.tabLayout.getTabAt(0), R.mipmap.tab1_select, R.color.main_tab_color_selected);
        assertTab(main.tabLayout.getTabAt(2), R.mipmap.tab3, R.color.main_tab_color_normal);

        main.tabLayout.getTabAt(2).view.performClick();
        idle(100);
        // The tap must move the pager to item 2 and resume that page's fragment.
        assertEquals(2, main.viewPager.getCurrentItem());
        assertTrue(main.fragmentFactories.get(2).isResumed());
        assertTab(main.tabLayout.getTabAt(2), R.mipmap.tab3_select, R.color.main_tab_color_selected);
        assertTab(main.tabLayout.getTabAt(0), R.mipmap.tab1, R.color.main_tab_color_normal);
    }

    @Test
    public void theFourPagesOpen() {
        MainActivity main = startMain().get();
        // Taps each tab in turn, so every page must be resumed and shown at least once.
        for (int i = 0; i < 4; i++) {
            main.tabLayout.getTabAt(i).view.performClick();
            idle(100);
            Fragment page = main.fragmentFactories.get(i);
            assertTrue(page.isResumed());
            assertTrue(page.requireView().isShown());
        }
    }
}
