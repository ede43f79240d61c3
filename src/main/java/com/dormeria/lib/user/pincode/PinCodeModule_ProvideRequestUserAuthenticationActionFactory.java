/*
 * Produces a RequestUserAuthenticationAction from an IokiService and a BootstrapRepository via
 * PinCodeModule. The component feeds it adapters that read both values from BaseComponent and
 * caches its output. As a result, this factory's get() runs once per component, when the
 * authenticate action is first built.
 */
package com.dormeria.lib.user.pincode;

import com.dormeria.api.service.IokiService;
import com.dormeria.lib.user.pincode.actions.RequestUserAuthenticationAction;
import com.dormeria.plugins.bootstrap.BootstrapRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PinCodeModule_ProvideRequestUserAuthenticationActionFactory implements Factory<RequestUserAuthenticationAction> {
  private final PinCodeModule module;

  private final Provider<IokiService> iokiServiceProvider;

  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public PinCodeModule_ProvideRequestUserAuthenticationActionFactory(PinCodeModule module,
      Provider<IokiService> iokiServiceProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.module = module;
    this.iokiServiceProvider = iokiServiceProvider;
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  // Resolves IokiService before BootstrapRepository; if either provider throws, the module method
  // is not called.
  @Override
  public RequestUserAuthenticationAction get() {
    return provideRequestUserAuthenticationAction(module, iokiServiceProvider.get(), bootstrapRepositoryProvider.get());
  }

  public static PinCodeModule_ProvideRequestUserAuthenticationActionFactory create(
      PinCodeModule module, Provider<IokiService> iokiServiceProvider,
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new PinCodeModule_ProvideRequestUserAuthenticationActionFactory(module, iokiServiceProvider, bootstrapRepositoryProvider);
  }

  // The null check turns a null return from the module into a NullPointerException at creation,
  // not a later failure in a caller.
  public static RequestUserAuthenticationAction provideRequestUserAuthenticationAction(
      PinCodeModule instance, IokiService iokiService,
      BootstrapRepository bootstrapRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestUserAuthenticationAction(iokiService, bootstrapRepository));
  }
}
