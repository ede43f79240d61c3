/*
 * Supplies a ReBookingValidator from the AppModule. It has no injected dependencies, so the
 * AppModule given at construction is its only input, and each get() calls the module method again
 * without caching.
 */
package com.dormeria.dagger.module;

import com.dormeria.ui.screens.bookings.ReBookingValidator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideReBookingValidatorFactory implements Factory<ReBookingValidator> {
  private final AppModule module;

  public AppModule_ProvideReBookingValidatorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ReBookingValidator get() {
    return provideReBookingValidator(module);
  }

  public static AppModule_ProvideReBookingValidatorFactory create(AppModule module) {
    return new AppModule_ProvideReBookingValidatorFactory(module);
  }

  /**
   * Throws rather than returning null if the module method yields null.
   */
  public static ReBookingValidator provideReBookingValidator(AppModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideReBookingValidator());
  }
}
