package app.ride.state;

import address.AddressFormatter;
import com.dormeria.lib.api.models.Addressable;
import ez.Function1;
import fz.FunctionReference;
import fz.Intrinsics;

/**
 * Formats the origin address for the marker text. Callers pass an AddressFormatter, because invoke
 * casts this.b to that type.
 */
final class OriginAddressFunction extends FunctionReference implements Function1<Addressable, String> {
    OriginAddressFunction(Object obj) {
        super(1, obj, AddressFormatter.class, "format", "format(Lcom/dormeria/lib/api/models/Addressable;)Ljava/lang/String;", 0);
    }

    @Override
    public final String invoke(Addressable p0) {
        Intrinsics.g(p0, "p0");
        return ((AddressFormatter) this.b).format(p0);
    }
}
