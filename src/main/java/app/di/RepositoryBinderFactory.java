/*
 * Exposes the DefaultUserProfileRepository under the UserProfileRepository interface. get() asks
 * its provider for the concrete repository, and UserModule.bindRepository hands back the same
 * object. Callers of this interface and of LogoutAware therefore share one repository whenever the
 * provider returns one instance.
 */
package app.di;

import app.userprofile.DefaultUserProfileRepository;
import app.userprofile.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryBinderFactory implements Factory<UserProfileRepository> {
  private final UserModule module;

  private final Provider<DefaultUserProfileRepository> repositoryProvider;

  public RepositoryBinderFactory(UserModule module,
      Provider<DefaultUserProfileRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserProfileRepository get() {
    return bindRepository(module, repositoryProvider.get());
  }

  public static RepositoryBinderFactory create(UserModule module,
      Provider<DefaultUserProfileRepository> repositoryProvider) {
    return new RepositoryBinderFactory(module, repositoryProvider);
  }

  public static UserProfileRepository bindRepository(UserModule instance,
      DefaultUserProfileRepository repository) {
    // A null from the module throws here rather than reaching injected fields.
    return Preconditions.checkNotNull(instance.bindRepository(repository));
  }
}
