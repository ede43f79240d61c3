/*
 * Dagger factory for UpdateSelectedProductAction. Each get resolves the products repository and
 * the product selection listener from their providers. It then passes them to the constructor in
 * that order, so every call yields a new action. newInstance builds one directly from dependencies
 * the caller already has.
 */
package ride.creation;

import app.products.di.ProductsRepository;
import app.ui.productselection.ProductSelectionListener;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BookingVenueProviderFactory implements Factory<UpdateSelectedProductAction> {
   private final Provider<ProductsRepository> bookingProvider;
   private final Provider<ProductSelectionListener> venueProvider;

   public BookingVenueProviderFactory(Provider<ProductsRepository> bookingProvider, Provider<ProductSelectionListener> venueProvider) {
      this.bookingProvider = bookingProvider;
      this.venueProvider = venueProvider;
   }

   public static BookingVenueProviderFactory create(Provider<ProductsRepository> bookingProvider, Provider<ProductSelectionListener> venueProvider) {
      return new BookingVenueProviderFactory(bookingProvider, venueProvider);
   }

   public static UpdateSelectedProductAction newInstance(ProductsRepository productsRepository, ProductSelectionListener selectionListener) {
      return new UpdateSelectedProductAction(productsRepository, selectionListener);
   }

   @Override
   public UpdateSelectedProductAction get() {
      return newInstance(this.bookingProvider.get(), this.venueProvider.get());
   }
}
