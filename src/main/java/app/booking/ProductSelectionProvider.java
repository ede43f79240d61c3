/*
 * Dagger factory for ProductDelegate, built from a String, the ride state knot, a product list
 * provider, a ride series loader, a boolean check, the products repository and a text list source.
 * The constructor only stores providers. get resolves all seven at call time and delegates to the
 * static provide, which creates a new delegate per call.
 */
package app.booking;

import app.booking.state.RideState2;
import app.products.di.ProductsRepository;
import app.ui.productselection.BooleanCheck;
import app.ui.productselection.ProductListProvider;
import event.ListSource;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import ride.creation.RideSeriesLoader;
import javax.inject.Provider;
import text2.TextRef;

public final class ProductSelectionProvider implements Factory<ProductDelegate> {
  /**
   * The plain String is injected like any other dependency, so the graph needs a binding for it.
   * It is passed through here without being read.
   */
  private final Provider<String> name;

  private final Provider<CompositeKnot<RideState2>> repository;

  private final Provider<ProductListProvider> cart;

  private final Provider<RideSeriesLoader> pricing;

  private final Provider<BooleanCheck> payment;

  private final Provider<ProductsRepository> wallet;

  private final Provider<ListSource<TextRef>> locale;

  public ProductSelectionProvider(Provider<String> name, Provider<CompositeKnot<RideState2>> repository,
      Provider<ProductListProvider> cart, Provider<RideSeriesLoader> pricing,
      Provider<BooleanCheck> payment, Provider<ProductsRepository> wallet,
      Provider<ListSource<TextRef>> locale) {
    this.name = name;
    this.repository = repository;
    this.cart = cart;
    this.pricing = pricing;
    this.payment = payment;
    this.wallet = wallet;
    this.locale = locale;
  }

  public static ProductSelectionProvider create(Provider<String> name,
      Provider<CompositeKnot<RideState2>> repository, Provider<ProductListProvider> cart,
      Provider<RideSeriesLoader> pricing, Provider<BooleanCheck> payment,
      Provider<ProductsRepository> wallet, Provider<ListSource<TextRef>> locale) {
    return new ProductSelectionProvider(name, repository, cart, pricing, payment, wallet, locale);
  }

  public static ProductDelegate provide(String name, CompositeKnot<RideState2> repository,
      ProductListProvider cart, RideSeriesLoader pricing, BooleanCheck payment,
      ProductsRepository wallet, ListSource<TextRef> locale) {
    return new ProductDelegate(name, repository, cart, pricing, payment, wallet, locale);
  }

  @Override
  public ProductDelegate get() {
    // Each get call resolves every provider again, in constructor order.
    return provide(name.get(), repository.get(), cart.get(), pricing.get(), payment.get(), wallet.get(), locale.get());
  }
}
