/*
 * Dagger factory for DefaultInquireRideAction. Each get resolves the passenger API service from
 * its provider and builds a new action around it. newInstance does the same from a service the
 * caller already has.
 */
package ride.creation;

import app.api.PassengerApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RideSeriesFormatterProvider implements Factory<DefaultInquireRideAction> {
   private final Provider<PassengerApiService> provider;

   public RideSeriesFormatterProvider(Provider<PassengerApiService> provider) {
      this.provider = provider;
   }

   public static RideSeriesFormatterProvider create(Provider<PassengerApiService> provider) {
      return new RideSeriesFormatterProvider(provider);
   }

   public static DefaultInquireRideAction newInstance(PassengerApiService apiService) {
      return new DefaultInquireRideAction(apiService);
   }

   @Override
   public DefaultInquireRideAction get() {
      return newInstance(this.provider.get());
   }
}
