/*
 * Supplies the FirebaseDatabase by calling FirebaseProvider.createDatabase, which looks up the
 * database instance for the URL the provider was built with.
 */
package app.firebase;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirebaseDatabaseFactory implements Factory<FirebaseDatabase> {
  private final FirebaseProvider module;

  public FirebaseDatabaseFactory(FirebaseProvider module) {
    this.module = module;
  }

  @Override
  public FirebaseDatabase get() {
    return provideDatabase(module);
  }

  public static FirebaseDatabaseFactory create(FirebaseProvider module) {
    return new FirebaseDatabaseFactory(module);
  }

  public static FirebaseDatabase provideDatabase(FirebaseProvider instance) {
    // Throws if the module returns null, so injection fails at once.
    return Preconditions.checkNotNull(instance.createDatabase());
  }
}
