/*
 * Supplies the FirebaseDataSource. get() takes a PassengerApiService from its provider, and
 * FirebaseProvider.createAuthSource pairs it with the default FirebaseAuth instance in a new
 * FirebaseAuthenticator.
 */
package app.firebase;

import app.api.PassengerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirebaseAuthSourceFactory implements Factory<FirebaseDataSource> {
  private final FirebaseProvider module;

  private final Provider<PassengerApiService> apiServiceProvider;

  public FirebaseAuthSourceFactory(FirebaseProvider module,
      Provider<PassengerApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FirebaseDataSource get() {
    return provideAuthSource(module, apiServiceProvider.get());
  }

  public static FirebaseAuthSourceFactory create(FirebaseProvider module,
      Provider<PassengerApiService> apiServiceProvider) {
    return new FirebaseAuthSourceFactory(module, apiServiceProvider);
  }

  public static FirebaseDataSource provideAuthSource(FirebaseProvider instance,
      PassengerApiService apiService) {
    // Each call builds a new FirebaseAuthenticator, though all of them wrap the object returned by
    // FirebaseAuth.getInstance(). checkNotNull guards the module's result.
    return Preconditions.checkNotNull(instance.createAuthSource(apiService));
  }
}
