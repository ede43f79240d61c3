/*
 * Dagger factory for BookingTimeStatusResolver. Each get resolves the time provider from its
 * provider and builds a new resolver around it. newInstance does the same from a time provider the
 * caller already has.
 */
package ride.creation;

import app.time.TimeProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TimeProviderFactory implements Factory<BookingTimeStatusResolver> {
   private final Provider<TimeProvider> provider;

   public TimeProviderFactory(Provider<TimeProvider> provider) {
      this.provider = provider;
   }

   public static TimeProviderFactory create(Provider<TimeProvider> provider) {
      return new TimeProviderFactory(provider);
   }

   public static BookingTimeStatusResolver newInstance(TimeProvider timeProvider) {
      return new BookingTimeStatusResolver(timeProvider);
   }

   @Override
   public BookingTimeStatusResolver get() {
      return newInstance(this.provider.get());
   }
}
