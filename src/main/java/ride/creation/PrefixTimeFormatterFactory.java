/*
 * Dagger factory for CreateRideSeriesAction. Each get resolves the passenger API service from its
 * provider and builds a new action around it. newInstance does the same from a service the caller
 * already has.
 */
package ride.creation;

import app.api.PassengerApiService;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PrefixTimeFormatterFactory implements Factory<CreateRideSeriesAction> {
   private final Provider<PassengerApiService> provider;

   public PrefixTimeFormatterFactory(Provider<PassengerApiService> provider) {
      this.provider = provider;
   }

   public static PrefixTimeFormatterFactory create(Provider<PassengerApiService> provider) {
      return new PrefixTimeFormatterFactory(provider);
   }

   public static CreateRideSeriesAction newInstance(PassengerApiService apiService) {
      return new CreateRideSeriesAction(apiService);
   }

   @Override
   public CreateRideSeriesAction get() {
      return newInstance(this.provider.get());
   }
}
