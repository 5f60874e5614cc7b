/*
 * Checks that YookassaWebView opens the checkout page in its own activity and reports how the
 * payer left it. Before each test, the test registers itself as the listener, and each callback
 * adds a word to events. open() calls OpenUrl from a plain activity and reads the intent it
 * started for a result. It launches that page and takes its WebView. The tests then drive the
 * page's WebViewClient or its back button and check the events and the page's result code.
 */
package ru.welrotro.moon.billing.yookassa.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class YookassaWebViewTest implements IYookassaWebViewListener {
    /**
     * Holds callback names in the order they fire; JUnit makes a new instance for each test, so
     * every test starts with this list empty.
     */
    private final List<String> events = new ArrayList<>();
    private YookassaWebViewActivityPhone page;
    private WebView view;

    @Before
    public void setUp() {
        // SetListener is a static call, so it must run again before each test or the callbacks
        // would reach an earlier test's instance instead of this one.
        YookassaWebView.SetListener(this);
    }

    @Override
    public void Complete() {
        events.add("complete");
    }

    @Override
    public void Cancelled() {
        events.add("cancelled");
    }

    private void open(Class<? extends YookassaWebViewActivityPhone> expected) {
        // OpenUrl needs a started activity to launch from; the shadow then records the page it
        // starts for a result.
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        YookassaWebView.OpenUrl(game, "https://pay.example/checkout/42", "moonzyday://paid");
        Intent started = shadowOf(game).getNextStartedActivityForResult().intent;
        // OpenUrl picks the page class itself: the default configuration expects the phone page,
        // and sw800dp the tablet one.
        assertEquals(expected.getName(), started.getComponent().getClassName());
        page = Robolectric.buildActivity(expected, started).setup().get();
        // The WebView is expected to be the first child of the content frame, which holds when the
        // page sets it directly as its content view.
        view = (WebView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void pageCompletesOnlyAtReturnUrl() {
        open(YookassaWebViewActivityPhone.class);
        assertEquals("https://pay.example/checkout/42", shadowOf(view).getLastLoadedUrl());
        assertTrue(view.getSettings().getJavaScriptEnabled());

        WebViewClient client = shadowOf(view).getWebViewClient();
        // A URL that is not the return URL stays in the WebView: the method returns false, no
        // event fires and the page stays open.
        assertFalse(client.shouldOverrideUrlLoading(view, "https://pay.example/3ds"));
        assertTrue(events.isEmpty());
        assertFalse(page.isFinishing());

        assertTrue(client.shouldOverrideUrlLoading(view, "moonzyday://paid?order=42"));
        assertEquals(List.of("complete"), events);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
    }

    @Test
    @Config(qualifiers = "sw800dp")
    public void backCancels() {
        // With a smallest width of 800dp, OpenUrl is expected to start the tablet page.
        open(YookassaWebViewActivityTablet.class);
        // Back is expected to fire Cancelled once and finish the page with RESULT_CANCELED.
        page.onBackPressed();
        assertEquals(List.of("cancelled"), events);
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());
    }
}
