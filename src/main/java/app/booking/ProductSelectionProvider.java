package app.booking;

import app.booking.state.RideState2;
import app.products.di.ProductsRepository;
import app.ui.productselection.BooleanCheck;
import app.ui.productselection.ProductListProvider;
import event.ListSource;
import lx.e_2;
import mx.b_2;
import ride.creation.RideSeriesLoader;
import ry.a_2;
import text2.TextRef;

/**
 * Factory for ProductDelegate. get() builds a new delegate from the current name and dependencies.
 */
public final class ProductSelectionProvider implements e_2<ProductDelegate> {
  /**
   * A plain String dependency. It is fetched on every get() and passed first.
   */
  private final a_2<String> name;

  private final a_2<b_2<RideState2>> repository;

  private final a_2<ProductListProvider> cart;

  private final a_2<RideSeriesLoader> pricing;

  private final a_2<BooleanCheck> payment;

  private final a_2<ProductsRepository> wallet;

  private final a_2<ListSource<TextRef>> locale;

  public ProductSelectionProvider(a_2<String> name, a_2<b_2<RideState2>> repository,
      a_2<ProductListProvider> cart, a_2<RideSeriesLoader> pricing,
      a_2<BooleanCheck> payment, a_2<ProductsRepository> wallet,
      a_2<ListSource<TextRef>> locale) {
    this.name = name;
    this.repository = repository;
    this.cart = cart;
    this.pricing = pricing;
    this.payment = payment;
    this.wallet = wallet;
    this.locale = locale;
  }

  public static ProductSelectionProvider create(a_2<String> name,
      a_2<b_2<RideState2>> repository, a_2<ProductListProvider> cart,
      a_2<RideSeriesLoader> pricing, a_2<BooleanCheck> payment,
      a_2<ProductsRepository> wallet, a_2<ListSource<TextRef>> locale) {
    return new ProductSelectionProvider(name, repository, cart, pricing, payment, wallet, locale);
  }

  /**
   * Order must match the ProductDelegate constructor. cart is a ProductListProvider, pricing a
   * RideSeriesLoader, payment a BooleanCheck, wallet a ProductsRepository and locale a text list.
   */
  public static ProductDelegate provide(String name, b_2<RideState2> repository,
      ProductListProvider cart, RideSeriesLoader pricing, BooleanCheck payment,
      ProductsRepository wallet, ListSource<TextRef> locale) {
    return new ProductDelegate(name, repository, cart, pricing, payment, wallet, locale);
  }

  @Override
  public ProductDelegate get() {
    return provide(name.get(), repository.get(), cart.get(), pricing.get(), payment.get(), wallet.get(), locale.get());
  }
}
