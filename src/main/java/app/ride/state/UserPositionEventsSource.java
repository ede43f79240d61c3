package app.ride.state;

import ez.Function0;
import ez.Function1;
import fz.Intrinsics;
import fz.Lambda;
import nx.Observable;

/**
 * Builds the position event stream from the feature's location provider.
 */
final class UserPositionEventsSource extends Lambda<Observable<UserPositionFeature.UserPositionChange>> implements Function0<Observable<UserPositionFeature.UserPositionChange>> {
    final UserPositionFeature feature;

    UserPositionEventsSource(UserPositionFeature userPositionFeature) {
        super(0);
        this.feature = userPositionFeature;
    }

    private static final UserPositionFeature.UserPositionChange invoke$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.g(tmp0, "$tmp0");
        Intrinsics.g(p0, "p0");
        return (UserPositionFeature.UserPositionChange) tmp0.invoke(p0);
    }

    /**
     * Each call asks the provider for getLocations() again and wraps every LatLng it delivers in a
     * UserPositionChange.
     */
    @Override
    public final Observable<UserPositionFeature.UserPositionChange> a() {
        nx.h_2 locations = UserPositionFeature.access$getUserLocationProvider(this.feature).getLocations();
        Function1 mapper = UserPositionMapper.INSTANCE;
        Observable changes = locations.m(obj -> invoke$lambda$0(mapper, obj)).y();
        Intrinsics.f(changes, "toObservable(...)");
        return changes;
    }
}
