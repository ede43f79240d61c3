/*
 * Singleton function that accepts a RedeemResult.Redeemed, ignores it and returns Unit, turning a
 * stream of redeemed results into a stream of Unit signals.
 */
package app.appinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConsumeSecondEvent extends Lambda implements Function1 {
    public static final ConsumeSecondEvent INSTANCE = new ConsumeSecondEvent();

    ConsumeSecondEvent() {
        super(1);
    }

    public final void consume(RedeemResult.Redeemed redeemed) {
        Intrinsics.checkNotNullParameter(redeemed, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // Anything that is not a RedeemResult.Redeemed fails this cast.
        consume((RedeemResult.Redeemed) obj);
        return Unit.INSTANCE;
    }
}
