/*
 * Factory that yields the push registration repository on demand. It reads the shared preferences
 * and the API service from their providers and delegates to FcmTokenModule.provideStateRepository.
 */
package app.fcm2;

import android.content.SharedPreferences;

import app.api.PassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FcmTokenStateRepositoryFactory implements Factory<PushRegistrationRepository> {
  private final FcmTokenModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<PassengerApiService> iokiServiceProvider;

  public FcmTokenStateRepositoryFactory(
      FcmTokenModule module,
      Provider<SharedPreferences>
      preferencesProvider,
      Provider<PassengerApiService> iokiServiceProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
    this.iokiServiceProvider = iokiServiceProvider;
  }

/**
 * Static equivalent of the constructor, taking the arguments in the same order.
 */
public static FcmTokenStateRepositoryFactory create(
      FcmTokenModule module,
      Provider<SharedPreferences>
      preferencesProvider,
      Provider<PassengerApiService> iokiServiceProvider) {
    return new FcmTokenStateRepositoryFactory(module, preferencesProvider, iokiServiceProvider);
  }

  public static PushRegistrationRepository provideStateRepository(
      FcmTokenModule instance,
      SharedPreferences preferences,
      PassengerApiService iokiService) {
    // Throws NullPointerException if the module method returns null, so callers never receive a
    // null repository.
    return Preconditions.checkNotNullFromProvides(
        instance.provideStateRepository(preferences, iokiService));
  }

  @Override
  public PushRegistrationRepository get() {
    // Dependencies are fetched from their providers on every get call, and each call asks the
    // module to build a new repository.
    return provideStateRepository(module, preferencesProvider.get(), iokiServiceProvider.get());
  }
}
