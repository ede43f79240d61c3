/*
 * Dagger factory for DefaultLoadPointsOfInterestForProductAction. Each get resolves the passenger
 * API service and the product list provider from their providers. It then passes them to the
 * constructor in that order, so every call yields a new action. newInstance builds one directly
 * from dependencies the caller already has.
 */
package ride.creation;

import app.api.PassengerApiService;
import app.ui.productselection.ProductListProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookingProviderFactory implements Factory<DefaultLoadPointsOfInterestForProductAction> {
   private final Provider<PassengerApiService> bookingProvider;
   private final Provider<ProductListProvider> venueProvider;

   public BookingProviderFactory(Provider<PassengerApiService> bookingProvider, Provider<ProductListProvider> venueProvider) {
      this.bookingProvider = bookingProvider;
      this.venueProvider = venueProvider;
   }

   public static BookingProviderFactory create(Provider<PassengerApiService> bookingProvider, Provider<ProductListProvider> venueProvider) {
      return new BookingProviderFactory(bookingProvider, venueProvider);
   }

   public static DefaultLoadPointsOfInterestForProductAction newInstance(PassengerApiService apiService, ProductListProvider productListProvider) {
      return new DefaultLoadPointsOfInterestForProductAction(apiService, productListProvider);
   }

   @Override
   public DefaultLoadPointsOfInterestForProductAction get() {
      return newInstance(this.bookingProvider.get(), this.venueProvider.get());
   }
}
