package app.selvatec;

import android.webkit.JavascriptInterface;

import ez.a_2;
import fz.s_2;
import sy.j0_2;

final class SelvaTecCompletionBridge {
    private final a_2<j0_2> onComplete;

    public SelvaTecCompletionBridge(a_2<j0_2> onComplete) {
        s_2.g(onComplete, "onComplete");
        this.onComplete = onComplete;
    }

    /**
     * Invoked by page JavaScript on a WebView background thread, not the main thread.
     */
    @JavascriptInterface
    public final void selvatecComplete() {
        this.onComplete.a();
    }
}
