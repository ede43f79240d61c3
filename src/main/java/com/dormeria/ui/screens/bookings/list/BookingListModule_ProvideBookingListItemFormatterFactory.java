/*
 * Builds BookingListItemFormatter instances by passing a Context, a time formatter, an address
 * formatter and the payment-method and money formatting actions to BookingListModule. The factory
 * stores only the module and five providers. Each get call resolves all five providers and passes
 * the values straight through to the static provide method, which rejects a null result from the
 * module.
 */
package com.dormeria.ui.screens.bookings.list;

import android.content.Context;

import com.dormeria.domain.payment.actions.FormatMoneyAction;
import com.dormeria.domain.payment.actions.FormatPaymentMethodAction;
import com.dormeria.ui.formatters.address.AddressFormatter;
import com.dormeria.ui.formatters.time.TimeFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingListModule_ProvideBookingListItemFormatterFactory implements Factory<BookingListItemFormatter> {
  private final BookingListModule module;

  /**
   * Dependencies are kept as providers rather than values, so nothing is resolved when the factory
   * is built and each binding keeps its own scope.
   */
  private final Provider<Context> contextProvider;

  private final Provider<TimeFormatter> timeFormatterProvider;

  private final Provider<AddressFormatter> addressFormatterProvider;

  private final Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider;

  private final Provider<FormatMoneyAction> formatMoneyActionProvider;

  public BookingListModule_ProvideBookingListItemFormatterFactory(BookingListModule module,
      Provider<Context> contextProvider, Provider<TimeFormatter> timeFormatterProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider,
      Provider<FormatMoneyAction> formatMoneyActionProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.timeFormatterProvider = timeFormatterProvider;
    this.addressFormatterProvider = addressFormatterProvider;
    this.formatPaymentMethodActionProvider = formatPaymentMethodActionProvider;
    this.formatMoneyActionProvider = formatMoneyActionProvider;
  }

  @Override
  public BookingListItemFormatter get() {
    // Every get call invokes all five providers and the module method again. This factory keeps no
    // instance, so any reuse of a formatter comes from the module or the providers' scoping.
    return provideBookingListItemFormatter(module, contextProvider.get(), timeFormatterProvider.get(), addressFormatterProvider.get(), formatPaymentMethodActionProvider.get(), formatMoneyActionProvider.get());
  }

  /**
   * create only stores the providers without calling any of them, so no dependency is built until
   * get runs.
   */
  public static BookingListModule_ProvideBookingListItemFormatterFactory create(
      BookingListModule module, Provider<Context> contextProvider,
      Provider<TimeFormatter> timeFormatterProvider,
      Provider<AddressFormatter> addressFormatterProvider,
      Provider<FormatPaymentMethodAction> formatPaymentMethodActionProvider,
      Provider<FormatMoneyAction> formatMoneyActionProvider) {
    return new BookingListModule_ProvideBookingListItemFormatterFactory(module, contextProvider, timeFormatterProvider, addressFormatterProvider, formatPaymentMethodActionProvider, formatMoneyActionProvider);
  }

  /**
   * Lets a caller that already holds the five values build a formatter directly, skipping the
   * providers entirely.
   */
  public static BookingListItemFormatter provideBookingListItemFormatter(BookingListModule module,
      Context context, TimeFormatter timeFormatter, AddressFormatter addressFormatter,
      FormatPaymentMethodAction formatPaymentMethodAction,
      FormatMoneyAction formatMoneyAction) {
    // Throws a NullPointerException if the module returns null, so a broken provides method fails
    // at injection time rather than later at first use.
    return Preconditions.checkNotNullFromProvides(module.provideBookingListItemFormatter(context, timeFormatter, addressFormatter, formatPaymentMethodAction, formatMoneyAction));
  }
}
