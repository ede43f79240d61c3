/*
 * Supplies an ApiServiceWrapper. get() pulls a LogoutAware from its provider, and
 * UserModule.provideProfileUpdater wraps it in a new ProfileUpdaterWrapper.
 */
package app.di;

import app.api2.ApiServiceWrapper;

import app.userprofile.LogoutAware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileUpdaterFactory implements Factory<ApiServiceWrapper> {
  private final UserModule module;

  private final Provider<LogoutAware> profileUpdaterProvider;

  public ProfileUpdaterFactory(UserModule module,
      Provider<LogoutAware> profileUpdaterProvider) {
    this.module = module;
    this.profileUpdaterProvider = profileUpdaterProvider;
  }

  @Override
  public ApiServiceWrapper get() {
    return provideProfileUpdater(module, profileUpdaterProvider.get());
  }

  public static ProfileUpdaterFactory create(UserModule module,
      Provider<LogoutAware> profileUpdaterProvider) {
    return new ProfileUpdaterFactory(module, profileUpdaterProvider);
  }

  /**
   * The static form lets a caller reach the module directly with a LogoutAware it already holds.
   * checkNotNull rejects a null result from the module.
   */
  public static ApiServiceWrapper provideProfileUpdater(UserModule instance,
      LogoutAware userProfileUpdater) {
    return Preconditions.checkNotNull(instance.provideProfileUpdater(userProfileUpdater));
  }
}
