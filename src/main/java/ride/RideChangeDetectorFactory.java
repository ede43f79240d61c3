/*
 * Dagger factory that builds a RideChangeDetector through RideModule. Each get call pulls a fresh
 * value from all three providers and hands them to the module. Any scoping therefore lies in the
 * providers or the surrounding graph, not here.
 */
package ride;

import app.api.PassengerApiService;
import app.firebase.FirebaseDataSource;
import com.google.firebase.database.FirebaseDatabase;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RideChangeDetectorFactory implements Factory<RideChangeDetector> {

  private final RideModule module;
  private final Provider<FirebaseDataSource> authenticatorProvider;
  private final Provider<FirebaseDatabase> databaseProvider;
  private final Provider<PassengerApiService> iokiProvider;

  public RideChangeDetectorFactory(RideModule module , Provider<FirebaseDataSource> authenticatorProvider , Provider<FirebaseDatabase> databaseProvider , Provider<PassengerApiService> iokiProvider ) {
    this.module = module;
    this.authenticatorProvider = authenticatorProvider;
    this.databaseProvider = databaseProvider;
    this.iokiProvider = iokiProvider;
  }

  /**
   * Static creation helper that mirrors the constructor.
   */
  public static RideChangeDetectorFactory create(RideModule module , Provider<FirebaseDataSource> authenticatorProvider , Provider<FirebaseDatabase> databaseProvider , Provider<PassengerApiService> iokiProvider ) {
    return new RideChangeDetectorFactory(module,authenticatorProvider,databaseProvider,iokiProvider);
  }

  public static RideChangeDetector proxyProvideChangeDetector(RideModule instance, FirebaseDataSource authenticator,
                                                              FirebaseDatabase firebaseDatabase, PassengerApiService iokiService) {
    // The module's result is null-checked, so a null from provideChangeDetector fails here with a
    // provides-method error instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideChangeDetector(authenticator, firebaseDatabase, iokiService));
  }

  @Override
  public RideChangeDetector get() {
    // Every get call asks the module again, so each call yields a new detector unless the module
    // or providers reuse objects.
    return proxyProvideChangeDetector(this.module, this.authenticatorProvider.get(), this.databaseProvider.get(), this.iokiProvider.get());
  }
}
