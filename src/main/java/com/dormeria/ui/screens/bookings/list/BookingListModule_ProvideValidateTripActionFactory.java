/*
 * Binds CreateBookingRequestAction through the module method named provideValidateTripAction,
 * whose only input is a ReBookingValidator resolved from its provider on each get call. The static
 * provide method adds a null check on the module result.
 */
package com.dormeria.ui.screens.bookings.list;

import com.dormeria.ui.screens.bookings.ReBookingValidator;
import com.dormeria.ui.screens.bookings.list.actions.CreateBookingRequestAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingListModule_ProvideValidateTripActionFactory implements Factory<CreateBookingRequestAction> {
  private final BookingListModule module;

  private final Provider<ReBookingValidator> bookingValidatorProvider;

  public BookingListModule_ProvideValidateTripActionFactory(BookingListModule module,
      Provider<ReBookingValidator> bookingValidatorProvider) {
    this.module = module;
    this.bookingValidatorProvider = bookingValidatorProvider;
  }

  @Override
  public CreateBookingRequestAction get() {
    // The validator is looked up per call, so its lifetime follows that provider's scoping.
    return provideValidateTripAction(module, bookingValidatorProvider.get());
  }

  public static BookingListModule_ProvideValidateTripActionFactory create(BookingListModule module,
      Provider<ReBookingValidator> bookingValidatorProvider) {
    return new BookingListModule_ProvideValidateTripActionFactory(module, bookingValidatorProvider);
  }

  public static CreateBookingRequestAction provideValidateTripAction(BookingListModule module,
      ReBookingValidator bookingValidator) {
    // A null return from provideValidateTripAction becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideValidateTripAction(bookingValidator));
  }
}
