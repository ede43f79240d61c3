/*
 * Produces the PinCodeViewModel by handing PinCodeModule a GetSupportEmailAddressAction, an
 * AuthenticateAction and a computation Scheduler. In the component, resolving the authenticate
 * provider is what triggers creation of the authenticate and request-authentication actions. That
 * makes this factory's get() the top of the construction chain.
 */
package com.dormeria.lib.user.pincode;

import com.dormeria.lib.user.pincode.actions.AuthenticateAction;
import com.dormeria.lib.user.pincode.actions.GetSupportEmailAddressAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinCodeModule_ProvidesPinCodeViewModelFactory implements Factory<PinCodeViewModel> {
  private final PinCodeModule module;

  private final Provider<GetSupportEmailAddressAction> getSupportEmailAddressActionProvider;

  private final Provider<AuthenticateAction> authenticateActionProvider;

  private final Provider<Scheduler> computationSchedulerProvider;

  public PinCodeModule_ProvidesPinCodeViewModelFactory(PinCodeModule module,
      Provider<GetSupportEmailAddressAction> getSupportEmailAddressActionProvider,
      Provider<AuthenticateAction> authenticateActionProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    this.module = module;
    this.getSupportEmailAddressActionProvider = getSupportEmailAddressActionProvider;
    this.authenticateActionProvider = authenticateActionProvider;
    this.computationSchedulerProvider = computationSchedulerProvider;
  }

  // Providers are resolved left to right: support-email action, then authenticate action, then
  // scheduler. A failure in an earlier one means the later ones are never requested.
  @Override
  public PinCodeViewModel get() {
    return providesPinCodeViewModel(module, getSupportEmailAddressActionProvider.get(), authenticateActionProvider.get(), computationSchedulerProvider.get());
  }

  public static PinCodeModule_ProvidesPinCodeViewModelFactory create(PinCodeModule module,
      Provider<GetSupportEmailAddressAction> getSupportEmailAddressActionProvider,
      Provider<AuthenticateAction> authenticateActionProvider,
      Provider<Scheduler> computationSchedulerProvider) {
    return new PinCodeModule_ProvidesPinCodeViewModelFactory(module, getSupportEmailAddressActionProvider, authenticateActionProvider, computationSchedulerProvider);
  }

  // A null view model from the module is rejected with a NullPointerException. Callers holding
  // ready values can use this method without a factory instance.
  public static PinCodeViewModel providesPinCodeViewModel(PinCodeModule instance,
      GetSupportEmailAddressAction getSupportEmailAddressAction,
      AuthenticateAction authenticateAction, Scheduler computationScheduler) {
    return Preconditions.checkNotNullFromProvides(instance.providesPinCodeViewModel(getSupportEmailAddressAction, authenticateAction, computationScheduler));
  }
}
