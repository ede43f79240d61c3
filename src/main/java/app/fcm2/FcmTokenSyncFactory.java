/*
 * Factory that supplies the token sync on demand. Its get method pulls the user profile repository
 * and the push registration repository from their providers and passes them to
 * FcmTokenModule.provideTokenSync.
 */
package app.fcm2;

import app.userprofile.UserProfileRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FcmTokenSyncFactory implements Factory<FcmTokenSync> {
  private final FcmTokenModule module;

  private final Provider<UserProfileRepository>
      userProfileRepositoryProvider;

  private final Provider<PushRegistrationRepository>
      stateRepositoryProvider;

  public FcmTokenSyncFactory(
      FcmTokenModule module,
      Provider<UserProfileRepository>
      userProfileRepositoryProvider,
      Provider<PushRegistrationRepository>
      stateRepositoryProvider) {
    this.module = module;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.stateRepositoryProvider = stateRepositoryProvider;
  }

/**
 * Static equivalent of the constructor, keeping the same provider order.
 */
public static FcmTokenSyncFactory create(
      FcmTokenModule module,
      Provider<UserProfileRepository>
      userProfileRepositoryProvider,
      Provider<PushRegistrationRepository>
      stateRepositoryProvider) {
    return new FcmTokenSyncFactory(module, userProfileRepositoryProvider, stateRepositoryProvider);
  }

  public static FcmTokenSync provideTokenSync(
      FcmTokenModule instance,
      UserProfileRepository userProfileRepository,
      PushRegistrationRepository tokenStateRepository) {
    // Fails with NullPointerException instead of returning null when the module yields no
    // instance.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenSync(userProfileRepository, tokenStateRepository));
  }

  @Override
  public FcmTokenSync get() {
    // The providers are queried on every call, so each get returns a newly built
    // FcmTokenSyncManager.
    return provideTokenSync(module, userProfileRepositoryProvider.get(), stateRepositoryProvider.get());
  }
}
