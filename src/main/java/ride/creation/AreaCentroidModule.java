/*
 * Supplies the one shared centroid calculator whenever an area centroid provider is requested.
 */
package ride.creation;

public final class AreaCentroidModule {
   public final AreaCentroidProvider centroidCalculator() {
      return AreaCentroidCalculator.INSTANCE;
   }
}
