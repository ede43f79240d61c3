package app.ride.state;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import text2.TextRef;

/**
 * Maps each SelvaTecAccountAction to its text, which becomes the item that rideLocationEvents emits.
 */
final class SelvaTecAccountActionSelector extends Lambda<TextRef> implements Function1<SelvaTecAccountAction, TextRef> {
    public static final SelvaTecAccountActionSelector INSTANCE = new SelvaTecAccountActionSelector();

    SelvaTecAccountActionSelector() {
        super(1);
    }

    @Override
    public final TextRef invoke(SelvaTecAccountAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getText();
    }
}
