/*
 * Dagger factory for PaymentMethodRequiredCheck. Each get resolves the product list provider from
 * its provider and builds a new check around it. newInstance does the same from a product list
 * provider the caller already has.
 */
package ride.creation;

import app.ui.productselection.ProductListProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class VenueProviderFactory implements Factory<PaymentMethodRequiredCheck> {
   private final Provider<ProductListProvider> provider;

   public VenueProviderFactory(Provider<ProductListProvider> provider) {
      this.provider = provider;
   }

   public static VenueProviderFactory create(Provider<ProductListProvider> provider) {
      return new VenueProviderFactory(provider);
   }

   public static PaymentMethodRequiredCheck newInstance(ProductListProvider productListProvider) {
      return new PaymentMethodRequiredCheck(productListProvider);
   }

   @Override
   public PaymentMethodRequiredCheck get() {
      return newInstance(this.provider.get());
   }
}
