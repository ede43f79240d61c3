/*
 * Runs the opt-in by calling reset on the injected SdkSettings and reports completion as Unit.
 */
package marketing2;

import app.loader.SdkSettings;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MarketingOptInActionImpl implements MarketingOptInAction {
    private final SdkSettings marketingAdapter;

    public MarketingOptInActionImpl(SdkSettings marketingAdapter) {
        Intrinsics.checkNotNullParameter(marketingAdapter, "marketingAdapter");
        this.marketingAdapter = marketingAdapter;
    }

    @Override
    public Object run(Continuation<? super Unit> continuation) {
        Object result = this.marketingAdapter.reset(continuation);
        // When reset suspends, its marker must be returned unchanged so the coroutine can resume
        // later; otherwise reset's own result is dropped and Unit is returned.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
