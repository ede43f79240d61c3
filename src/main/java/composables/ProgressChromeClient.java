/*
 * Forwards WebView loading progress to a TopAppBarState. The state must be set through setState
 * before the first progress callback, because getState throws while the field is still null.
 */
package composables;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

final class ProgressChromeClient extends WebChromeClient {
    public TopAppBarState state;

    public ProgressChromeClient() {}

    /**
     * Throws an uninitialized-property exception when state is null; the return after that call is
     * never reached.
     */
    public final TopAppBarState getState() {
        TopAppBarState topAppBarState = this.state;
        if (topAppBarState != null) {
            return topAppBarState;
        }
        Intrinsics.throwUninitializedPropertyAccessException("state");
        return null;
    }

    public final void setState(TopAppBarState topAppBarState) {
        Intrinsics.checkNotNullParameter(topAppBarState, "<set-?>");
        this.state = topAppBarState;
    }

    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // Progress runs from 0 to 100. At 98 the state stays visible; at 99 or 100 it is hidden.
        super.onProgressChanged(webView, newProgress);
        // Stays visible until loading is nearly complete.
        getState().setVisible(newProgress < 99);
    }
}
