/*
 * A one-argument callback that the ticket bottom sheet passes to its WebView composable to adjust
 * the settings of the WebView it is given.
 */
package usertickets.ui;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

// Enables JavaScript and zoom controls on the ticket web view
final class WebViewSettings extends Lambda implements Function1 {
    /**
     * One shared instance is enough because configuration depends only on the WebView argument.
     */
    public static final WebViewSettings INSTANCE = new WebViewSettings();

    WebViewSettings() {
        super(1);
    }

    public final void configureWebView(WebView webView) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        // Both settings are set on every call, so calling it again leaves the same configuration.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
    }

    @Override
    public Object invoke(Object webView) {
        configureWebView((WebView) webView);
        return Unit.INSTANCE;
    }
}
