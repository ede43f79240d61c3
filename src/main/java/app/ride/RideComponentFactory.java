/*
 * Dagger factory that creates a new RideComponentHolder on each get(), while the factory itself is
 * a single instance held in a nested class.
 */
package app.ride;

import dagger.internal.Factory;

public final class RideComponentFactory implements Factory<RideComponentHolder> {
   public static RideComponentFactory getInstance() {
      return RideComponentFactory.InstanceHolder.getInstance();
   }

   public static RideComponentHolder newInstance() {
      return new RideComponentHolder();
   }

   @Override
   public RideComponentHolder get() {
      return newInstance();
   }

   private static final class InstanceHolder {
      /**
       * Created when InstanceHolder is first touched, through JVM class initialisation.
       */
      private static final RideComponentFactory instance = new RideComponentFactory();

      static RideComponentFactory getInstance() {
         return instance;
      }
   }
}
