/*
 * Adapts the module's provideEditPhoneNumberModule method to Dagger's Factory interface. It stores
 * the module instance together with providers for the two actions, and each get call pulls one of
 * each action and asks the module for a view model. The static provideEditPhoneNumberModule
 * performs that call and rejects a null result, so a module method that returns null fails here
 * instead of later in the screen. Whether repeated requests share one view model is left to
 * whoever wraps this factory, such as the DoubleCheck in the component.
 */
package com.dormeria.feature.user.edit.phonenumber;

import com.dormeria.feature.user.edit.phonenumber.actions.GetPhoneNumberAction;
import com.dormeria.ui.common.actions.RequestPhoneVerificationCodeAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditPhoneNumberModule_ProvideEditPhoneNumberModuleFactory implements Factory<EditPhoneNumberViewModel> {
  private final EditPhoneNumberModule module;

  private final Provider<RequestPhoneVerificationCodeAction> requestPhoneVerificationCodeActionProvider;

  private final Provider<GetPhoneNumberAction> getPhoneNumberActionProvider;

  public EditPhoneNumberModule_ProvideEditPhoneNumberModuleFactory(EditPhoneNumberModule module,
      Provider<RequestPhoneVerificationCodeAction> requestPhoneVerificationCodeActionProvider,
      Provider<GetPhoneNumberAction> getPhoneNumberActionProvider) {
    this.module = module;
    this.requestPhoneVerificationCodeActionProvider = requestPhoneVerificationCodeActionProvider;
    this.getPhoneNumberActionProvider = getPhoneNumberActionProvider;
  }

  @Override
  public EditPhoneNumberViewModel get() {
    // Reads the request-code provider first, then the get-number provider, once each per call; no
    // instance is cached here.
    return provideEditPhoneNumberModule(module, requestPhoneVerificationCodeActionProvider.get(), getPhoneNumberActionProvider.get());
  }

  public static EditPhoneNumberModule_ProvideEditPhoneNumberModuleFactory create(
      EditPhoneNumberModule module,
      Provider<RequestPhoneVerificationCodeAction> requestPhoneVerificationCodeActionProvider,
      Provider<GetPhoneNumberAction> getPhoneNumberActionProvider) {
    return new EditPhoneNumberModule_ProvideEditPhoneNumberModuleFactory(module, requestPhoneVerificationCodeActionProvider, getPhoneNumberActionProvider);
  }

  public static EditPhoneNumberViewModel provideEditPhoneNumberModule(EditPhoneNumberModule instance,
      RequestPhoneVerificationCodeAction requestPhoneVerificationCodeAction,
      GetPhoneNumberAction getPhoneNumberAction) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // because the view model is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideEditPhoneNumberModule(requestPhoneVerificationCodeAction, getPhoneNumberAction));
  }
}
