/*
 * Checks the mine tab, the three web pages backed by assets, the two links in the consent dialog,
 * the random blessing on the draw tab and the async flag of the handler helpers. Navigation is
 * checked through TestApp.open, which takes the next intent the app started, asserts its target
 * class and builds that activity. Because each open call takes one started intent, every click
 * must be paired with its own open call, in order. Web pages are checked both by the URL the
 * WebView last loaded and by the heading inside the matching asset file.
 */
package app;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.equitadecom.elucid.R;
import com.jalneno.droug.web.IcpActivity;
import com.jalneno.droug.web.PrivacyActivity;
import com.jalneno.droug.web.UserActivity;

import app.handler.AsyncHandler;
import app.handler.AsyncHandlerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static app.TestApp.app;
import static app.TestApp.drawableRes;
import static app.TestApp.launch;
import static app.TestApp.open;
import static app.TestApp.page;
import static app.TestApp.startMain;
import static app.TestApp.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MineWebDrawTest {

    @Test
    public void mineTabShowsTheAppAndItsRowsOpenTheirPages() {
        // Tab index 3 holds the mine page.
        View mine = page(startMain().get(), 3);
        assertEquals(R.mipmap.ic_launcher, drawableRes(mine, R.id.iv_icon));
        assertEquals(app().getString(R.string.app_name), text(mine, R.id.tv_app_name));
        // The ICP label only has to contain "ICP" somewhere in its text.
        assertTrue(text(mine, R.id.tv_icp).contains("ICP"));

        mine.findViewById(R.id.ll_privacy_agreement).performClick();
        open(PrivacyActivity.class);
        mine.findViewById(R.id.ll_user_agreement).performClick();
        open(UserActivity.class);
        mine.findViewById(R.id.ll_icp).performClick();
        open(IcpActivity.class);
    }

    @Test
    public void eachWebPageShowsItsOwnShippedPage() throws Exception {
        Object[][] pages = {
                {PrivacyActivity.class, "privacy.html", "隐私政策"},
                {UserActivity.class, "user.html", "用户协议"},
                {IcpActivity.class, "icp.html", "ICP备案信息"}};
        for (Object[] page : pages) {
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) page[0]).setup().get();
            // The WebView is expected to be the first child of the android.R.id.content frame.
            WebView webView = (WebView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // The shadow records the last URL passed to the WebView; it must be that page's file
            // under the asset path.
            assertEquals("file:///android_asset/" + page[1], shadowOf(webView).getLastLoadedUrl());
            try (InputStream in = app().getAssets().open((String) page[1])) {
                // Reads the asset as UTF-8 and expects an h1 with the page's title, so
                // privacy.html must contain <h1>隐私政策</h1>.
                assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>" + page[2] + "</h1>"));
            }
        }
    }

    @Test
    public void consentLinksOpenTheUserAgreementAndThePrivacyPolicy() {
        // launch stores no consent, and the test reads the content text of the latest dialog
        // shown.
        launch();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // Exactly two clickable spans must exist, in text order: the user agreement first, then
        // the privacy policy; clicking each must start its own page.
        assertEquals(2, links.length);
        assertEquals("《用户协议》", text.subSequence(text.getSpanStart(links[0]), text.getSpanEnd(links[0])).toString());
        assertEquals("《隐私政策》", text.subSequence(text.getSpanStart(links[1]), text.getSpanEnd(links[1])).toString());
        links[0].onClick(content);
        open(UserActivity.class);
        links[1].onClick(content);
        open(PrivacyActivity.class);
    }

    @Test
    public void drawTabDrawsABlessingAtRandomOnEachTap() {
        View draw = page(startMain().get(), 2);
        // Every draw must be one of the array's entries, and 40 taps must give at least two
        // different ones, so a draw that always returns the same entry fails.
        List<String> blessings = Arrays.asList(app().getResources().getStringArray(R.array.lucky_blessings));
        Set<String> drawn = new HashSet<>();
        for (int i = 0; i < 40; i++) {
            draw.findViewById(R.id.tv_draw).performClick();
            assertTrue(blessings.contains(text(draw, R.id.tv_blessing)));
            drawn.add(text(draw, R.id.tv_blessing));
        }
        assertTrue(drawn.size() > 1);
    }

    /**
     * The what=1 message is read after sendMessage, because the handler sets the async flag while
     * enqueuing it; removing it afterwards keeps it from ever running on the main looper.
     */
    private static boolean sendsAsync(Handler handler) {
        Message message = handler.obtainMessage(1);
        handler.sendMessage(message);
        boolean async = message.isAsynchronous();
        handler.removeMessages(1);
        return async;
    }

    @Test
    public void asyncHandlersMarkTheirMessagesAsynchronous() {
        Looper looper = Looper.getMainLooper();
        // Both handlers use the given looper; only the handler created with true must mark its
        // messages asynchronous.
        Handler async = AsyncHandlerFactory.createHandler(looper, true);
        Handler plain = AsyncHandlerFactory.createHandler(looper, false);
        assertSame(looper, async.getLooper());
        assertTrue(sendsAsync(async));
        assertFalse(sendsAsync(plain));
        // AsyncHandler's own flag decides, not the wrapped handler's: wrapping the plain handler
        // with true gives async messages, and wrapping the async one with false gives plain ones.
        assertTrue(sendsAsync(new AsyncHandler(plain, null, true)));
        assertFalse(sendsAsync(new AsyncHandler(async, null, false)));
    }
}
