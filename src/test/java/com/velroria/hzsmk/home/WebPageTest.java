/*
 * Fetches a page from the test server directly over HTTP, then loads the same URL in
 * BoatWebviewActivity and checks its JavaScript bridge and link routing. The bridge is registered
 * under forJs and returns the logged-in user's login name. The WebViewClient sends a URL on a
 * different host to an ACTION_VIEW intent and leaves the WebView where it is. A URL on the same
 * host loads in place.
 */
package com.velroria.hzsmk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.velroria.hzsmk.AppTestBase;
import com.velroria.hzsmk.R;
import com.velroria.hzsmk.function.home.ui.BoatWebviewActivity;
import com.velroria.hzsmk.function.login.UserBean;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

public class WebPageTest extends AppTestBase {

    @Test
    public void serversPageLoadsAndItsBridgeAnswersTheLoginName() throws Exception {
        UserBean user = login(false);
        String url = "http://127.0.0.1:" + server.port() + "/page/travel.html?topic=boat";
        try (InputStream in = new URL(url).openStream()) {
            // The \A delimiter makes next() return the whole stream as one token, and the page has
            // to call the bridge method the activity exposes.
            assertTrue(new Scanner(in, "UTF-8").useDelimiter("\\A").next().contains("bridge.getLoginName()"));
        }
        BoatWebviewActivity page = Robolectric.buildActivity(BoatWebviewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BoatWebviewActivity.class).putExtra("url", url)).setup().get();
        ShadowWebView web = shadowOf((WebView) page.findViewById(R.id.webview));
        assertEquals(url, web.getLastLoadedUrl());
        // The bridge is registered only under forJs, and the name app must stay unbound.
        assertNull(web.getJavascriptInterface("app"));
        assertEquals(user.getLogin_name(), ((BoatWebviewActivity) web.getJavascriptInterface("forJs")).getLoginName());

        WebView view = page.findViewById(R.id.webview);
        String elsewhere = "http://localhost:" + server.port() + "/page/travel.html";
        web.getWebViewClient().shouldOverrideUrlLoading(view, elsewhere);
        Intent browser = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW + " " + elsewhere, browser.getAction() + " " + browser.getDataString());
        // The external link must not have navigated the WebView away from the first page.
        assertEquals(url, web.getLastLoadedUrl());
        // Same host with an added query parameter, so this one loads inside the WebView.
        web.getWebViewClient().shouldOverrideUrlLoading(view, url + "&page=2");
        assertEquals(url + "&page=2", web.getLastLoadedUrl());
    }
}
