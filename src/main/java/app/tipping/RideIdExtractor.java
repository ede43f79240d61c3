/*
 * Maps a Done effect to its success flag, which the view model turns into a single-result stream;
 * other inputs fail the cast.
 */
package app.tipping;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RideIdExtractor extends Lambda implements Function1 {
    public RideIdExtractor() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return ((TipEffect2.Done) it).isSuccessful();
    }
}
