/*
 * Dagger factory that hands out the module's area centroid provider. Each get delegates to
 * newInstance, which returns whatever the module supplies and throws if that value is null.
 */
package ride.creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaCentroidProviderFactory implements Factory<AreaCentroidProvider> {
   private final AreaCentroidModule module;

   public AreaCentroidProviderFactory(AreaCentroidModule module) {
      this.module = module;
   }

   public static AreaCentroidProviderFactory create(AreaCentroidModule module) {
      return new AreaCentroidProviderFactory(module);
   }

   public static AreaCentroidProvider newInstance(AreaCentroidModule module) {
      return Preconditions.checkNotNullFromProvides(module.centroidCalculator());
   }

   @Override
   public AreaCentroidProvider get() {
      return newInstance(this.module);
   }
}
