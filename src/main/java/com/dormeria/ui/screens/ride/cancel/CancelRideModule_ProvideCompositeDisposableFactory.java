/*
 * Hands out the CompositeDisposable made by CancelRideModule.provideCompositeDisposable. That
 * method takes no inputs, so the factory holds only the module.
 */
package com.dormeria.ui.screens.ride.cancel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

public final class CancelRideModule_ProvideCompositeDisposableFactory implements Factory<CompositeDisposable> {
  private final CancelRideModule module;

  public CancelRideModule_ProvideCompositeDisposableFactory(CancelRideModule module) {
    this.module = module;
  }

  @Override
  public CompositeDisposable get() {
    // Calls the module on every get(); this factory does not cache, so any reuse depends on the
    // module or on scoping around it.
    return provideCompositeDisposable(module);
  }

  public static CancelRideModule_ProvideCompositeDisposableFactory create(CancelRideModule module) {
    return new CancelRideModule_ProvideCompositeDisposableFactory(module);
  }

  public static CompositeDisposable provideCompositeDisposable(CancelRideModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompositeDisposable());
  }
}
