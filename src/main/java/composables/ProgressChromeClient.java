package composables;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import fz.s_2;

/**
 * Drives TopAppBarState visibility from WebView load progress (0 to 100). setState must run before
 * the first progress callback arrives.
 */
final class ProgressChromeClient extends WebChromeClient {
    public TopAppBarState state;

    public ProgressChromeClient() {}

    public final TopAppBarState getState() {
        TopAppBarState topAppBarState = this.state;
        if (topAppBarState != null) {
            return topAppBarState;
        }
        s_2.u("state");
        return null;
    }

    public final void setState(TopAppBarState topAppBarState) {
        s_2.g(topAppBarState, "<set-?>");
        this.state = topAppBarState;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        super.onProgressChanged(webView, newProgress);
        // Stays visible until loading is nearly complete.
        getState().setVisible(newProgress < 99);
    }
}
