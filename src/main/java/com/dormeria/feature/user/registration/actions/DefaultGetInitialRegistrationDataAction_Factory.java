/*
 * Builds DefaultGetInitialRegistrationDataAction objects from a provider of the bootstrap
 * repository. Either get() is called on a factory made through create, or newInstance is called
 * directly with a repository already in hand.
 */
package com.dormeria.feature.user.registration.actions;

import com.dormeria.plugins.bootstrap.BootstrapRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultGetInitialRegistrationDataAction_Factory implements Factory<DefaultGetInitialRegistrationDataAction> {
  private final Provider<BootstrapRepository> bootstrapRepositoryProvider;

  public DefaultGetInitialRegistrationDataAction_Factory(
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
  }

  @Override
  public DefaultGetInitialRegistrationDataAction get() {
    // The provider is asked again on each call, so whether the repository is shared depends on
    // that provider.
    return newInstance(bootstrapRepositoryProvider.get());
  }

  /**
   * Only stores the provider, which is first used when get() is called.
   */
  public static DefaultGetInitialRegistrationDataAction_Factory create(
      Provider<BootstrapRepository> bootstrapRepositoryProvider) {
    return new DefaultGetInitialRegistrationDataAction_Factory(bootstrapRepositoryProvider);
  }

  /**
   * Passes the repository straight into the constructor with no null check.
   */
  public static DefaultGetInitialRegistrationDataAction newInstance(
      BootstrapRepository bootstrapRepository) {
    return new DefaultGetInitialRegistrationDataAction(bootstrapRepository);
  }
}
