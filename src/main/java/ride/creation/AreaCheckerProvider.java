/*
 * Dagger factory that yields the module's area point checker on each get through newInstance.
 * newInstance throws an exception if the module returns null.
 */
package ride.creation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AreaCheckerProvider implements Factory<AreaPointChecker> {
   private final AreaCheckerModule module;

   public AreaCheckerProvider(AreaCheckerModule module) {
      this.module = module;
   }

   public static AreaCheckerProvider create(AreaCheckerModule module) {
      return new AreaCheckerProvider(module);
   }

   public static AreaPointChecker newInstance(AreaCheckerModule module) {
      return Preconditions.checkNotNullFromProvides(module.areaChecker());
   }

   @Override
   public AreaPointChecker get() {
      return newInstance(this.module);
   }
}
