/*
 * Assembles a CancelRideViewModel from four inputs: an action that loads the initial cancel data,
 * the CancelRideAction, a money formatter and a CompositeDisposable. Each input has its own
 * provider. get() resolves all four and hands them, with the CancelRideModule, to the static
 * provide method, which calls the module and rejects a null result. The providers are resolved on
 * every call, so whether view models share any of these inputs is decided by the providers.
 */
package com.dormeria.ui.screens.ride.cancel;

import com.dormeria.domain.payment.actions.FormatMoneyAction;
import com.dormeria.ui.screens.ride.cancel.actions.CancelRideAction;
import com.dormeria.ui.screens.ride.cancel.actions.GetInitialCancelRideDataAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class CancelRideModule_ProvideCancelRideViewModel$app_rmvReleaseFactory implements Factory<CancelRideViewModel> {
  private final CancelRideModule module;

  private final Provider<GetInitialCancelRideDataAction> getInitialCancelRideDataActionProvider;

  private final Provider<CancelRideAction> cancelRideActionProvider;

  private final Provider<FormatMoneyAction> formatMoneyActionProvider;

  /**
   * Container the view model receives for its disposables; it is resolved on each get() like the
   * other inputs.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  public CancelRideModule_ProvideCancelRideViewModel$app_rmvReleaseFactory(CancelRideModule module,
      Provider<GetInitialCancelRideDataAction> getInitialCancelRideDataActionProvider,
      Provider<CancelRideAction> cancelRideActionProvider,
      Provider<FormatMoneyAction> formatMoneyActionProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    this.module = module;
    this.getInitialCancelRideDataActionProvider = getInitialCancelRideDataActionProvider;
    this.cancelRideActionProvider = cancelRideActionProvider;
    this.formatMoneyActionProvider = formatMoneyActionProvider;
    this.disposablesProvider = disposablesProvider;
  }

  @Override
  public CancelRideViewModel get() {
    // Arguments are evaluated left to right, so the data-loading action is resolved first and the
    // disposable container last.
    return provideCancelRideViewModel$app_rmvRelease(module, getInitialCancelRideDataActionProvider.get(), cancelRideActionProvider.get(), formatMoneyActionProvider.get(), disposablesProvider.get());
  }

  /**
   * Stores the providers without resolving them.
   */
  public static CancelRideModule_ProvideCancelRideViewModel$app_rmvReleaseFactory create(
      CancelRideModule module,
      Provider<GetInitialCancelRideDataAction> getInitialCancelRideDataActionProvider,
      Provider<CancelRideAction> cancelRideActionProvider,
      Provider<FormatMoneyAction> formatMoneyActionProvider,
      Provider<CompositeDisposable> disposablesProvider) {
    return new CancelRideModule_ProvideCancelRideViewModel$app_rmvReleaseFactory(module, getInitialCancelRideDataActionProvider, cancelRideActionProvider, formatMoneyActionProvider, disposablesProvider);
  }

  public static CancelRideViewModel provideCancelRideViewModel$app_rmvRelease(
      CancelRideModule instance, GetInitialCancelRideDataAction getInitialCancelRideDataAction,
      CancelRideAction cancelRideAction, FormatMoneyAction formatMoneyAction,
      CompositeDisposable disposables) {
    // A null view model from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideCancelRideViewModel$app_rmvRelease(getInitialCancelRideDataAction, cancelRideAction, formatMoneyAction, disposables));
  }
}
