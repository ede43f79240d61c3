/*
 * Singleton function that accepts a RedeemResult.Error, ignores it and returns Unit, turning a
 * stream of errors into a stream of Unit signals.
 */
package app.appinfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConsumeFirstEvent extends Lambda implements Function1 {
    public static final ConsumeFirstEvent INSTANCE = new ConsumeFirstEvent();

    ConsumeFirstEvent() {
        super(1);
    }

    public final void consume(RedeemResult.Error error) {
        Intrinsics.checkNotNullParameter(error, "it");
    }

    @Override
    public Object invoke(Object obj) {
        // Anything that is not a RedeemResult.Error fails this cast.
        consume((RedeemResult.Error) obj);
        return Unit.INSTANCE;
    }
}
