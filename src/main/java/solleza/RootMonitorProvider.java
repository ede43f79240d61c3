/*
 * A Dagger factory that builds RootMonitor instances; each get call fetches an AvailabilityCheck
 * from the provider and returns a new monitor, with no caching.
 */
package solleza;

import app.ride.check.AvailabilityCheck;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RootMonitorProvider implements Factory<RootMonitor> {
   private final Provider<AvailabilityCheck> provider;

   public RootMonitorProvider(Provider<AvailabilityCheck> provider) {
      this.provider = provider;
   }

   public static RootMonitorProvider create(Provider<AvailabilityCheck> provider) {
      return new RootMonitorProvider(provider);
   }

   /**
    * Static entry point so callers can build a monitor directly from an existing check.
    */
   public static RootMonitor newRootMonitor(AvailabilityCheck rootChecker) {
      return new RootMonitor(rootChecker);
   }

   @Override
   public RootMonitor get() {
      return newRootMonitor(this.provider.get());
   }
}
