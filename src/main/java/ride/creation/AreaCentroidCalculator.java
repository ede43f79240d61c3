/*
 * Reduces an area's multipolygon coordinates to one center point by repeated averaging. Each
 * ring's points are averaged, then each polygon's ring means are averaged, and then the polygon
 * means are averaged once more. The result is not weighted by area, so a hole ring counts as much
 * as its outer ring and a small polygon counts as much as a large one. One stateless instance is
 * shared through INSTANCE.
 */
package ride.creation;

import com.dormeria.lib.api.models.ApiArea;
import geometry.GeoPoint;
import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class AreaCentroidCalculator implements AreaCentroidProvider {
   public static final AreaCentroidCalculator INSTANCE = new AreaCentroidCalculator();

   private AreaCentroidCalculator() {
   }

   // Arithmetic mean of the given points.
   private final GeoPoint centroidOf(List<GeoPoint> points) {
      // Each sum is divided by the count, so an empty list gives 0.0 / 0.0, which is NaN in both
      // coordinates.
      double latitudeSum = 0.0D;
      for (GeoPoint point : points) {
         latitudeSum += point.getLatitude();
      }

      double latitude = latitudeSum / (double) points.size();

      double longitudeSum = 0.0D;
      for (GeoPoint point : points) {
         longitudeSum += point.getLongitude();
      }

      double longitude = longitudeSum / (double) points.size();
      return new GeoPoint(latitude, longitude);
   }

   @Override
   public GeoPoint centroid(ApiArea apiArea) {
      Iterable<List<List<List<Double>>>> polygons = (Iterable) apiArea.getCoordinates();
      ArrayList<GeoPoint> polygonCentroids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(polygons, 10));

      for (List<List<List<Double>>> polygon : polygons) {
         ArrayList<GeoPoint> ringCentroids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(polygon, 10));

         for (List<List<Double>> ring : polygon) {
            ArrayList<GeoPoint> points = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ring, 10));

            for (List<Double> coordinate : ring) {
               // Coordinates are stored as [longitude, latitude].
               points.add(new GeoPoint(coordinate.get(1).doubleValue(), coordinate.get(0).doubleValue()));
            }

            ringCentroids.add(INSTANCE.centroidOf(points));
         }

         // Example: an outer ring mean of latitude 10, longitude 20 and a hole mean of 12, 22 give
         // this polygon the point 11, 21.
         polygonCentroids.add(INSTANCE.centroidOf(ringCentroids));
      }

      return centroidOf(polygonCentroids);
   }
}
