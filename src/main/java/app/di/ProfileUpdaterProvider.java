/*
 * Supplies the LogoutAware binding. get() fetches a DefaultUserProfileRepository, and
 * UserModule.bindProfileUpdater returns that same repository typed as LogoutAware, so the profile
 * updater and the repository are one object.
 */
package app.di;

import app.userprofile.DefaultUserProfileRepository;
import app.userprofile.LogoutAware;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileUpdaterProvider implements Factory<LogoutAware> {
  private final UserModule module;

  private final Provider<DefaultUserProfileRepository> repositoryProvider;

  public ProfileUpdaterProvider(UserModule module,
      Provider<DefaultUserProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LogoutAware get() {
    return provideProfileUpdater(module, repositoryProvider.get());
  }

  public static ProfileUpdaterProvider create(UserModule module,
      Provider<DefaultUserProfileRepository> repositoryProvider) {
    return new ProfileUpdaterProvider(module, repositoryProvider);
  }

  public static LogoutAware provideProfileUpdater(UserModule instance,
      DefaultUserProfileRepository repository) {
    // The module method used here is bindProfileUpdater, not provideProfileUpdater. The latter
    // takes a LogoutAware and wraps it, and is reached through ProfileUpdaterFactory instead.
    return Preconditions.checkNotNull(instance.bindProfileUpdater(repository));
  }
}
