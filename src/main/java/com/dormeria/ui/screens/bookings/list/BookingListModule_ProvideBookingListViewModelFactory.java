/*
 * Supplies BookingListViewModel instances by passing a list item formatter, a page-loading action,
 * a booking request action and a TimeProvider to BookingListModule. Construction is deferred: the
 * constructor and create only store the providers, and get resolves them and calls the static
 * provide method, which rejects a null module result.
 */
package com.dormeria.ui.screens.bookings.list;

import com.dormeria.ui.screens.bookings.list.actions.CreateBookingRequestAction;
import com.dormeria.ui.screens.bookings.list.actions.GetBookingsForPageAction;
import com.dormeria.utils.datetime.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingListModule_ProvideBookingListViewModelFactory implements Factory<BookingListViewModel> {
  private final BookingListModule module;

  private final Provider<BookingListItemFormatter> bookingListItemFormatterProvider;

  private final Provider<GetBookingsForPageAction> getBookingsForPageActionProvider;

  private final Provider<CreateBookingRequestAction> createBookingRequestActionProvider;

  /**
   * Despite its name, this field is a Provider of TimeProvider; get must be called on it to obtain
   * the TimeProvider the module expects.
   */
  private final Provider<TimeProvider> timeProvider;

  public BookingListModule_ProvideBookingListViewModelFactory(BookingListModule module,
      Provider<BookingListItemFormatter> bookingListItemFormatterProvider,
      Provider<GetBookingsForPageAction> getBookingsForPageActionProvider,
      Provider<CreateBookingRequestAction> createBookingRequestActionProvider,
      Provider<TimeProvider> timeProvider) {
    this.module = module;
    this.bookingListItemFormatterProvider = bookingListItemFormatterProvider;
    this.getBookingsForPageActionProvider = getBookingsForPageActionProvider;
    this.createBookingRequestActionProvider = createBookingRequestActionProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public BookingListViewModel get() {
    // No caching happens here, so two get calls invoke the module twice; keeping one view model
    // per screen is left to the module or to whatever holds the result.
    return provideBookingListViewModel(module, bookingListItemFormatterProvider.get(), getBookingsForPageActionProvider.get(), createBookingRequestActionProvider.get(), timeProvider.get());
  }

  public static BookingListModule_ProvideBookingListViewModelFactory create(
      BookingListModule module,
      Provider<BookingListItemFormatter> bookingListItemFormatterProvider,
      Provider<GetBookingsForPageAction> getBookingsForPageActionProvider,
      Provider<CreateBookingRequestAction> createBookingRequestActionProvider,
      Provider<TimeProvider> timeProvider) {
    return new BookingListModule_ProvideBookingListViewModelFactory(module, bookingListItemFormatterProvider, getBookingsForPageActionProvider, createBookingRequestActionProvider, timeProvider);
  }

  /**
   * Usable without a factory instance when the caller already has the four dependencies.
   */
  public static BookingListViewModel provideBookingListViewModel(BookingListModule module,
      BookingListItemFormatter bookingListItemFormatter,
      GetBookingsForPageAction getBookingsForPageAction,
      CreateBookingRequestAction createBookingRequestAction, TimeProvider timeProvider) {
    // A null view model from the module raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(module.provideBookingListViewModel(bookingListItemFormatter, getBookingsForPageAction, createBookingRequestAction, timeProvider));
  }
}
