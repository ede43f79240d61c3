/*
 * Stateless function that converts a ride state into an Optional ApiArea by applying toApiArea and
 * wrapping the result with toOptional.
 */
package app.booking;

import app.booking.state.RideState2;
import app.util.optional.OptionalKt;
import com.dormeria.lib.api.models.ApiArea;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Optional;

final class ServiceAreaMapper$StateToArea extends Lambda<Optional<ApiArea>> implements Function1<RideState2, Optional<ApiArea>> {
    /**
     * One shared instance is enough, since the function keeps no state.
     */
    public static final ServiceAreaMapper$StateToArea INSTANCE = new ServiceAreaMapper$StateToArea();

    ServiceAreaMapper$StateToArea() {
        super(1);
    }

    public final Optional<ApiArea> invoke(RideState2 ext) {
        Intrinsics.checkNotNullParameter(ext, "it");
        return OptionalKt.toOptional(ApiAreaMappingKt.toApiArea(ext));
    }
}
