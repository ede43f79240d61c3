/*
 * Decides whether a point lies inside one polygon, given as a list of rings, each ring a list of
 * [longitude, latitude] pairs. Each ring is converted to map coordinates and tested with
 * PolyUtil's geodesic containment check. The answers for all rings are then combined by counting
 * matches.
 */
package ride.creation;

import app.journey.step.SolutionMapperKt;
import com.google.android.gms.maps.model.LatLng;
import geometry.GeoPoint;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import com.google.maps.android.PolyUtil;

public final class PolygonContainment {
   public static final boolean containsPoint(List polygon, GeoPoint point) {
      return anyPolygonContains(polygon, point);
   }

   // True only when exactly one ring contains the point, so a point inside a hole is outside.
   private static final boolean anyPolygonContains(List<? extends List<? extends List<Double>>> rings, GeoPoint point) {
      int matches = 0;

      for (List<? extends List<Double>> ring : rings) {
         if (polygonContains(ring, point)) {
            matches++;
         }

         // Stopping at two matches is enough, since any count above one already gives false.
         if (matches > 1) {
            break;
         }
      }

      return matches != 0 && matches == 1;
   }

   private static final boolean polygonContains(List<? extends List<Double>> ring, GeoPoint point) {
      List<LatLng> latLngs = toLatLngs(ring);
      return PolyUtil.containsLocation(SolutionMapperKt.toLatLng(point), latLngs, true);
   }

   private static final List<LatLng> toLatLngs(List<? extends List<Double>> coordinates) {
      ArrayList<LatLng> latLngs = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(coordinates, 10));

      for (List<Double> coordinate : coordinates) {
         // Swaps the stored [longitude, latitude] order into LatLng's latitude-first constructor.
         latLngs.add(new LatLng(coordinate.get(1).doubleValue(), coordinate.get(0).doubleValue()));
      }

      return latLngs;
   }
}
