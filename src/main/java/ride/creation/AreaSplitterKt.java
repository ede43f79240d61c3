/*
 * Holds a near-world outline ring and splits an ApiArea's polygons into first rings and remaining
 * rings, reversing the point order of each ring. Coordinate pairs are written longitude first, as
 * in GeoJSON.
 */
package ride.creation;

import com.dormeria.lib.api.models.ApiArea;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;

public final class AreaSplitterKt {
    static {
        // The corners are inset by 0.0001 degrees from the poles and from longitude 180.
        Double west = -180 + 0.0001;
        Double north = 90 - 0.0001;
        Double zero = 0.0;

        Double south = -90 + 0.0001;
        Double east = 180 - 0.0001;
        // Nine points run down the west edge, east along the south edge, up the east edge and back
        // west along the north edge, with a 0 midpoint on each edge; the last point repeats the
        // first to close the ring.
        worldBounds = (List) CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new Double[]{west, north}), CollectionsKt.listOf(new Double[]{west, zero}), CollectionsKt.listOf(new Double[]{west, south}), CollectionsKt.listOf(new Double[]{zero, south}), CollectionsKt.listOf(new Double[]{east, south}), CollectionsKt.listOf(new Double[]{east, zero}), CollectionsKt.listOf(new Double[]{east, north}), CollectionsKt.listOf(new Double[]{zero, north}), CollectionsKt.listOf(new Double[]{west, north})});
    }

    private static final List<List<Double>> worldBounds;

    public static final Pair splitArea(ApiArea area) {
        return splitPolygons(area);
    }

    public static final List getWorldBounds() {
        return worldBounds;
    }

    // Separates the first ring of each polygon from the remaining rings
    private static final Pair<List<List<List<Double>>>, List<List<List<Double>>>> splitPolygons(ApiArea area) {
        List<List<List<Double>>> firstPolygons = new ArrayList<>();
        List<List<List<Double>>> otherPolygons = new ArrayList<>();

        for (List<List<List<Double>>> polygon : area.getCoordinates()) {
            int index = 0;
            for (List<List<Double>> ring : polygon) {
                // index counts up from 0 and only goes negative on int overflow, which then
                // throws.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }

                if (index == 0) {
                    // Reversing a ring flips its winding order.
                    firstPolygons.add(CollectionsKt.reversed(ring));
                } else {
                    otherPolygons.add(CollectionsKt.reversed(ring));
                }
                ++index;
            }
        }
        return TuplesKt.to(firstPolygons, otherPolygons);
    }
}
