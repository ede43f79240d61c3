/*
 * Moves a point into an area by probing spots 200 metres away at headings from 135 to 495 degrees
 * in 45-degree steps, nine in all. It returns the first spot that the injected AreaPointChecker
 * reports inside the area. When none qualifies, the original point comes back unchanged, and the
 * input point itself is never tested.
 */
package ride.creation;

import app.journey.step.SolutionMapperKt;
import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.dormeria.lib.api.models.ApiArea;
import geometry.GeoPoint;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import java.util.Iterator;

public final class AreaEdgeFinder implements PointToAreaMapper {
    private final AreaPointChecker containsPointAction;

    public AreaEdgeFinder(AreaPointChecker containsPointAction) {
        Intrinsics.checkNotNullParameter(containsPointAction, "areaContainsPointAction");
        this.containsPointAction = containsPointAction;
    }

    @Override
    public GeoPoint snapToArea(GeoPoint from, ApiArea area) {
        Intrinsics.checkNotNullParameter(from, "from");
        Intrinsics.checkNotNullParameter(area, "area");

        // As headings, 405, 450 and 495 point the same way as 45, 90 and 135, so the probing order
        // starts south-east and sweeps clockwise.
        Iterator it = RangesKt.step(new IntRange(135, 495), 45).iterator();

        while (it.hasNext()) {
            int angle = ((IntIterator) it).nextInt();
            // 200.0 is the offset distance in metres from the starting point.
            LatLng offset = SphericalUtil.computeOffset(
                    SolutionMapperKt.toLatLng(from),
                    200.0, angle);
            Intrinsics.checkNotNullExpressionValue(offset, "computeOffset(...)");
            GeoPoint anglePoint = SolutionMapperKt.toGeoPoint(offset);

            if (containsPointAction.contains(area, anglePoint)) {
                return anglePoint;
            }
        }
        return from;
    }
}
