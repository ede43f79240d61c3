/*
 * Singleton mapper from a Ready state to a map camera update, used by RideRouteMapper.mapUpdates.
 * A single scene point centres the map on it; several points fit bounds around all of them.
 */
package app.ride.state;

import app.map.MapBoundsUpdate;
import app.map.MapPositionUpdate;
import app.map.MapUpdate;
import app.ride2.LocationMapUtilsKt;
import app.ride2.RideState2;
import com.google.android.gms.maps.model.LatLng;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class RideSceneBuilder extends Lambda<MapUpdate> implements Function1<RideState2.Ready, MapUpdate> {
    public static final RideSceneBuilder instance = new RideSceneBuilder();

    RideSceneBuilder() {
        super(1);
    }

    @Override
    public final MapUpdate invoke(RideState2.Ready ready) {
        Intrinsics.checkNotNullParameter(ready, "it");
        List list = RideRouteMapper.sceneLatLngs(ready);
        int size = list.size();
        // An empty point list throws IllegalStateException with the state in the message; this
        // happens only when even the fallback points are all missing.
        if (size == 0) {
            throw new IllegalStateException(("Scene locations must not be empty in " + ready).toString());
        }
        return size != 1 ? new MapBoundsUpdate(LocationMapUtilsKt.toLatLngBounds(list)) : new MapPositionUpdate((LatLng) kotlin.collections.CollectionsKt.first(list));
    }
}
