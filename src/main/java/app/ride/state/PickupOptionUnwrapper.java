/*
 * Turns an Optional<StopInfo> back into a nullable StopInfo through OptionalKt.unwrapOptional.
 * TripInfoMapper.pickupInfoStream applies it after PickupInfoMapper.
 */
package app.ride.state;

import java.util.Optional;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.util.optional.OptionalKt;
import ride2.StopInfo;

final class PickupOptionUnwrapper extends Lambda<StopInfo> implements Function1<Optional<StopInfo>, StopInfo> {

    PickupOptionUnwrapper() {
        super(1);
    }

    @Override
    public final StopInfo invoke(final Optional<StopInfo> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return OptionalKt.unwrapOptional(it);
    }

    /**
     * Stateless, so a single static instance is reused.
     */
    public static final PickupOptionUnwrapper INSTANCE;

    static {
        INSTANCE = new PickupOptionUnwrapper();
    }
}
