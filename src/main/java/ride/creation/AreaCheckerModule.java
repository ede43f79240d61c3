/*
 * Supplies the one shared polygon checker as the area point checker.
 */
package ride.creation;

public final class AreaCheckerModule {
   public final AreaPointChecker areaChecker() {
      return PolygonAreaChecker.INSTANCE;
   }
}
