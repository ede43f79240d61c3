package usertickets.ui;

import android.webkit.WebView;

import ez.l_2;

import fz.s_2;
import fz.t_2;

import sy.j0_2;

// Enables JavaScript and zoom controls on the ticket web view
final class WebViewSettings extends t_2 implements l_2 {
    public static final WebViewSettings INSTANCE = new WebViewSettings();

    WebViewSettings() {
        super(1);
    }

    /**
     * Both settings are set to true on every call, so running it again leaves the same result.
     */
    public final void configureWebView(WebView webView) {
        s_2.g(webView, "webView");
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
    }

    @Override
    public Object invoke(Object webView) {
        configureWebView((WebView) webView);
        return j0_2.a;
    }
}
