/*
 * Tests a point against each polygon of an area in turn. It returns true at the first polygon that
 * contains the point, and false if none does or the area has no polygons. It keeps no state, so
 * one instance serves all callers.
 */
package ride.creation;

import com.dormeria.lib.api.models.ApiArea;
import geometry.GeoPoint;
import java.util.List;

public final class PolygonAreaChecker implements AreaPointChecker {
   public static final PolygonAreaChecker INSTANCE = new PolygonAreaChecker();

   private PolygonAreaChecker() {
   }

   @Override
   public boolean contains(ApiArea apiArea, GeoPoint point) {
      Iterable<List<List<List<Double>>>> polygons = (Iterable) apiArea.getCoordinates();

      for (List<List<List<Double>>> polygon : polygons) {
         if (PolygonContainment.containsPoint(polygon, point)) {
            return true;
         }
      }

      return false;
   }
}
