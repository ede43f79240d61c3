/*
 * Dagger factory that builds a RideProvider through RideModule. Each get call pulls a fresh
 * service, change detector and user repository from the providers and hands them to the module.
 * Any scoping therefore lies in the providers or the surrounding graph, not here.
 */
package ride;

import app.api.PassengerApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import userauth.UserAuthRepository;

public final class RideProviderFactory implements Factory<RideProvider> {

  private final RideModule module;
  private final Provider<PassengerApiService> iokiProvider;
  private final Provider<RideChangeDetector> rideChangeDetectorProvider;
  private final Provider<UserAuthRepository> userAuthProvider;

  public RideProviderFactory(RideModule module , Provider<PassengerApiService> iokiProvider , Provider<RideChangeDetector> rideChangeDetectorProvider , Provider<UserAuthRepository> userAuthProvider ) {
    this.module = module;
    this.iokiProvider = iokiProvider;
    this.rideChangeDetectorProvider = rideChangeDetectorProvider;
    this.userAuthProvider = userAuthProvider;
  }

  /**
   * Static creation helper that mirrors the constructor.
   */
  public static RideProviderFactory create(RideModule module , Provider<PassengerApiService> iokiProvider , Provider<RideChangeDetector> rideChangeDetectorProvider , Provider<UserAuthRepository> userAuthProvider ) {
    return new RideProviderFactory(module,iokiProvider,rideChangeDetectorProvider,userAuthProvider);
  }

  public static RideProvider proxyProvideRideProvider(RideModule instance, PassengerApiService iokiService,
                                                      RideChangeDetector rideChangeDetector,
                                                      UserAuthRepository userAuthRepository) {
    // The module's result is null-checked, so a null from provideRideProvider fails here with a
    // provides-method error instead of reaching consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideRideProvider(iokiService, rideChangeDetector, userAuthRepository));
  }

  @Override
  public RideProvider get() {
    // Every get call asks the module again, so each call yields a new RideStore with its own empty
    // cache.
    return proxyProvideRideProvider(this.module, this.iokiProvider.get(), this.rideChangeDetectorProvider.get(), this.userAuthProvider.get());
  }
}
