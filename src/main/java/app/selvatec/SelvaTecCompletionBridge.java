/*
 * Exposes one JavaScript-callable method, selvatecComplete, which runs the callback given at
 * construction. The fragment registers the bridge on its WebView under a fixed name.
 */
package app.selvatec;

import android.webkit.JavascriptInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

final class SelvaTecCompletionBridge {
    private final Function0<Unit> onComplete;

    public SelvaTecCompletionBridge(Function0<Unit> onComplete) {
        Intrinsics.checkNotNullParameter(onComplete, "onComplete");
        this.onComplete = onComplete;
    }

    @JavascriptInterface
    public final void selvatecComplete() {
        this.onComplete.invoke();
    }
}
