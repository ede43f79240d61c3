/*
 * Produces a GetSupportEmailAddressAction by passing the IokiService from its provider to
 * PinCodeModule.provideGetSupportEmailAddressAction. The provider is read only when get() runs,
 * and a null from the module is rejected with a NullPointerException.
 */
package com.dormeria.lib.user.pincode;

import com.dormeria.api.service.IokiService;
import com.dormeria.lib.user.pincode.actions.GetSupportEmailAddressAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinCodeModule_ProvideGetSupportEmailAddressActionFactory implements Factory<GetSupportEmailAddressAction> {
  private final PinCodeModule module;

  private final Provider<IokiService> iokiServiceProvider;

  public PinCodeModule_ProvideGetSupportEmailAddressActionFactory(PinCodeModule module,
      Provider<IokiService> iokiServiceProvider) {
    this.module = module;
    this.iokiServiceProvider = iokiServiceProvider;
  }

  // Asks the module again on every call; the component gets single creation by wrapping this
  // factory in DoubleCheck.
  @Override
  public GetSupportEmailAddressAction get() {
    return provideGetSupportEmailAddressAction(module, iokiServiceProvider.get());
  }

  public static PinCodeModule_ProvideGetSupportEmailAddressActionFactory create(
      PinCodeModule module, Provider<IokiService> iokiServiceProvider) {
    return new PinCodeModule_ProvideGetSupportEmailAddressActionFactory(module, iokiServiceProvider);
  }

  public static GetSupportEmailAddressAction provideGetSupportEmailAddressAction(
      PinCodeModule instance, IokiService iokiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideGetSupportEmailAddressAction(iokiService));
  }
}
