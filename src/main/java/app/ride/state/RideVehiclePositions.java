/*
 * Turns the ride state stream into vehicle positions. Each state's position data supplies its
 * vehicle position through mapNotNull, and distinctUntilChanged drops consecutive equal positions,
 * so a position that has not changed is reported only once.
 */
package app.ride.state;

import app.ride2.RideState2;
import app.ui.ext.MaybeOptionalsKt;
import com.dormeria.lib.api.models.ApiVehiclePosition;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;

public final class RideVehiclePositions {
    public static final Observable<ApiVehiclePosition> vehiclePosition(Observable<RideState2> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Observable<ApiVehiclePosition> u = MaybeOptionalsKt.mapNotNull(observable, new Function1<RideState2, ApiVehiclePosition>() {
            @Override
            public final ApiVehiclePosition invoke(RideState2 rideState2) {
                Intrinsics.checkNotNullParameter(rideState2, "it");
                return rideState2.getPositionData().getVehiclePosition();
            }
        }).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(u, "distinctUntilChanged(...)");
        return u;
    }
}
