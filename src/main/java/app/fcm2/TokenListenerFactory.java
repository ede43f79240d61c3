/*
 * Factory that supplies the messaging callbacks on demand. It takes the registration repository
 * from its provider and hands it to FcmTokenModule.provideTokenListener, which wraps it in an
 * FcmTokenListener.
 */
package app.fcm2;

import app.messaging2.MessagingCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TokenListenerFactory implements Factory<MessagingCallbacks> {
  private final FcmTokenModule module;

  private final Provider<PushRegistrationRepository>
      stateRepositoryProvider;

  public TokenListenerFactory(
      FcmTokenModule module,
      Provider<PushRegistrationRepository> stateRepositoryProvider) {
    this.module = module;
    this.stateRepositoryProvider = stateRepositoryProvider;
  }

public static TokenListenerFactory create(
      FcmTokenModule module,
      Provider<PushRegistrationRepository> stateRepositoryProvider) {
    return new TokenListenerFactory(module, stateRepositoryProvider);
  }

  public static MessagingCallbacks provideTokenListener(
      FcmTokenModule instance,
      PushRegistrationRepository stateRepo) {
    // A null returned by the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideTokenListener(stateRepo));
  }

  @Override
  public MessagingCallbacks get() {
    // The repository is requested again from its provider on every get call.
    return provideTokenListener(module, stateRepositoryProvider.get());
  }
}
