/*
 * Supplies the Observable of UserPositionChange events for the knot. Each call reads the location
 * Flowable from the feature's LocationUpdatesController through the access$ accessor, wraps each
 * LatLng with UserPositionMapper, and converts the result to an Observable.
 */
package app.ride.state;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;

final class UserPositionEventsSource extends Lambda<Observable<UserPositionFeature.UserPositionChange>> implements Function0<Observable<UserPositionFeature.UserPositionChange>> {
    final UserPositionFeature feature;

    UserPositionEventsSource(UserPositionFeature userPositionFeature) {
        super(0);
        this.feature = userPositionFeature;
    }

    /**
     * Adapts the stored mapper to RxJava's map, rejecting null input and casting the result.
     */
    private static final UserPositionFeature.UserPositionChange invoke$lambda$0(Function1 tmp0, Object p0) {
        Intrinsics.checkNotNullParameter(tmp0, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (UserPositionFeature.UserPositionChange) tmp0.invoke(p0);
    }

    @Override
    public final Observable<UserPositionFeature.UserPositionChange> invoke() {
        io.reactivex.Flowable locations = UserPositionFeature.access$getUserLocationProvider(this.feature).getLocations();
        Function1 mapper = UserPositionMapper.INSTANCE;
        // toObservable converts the Flowable, so location updates reach the knot as an Observable
        // source.
        Observable changes = locations.map(obj -> invoke$lambda$0(mapper, obj)).toObservable();
        Intrinsics.checkNotNullExpressionValue(changes, "toObservable(...)");
        return changes;
    }
}
