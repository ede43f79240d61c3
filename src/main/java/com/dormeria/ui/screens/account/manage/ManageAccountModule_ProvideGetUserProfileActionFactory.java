/*
 * Supplies a GetUserProfileAction for injection by handing an IokiService, pulled from its
 * provider on each request, to ManageAccountModule. The static create and provide methods let
 * callers either keep a reusable factory or get one action directly without a factory instance.
 */
package com.dormeria.ui.screens.account.manage;

import com.dormeria.api.service.IokiService;
import com.dormeria.lib.user.actions.GetUserProfileAction;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageAccountModule_ProvideGetUserProfileActionFactory implements Factory<GetUserProfileAction> {
  private final ManageAccountModule module;

  private final Provider<IokiService> iokiServiceProvider;

  public ManageAccountModule_ProvideGetUserProfileActionFactory(ManageAccountModule module,
      Provider<IokiService> iokiServiceProvider) {
    this.module = module;
    this.iokiServiceProvider = iokiServiceProvider;
  }

  @Override
  public GetUserProfileAction get() {
    // A fresh lookup on the provider runs on every get call, so whether the IokiService is shared
    // depends on that provider's scoping, not on this factory.
    return provideGetUserProfileAction(module, iokiServiceProvider.get());
  }

  public static ManageAccountModule_ProvideGetUserProfileActionFactory create(
      ManageAccountModule module, Provider<IokiService> iokiServiceProvider) {
    return new ManageAccountModule_ProvideGetUserProfileActionFactory(module, iokiServiceProvider);
  }

  public static GetUserProfileAction provideGetUserProfileAction(ManageAccountModule module,
      IokiService iokiService) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null action never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(module.provideGetUserProfileAction(iokiService));
  }
}
