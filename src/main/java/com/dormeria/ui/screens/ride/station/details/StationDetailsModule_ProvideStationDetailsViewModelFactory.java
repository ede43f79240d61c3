/*
 * Supplies StationDetailsViewModel through StationDetailsModule, giving it an AddressFormatter
 * taken from its provider. Each get() resolves the formatter and calls the module again, so each
 * call yields whatever the module returns at that moment unless scoping elsewhere caches it.
 */
package com.dormeria.ui.screens.ride.station.details;

import com.dormeria.ui.formatters.address.AddressFormatter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StationDetailsModule_ProvideStationDetailsViewModelFactory implements Factory<StationDetailsViewModel> {
  private final StationDetailsModule module;

  private final Provider<AddressFormatter> addressFormatterProvider;

  public StationDetailsModule_ProvideStationDetailsViewModelFactory(StationDetailsModule module,
      Provider<AddressFormatter> addressFormatterProvider) {
    this.module = module;
    this.addressFormatterProvider = addressFormatterProvider;
  }

  @Override
  public StationDetailsViewModel get() {
    return provideStationDetailsViewModel(module, addressFormatterProvider.get());
  }

  public static StationDetailsModule_ProvideStationDetailsViewModelFactory create(
      StationDetailsModule module, Provider<AddressFormatter> addressFormatterProvider) {
    return new StationDetailsModule_ProvideStationDetailsViewModelFactory(module, addressFormatterProvider);
  }

  public static StationDetailsViewModel provideStationDetailsViewModel(
      StationDetailsModule module, AddressFormatter addressFormatter) {
    // A null from the module's provider method raises NullPointerException here, so this binding
    // never injects a null view model.
    return Preconditions.checkNotNullFromProvides(module.provideStationDetailsViewModel(addressFormatter));
  }
}
