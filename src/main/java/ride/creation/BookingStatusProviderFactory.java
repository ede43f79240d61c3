/*
 * Dagger factory for StationsPointsOfInterestAction. Each get resolves the product list provider
 * and the passenger API service and builds a new action from them. In the constructor, create and
 * newInstance, the product list provider comes first and the API service second.
 */
package ride.creation;

import app.api.PassengerApiService;
import app.ui.productselection.ProductListProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookingStatusProviderFactory implements Factory<StationsPointsOfInterestAction> {
   private final Provider<PassengerApiService> bookingProvider;
   private final Provider<ProductListProvider> venueProvider;

   public BookingStatusProviderFactory(Provider<ProductListProvider> venueProvider, Provider<PassengerApiService> bookingProvider) {
      this.venueProvider = venueProvider;
      this.bookingProvider = bookingProvider;
   }

   public static BookingStatusProviderFactory create(Provider<ProductListProvider> venueProvider, Provider<PassengerApiService> bookingProvider) {
      return new BookingStatusProviderFactory(venueProvider, bookingProvider);
   }

   public static StationsPointsOfInterestAction newInstance(ProductListProvider productListProvider, PassengerApiService apiService) {
      return new StationsPointsOfInterestAction(productListProvider, apiService);
   }

   @Override
   public StationsPointsOfInterestAction get() {
      return newInstance(this.venueProvider.get(), this.bookingProvider.get());
   }
}
