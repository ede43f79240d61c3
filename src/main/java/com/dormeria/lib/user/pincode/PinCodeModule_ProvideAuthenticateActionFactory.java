/*
 * Builds an AuthenticateAction through PinCodeModule from four dependencies supplied by providers.
 * get() resolves each provider at call time, in the order IokiService, UserAuthRepository,
 * RequestUserAuthenticationAction, MarketingManager. It then passes them to the static
 * provideAuthenticateAction, which calls the module and rejects a null result.
 */
package com.dormeria.lib.user.pincode;

import com.dormeria.api.service.IokiService;
import com.dormeria.lib.user.pincode.actions.AuthenticateAction;
import com.dormeria.lib.user.pincode.actions.RequestUserAuthenticationAction;
import com.dormeria.marketing.MarketingManager;
import com.dormeria.plugins.authorization.UserAuthRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinCodeModule_ProvideAuthenticateActionFactory implements Factory<AuthenticateAction> {
  // The same module instance the component passes to its other factories.
  private final PinCodeModule module;

  private final Provider<IokiService> iokiServiceProvider;

  private final Provider<UserAuthRepository> userAuthRepositoryProvider;

  private final Provider<RequestUserAuthenticationAction> requestUserAuthenticationActionProvider;

  private final Provider<MarketingManager> marketingManagerProvider;

  public PinCodeModule_ProvideAuthenticateActionFactory(PinCodeModule module,
      Provider<IokiService> iokiServiceProvider,
      Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<RequestUserAuthenticationAction> requestUserAuthenticationActionProvider,
      Provider<MarketingManager> marketingManagerProvider) {
    this.module = module;
    this.iokiServiceProvider = iokiServiceProvider;
    this.userAuthRepositoryProvider = userAuthRepositoryProvider;
    this.requestUserAuthenticationActionProvider = requestUserAuthenticationActionProvider;
    this.marketingManagerProvider = marketingManagerProvider;
  }

  // Nothing is cached here: each call resolves all four providers again and asks the module for a
  // new result. Single creation comes only from the DoubleCheck wrapper the component applies.
  @Override
  public AuthenticateAction get() {
    return provideAuthenticateAction(module, iokiServiceProvider.get(), userAuthRepositoryProvider.get(), requestUserAuthenticationActionProvider.get(), marketingManagerProvider.get());
  }

  // Only stores the providers; no dependency is resolved until get() runs.
  public static PinCodeModule_ProvideAuthenticateActionFactory create(PinCodeModule module,
      Provider<IokiService> iokiServiceProvider,
      Provider<UserAuthRepository> userAuthRepositoryProvider,
      Provider<RequestUserAuthenticationAction> requestUserAuthenticationActionProvider,
      Provider<MarketingManager> marketingManagerProvider) {
    return new PinCodeModule_ProvideAuthenticateActionFactory(module, iokiServiceProvider, userAuthRepositoryProvider, requestUserAuthenticationActionProvider, marketingManagerProvider);
  }

  // Can be called directly with ready values. Throws NullPointerException if the module method
  // returns null, which keeps null out of the dependency chain.
  public static AuthenticateAction provideAuthenticateAction(PinCodeModule instance,
      IokiService iokiService, UserAuthRepository userAuthRepository,
      RequestUserAuthenticationAction requestUserAuthenticationAction,
      MarketingManager marketingManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthenticateAction(iokiService, userAuthRepository, requestUserAuthenticationAction, marketingManager));
  }
}
