package app.ride.state;

import ez.Function1;
import fz.Intrinsics;
import fz.Lambda;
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
        Intrinsics.g(it, "it");
        return it.getText();
    }
}
