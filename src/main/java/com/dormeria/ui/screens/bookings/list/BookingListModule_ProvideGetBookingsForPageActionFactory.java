/*
 * Produces GetBookingsForPageAction instances from an IxviLinProvider, a CurrentRideRepository, a
 * GetAllProductsAction and a ReBookingValidator, leaving construction to BookingListModule. get
 * resolves the four providers on every call and forwards the values to the static provide method,
 * whose null check guards the module result.
 */
package com.dormeria.ui.screens.bookings.list;

import com.dormeria.lib.product.GetAllProductsAction;
import com.dormeria.plugins.ride.CurrentRideRepository;
import com.dormeria.ui.screens.bookings.ReBookingValidator;
import com.dormeria.ui.screens.bookings.list.actions.GetBookingsForPageAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingListModule_ProvideGetBookingsForPageActionFactory implements Factory<GetBookingsForPageAction> {
  private final BookingListModule module;

  /**
   * A Provider wrapping an IxviLinProvider; calling get on it yields the IxviLinProvider instance
   * that is passed to the module unchanged.
   */
  private final Provider<IxviLinProvider> ixviLinProvider;

  private final Provider<CurrentRideRepository> currentRideRepositoryProvider;

  private final Provider<GetAllProductsAction> getAllProductsActionProvider;

  /**
   * Feeds the module parameter named reBookingValidator; the names differ but both refer to the
   * same ReBookingValidator binding.
   */
  private final Provider<ReBookingValidator> bookingValidatorProvider;

  public BookingListModule_ProvideGetBookingsForPageActionFactory(BookingListModule module,
      Provider<IxviLinProvider> ixviLinProvider,
      Provider<CurrentRideRepository> currentRideRepositoryProvider,
      Provider<GetAllProductsAction> getAllProductsActionProvider,
      Provider<ReBookingValidator> bookingValidatorProvider) {
    this.module = module;
    this.ixviLinProvider = ixviLinProvider;
    this.currentRideRepositoryProvider = currentRideRepositoryProvider;
    this.getAllProductsActionProvider = getAllProductsActionProvider;
    this.bookingValidatorProvider = bookingValidatorProvider;
  }

  @Override
  public GetBookingsForPageAction get() {
    // Values are passed positionally in the order the module method declares, and each provider is
    // queried anew per call.
    return provideGetBookingsForPageAction(module, ixviLinProvider.get(), currentRideRepositoryProvider.get(), getAllProductsActionProvider.get(), bookingValidatorProvider.get());
  }

  public static BookingListModule_ProvideGetBookingsForPageActionFactory create(
      BookingListModule module, Provider<IxviLinProvider> ixviLinProvider,
      Provider<CurrentRideRepository> currentRideRepositoryProvider,
      Provider<GetAllProductsAction> getAllProductsActionProvider,
      Provider<ReBookingValidator> bookingValidatorProvider) {
    return new BookingListModule_ProvideGetBookingsForPageActionFactory(module, ixviLinProvider, currentRideRepositoryProvider, getAllProductsActionProvider, bookingValidatorProvider);
  }

  public static GetBookingsForPageAction provideGetBookingsForPageAction(BookingListModule module,
      IxviLinProvider ixviLinProvider,
      CurrentRideRepository currentRideRepository,
      GetAllProductsAction getAllProductsAction,
      ReBookingValidator reBookingValidator) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideGetBookingsForPageAction(ixviLinProvider, currentRideRepository, getAllProductsAction, reBookingValidator));
  }
}
