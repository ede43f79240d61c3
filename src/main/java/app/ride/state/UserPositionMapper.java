/*
 * Stateless mapper, shared through INSTANCE, that wraps each LatLng into a UserPositionChange.
 * UserPositionEventsSource applies it to every update from the location provider, and a null
 * position throws here.
 */
package app.ride.state;

import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UserPositionMapper extends Lambda<UserPositionFeature.UserPositionChange> implements Function1<LatLng, UserPositionFeature.UserPositionChange> {
    public static final UserPositionMapper INSTANCE = new UserPositionMapper();

    UserPositionMapper() {
        super(1);
    }

    @Override
    public final UserPositionFeature.UserPositionChange invoke(LatLng it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return new UserPositionFeature.UserPositionChange(it);
    }
}
