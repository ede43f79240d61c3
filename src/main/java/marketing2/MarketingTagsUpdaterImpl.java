/*
 * Forwards tags to the injected SdkSettings and reports completion as Unit; when setTags must
 * wait, the suspension marker is passed through unchanged.
 */
package marketing2;

import app.loader.SdkSettings;
import java.util.Collection;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MarketingTagsUpdaterImpl implements MarketingTagsUpdater {
    private final SdkSettings marketingAdapter;

    public MarketingTagsUpdaterImpl(SdkSettings marketingAdapter) {
        Intrinsics.checkNotNullParameter(marketingAdapter, "marketingAdapter");
        this.marketingAdapter = marketingAdapter;
    }

    @Override
    public Object setTags(Iterable<String> tags, Continuation<? super Unit> continuation) {
        // toSet removes duplicates first, so the tags a, b, a reach setTags as the two tags a and
        // b.
        Object result = this.marketingAdapter.setTags((Collection)CollectionsKt.toSet(tags), continuation);
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
