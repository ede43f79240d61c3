/*
 * Turns the ride state stream into the user's map position. Each state's position data supplies a
 * LatLng through mapNotNull, and distinctUntilChanged drops consecutive equal positions, so a
 * location that stays the same across several state updates is emitted once.
 */
package app.ride.state;

import app.ride2.RideState2;
import app.ui.ext.MaybeOptionalsKt;
import com.google.android.gms.maps.model.LatLng;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class RideLatLngs {
    public static final Observable<LatLng> latLng(Observable<RideState2> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Observable<LatLng> u = MaybeOptionalsKt.mapNotNull(observable, new Function1<RideState2, LatLng>() {
            @Override
            public final LatLng invoke(RideState2 rideState2) {
                Intrinsics.checkNotNullParameter(rideState2, "it");
                return rideState2.getPositionData().getLatLng();
            }
        }).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(u, "distinctUntilChanged(...)");
        return u;
    }
}
