/*
 * Shared one-argument function object that returns the pair of locations carried by a
 * LocationEffect; RideStreamsKt uses it to map a stream of such effects.
 */
package app.ride.state;

import com.dormeria.lib.api.models.ApiLocation;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class LocationPairMapper extends Lambda<Pair<? extends ApiLocation, ? extends ApiLocation>> implements Function1<LocationEffect, Pair<? extends ApiLocation, ? extends ApiLocation>> {
    public static final LocationPairMapper INSTANCE = new LocationPairMapper();

    LocationPairMapper() {
        // Declares arity one, matching the single LocationEffect argument.
        super(1);
    }

    @Override
    public final Pair<ApiLocation, ApiLocation> invoke(LocationEffect it) {
        return it.getLocations();
    }
}
