/*
 * Bound Kotlin function reference of arity one to AddressFormatter.format. The constructor stores
 * the given object as receiver, and invoke formats an Addressable through it.
 */
package app.ride.state;

import address.AddressFormatter;
import com.dormeria.lib.api.models.Addressable;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

final class OriginAddressFunction extends FunctionReference implements Function1 {
    OriginAddressFunction(Object obj) {
        super(1, obj, AddressFormatter.class, "format", "format(Lcom/dormeria/lib/api/models/Addressable;)Ljava/lang/String;", 0);
    }

    public final String invoke(Addressable p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        // The receiver must be an AddressFormatter, or this cast throws ClassCastException at call
        // time.
        return ((AddressFormatter) this.receiver).format(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((Addressable) p0);
    }
}
