/*
 * Turns a set of optional dialog rows into the passenger selection view model by calling the
 * selection module's providesViewModel. The rows come either from a provider, when get() is used,
 * or directly, through the static providesViewModel.
 */
package com.dormeria.lib.passenger.options.passengerdialog;

import com.dormeria.lib.passenger.options.passengerdialog.adapter.Item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Set;

import javax.inject.Provider;

import se.gustavkarlsson.koptional.Optional;

public final class PassengerSelectionModule_ProvidesViewModelFactory implements Factory<PassengerSelectionViewModel> {
  private final PassengerSelectionModule module;

  private final Provider<Set<Optional<Item>>> itemsProvider;

  public PassengerSelectionModule_ProvidesViewModelFactory(PassengerSelectionModule module,
      Provider<Set<Optional<Item>>> itemsProvider) {
    this.module = module;
    this.itemsProvider = itemsProvider;
  }

  @Override
  public PassengerSelectionViewModel get() {
    // The rows are fetched from the provider on every call, so each view model gets the set that
    // exists at that moment.
    return providesViewModel(module, itemsProvider.get());
  }

  public static PassengerSelectionModule_ProvidesViewModelFactory create(
      PassengerSelectionModule module, Provider<Set<Optional<Item>>> itemsProvider) {
    return new PassengerSelectionModule_ProvidesViewModelFactory(module, itemsProvider);
  }

  public static PassengerSelectionViewModel providesViewModel(PassengerSelectionModule instance,
      Set<Optional<Item>> items) {
    // Throws a NullPointerException if the module returns null, so get() never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesViewModel(items));
  }
}
