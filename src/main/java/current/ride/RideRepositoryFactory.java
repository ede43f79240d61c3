/*
 * Dagger factory that builds a RideApi through RideRepositoryModule. Each get() asks its three
 * providers for a UserAuthRepository, a PassengerApiService and a TimeProvider, in that order, and
 * passes them to the module. Every get() therefore calls the module again, so whether callers
 * share one RideApi is decided by the providers and any scoping placed around this factory.
 */
package current.ride;

import app.api.PassengerApiService;
import userauth.UserAuthRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.time.TimeProvider;

public final class RideRepositoryFactory implements Factory<RideApi> {
    private final Provider<PassengerApiService> acmeServiceProvider;
    private final RideRepositoryModule module;
    private final Provider<TimeProvider> timeProviderProvider;
    private final Provider<UserAuthRepository> userAuthRepositoryProvider;

    public RideRepositoryFactory(RideRepositoryModule module, Provider<UserAuthRepository> userAuthRepositoryProvider, Provider<PassengerApiService> acmeServiceProvider, Provider<TimeProvider> timeProviderProvider) {
        this.module = module;
        this.userAuthRepositoryProvider = userAuthRepositoryProvider;
        this.acmeServiceProvider = acmeServiceProvider;
        this.timeProviderProvider = timeProviderProvider;
    }

    public static RideRepositoryFactory create(RideRepositoryModule module, Provider<UserAuthRepository> userAuthRepositoryProvider, Provider<PassengerApiService> acmeServiceProvider, Provider<TimeProvider> timeProviderProvider) {
        return new RideRepositoryFactory(module, userAuthRepositoryProvider, acmeServiceProvider, timeProviderProvider);
    }

    /**
     * Static form for callers that already hold the dependencies; if the module returns null, it
     * fails here with Dagger's provides-method null error.
     */
    public static RideApi provideRideRepository(RideRepositoryModule module, UserAuthRepository userAuthRepository, PassengerApiService acmeService, TimeProvider timeProvider) {
        return Preconditions.checkNotNullFromProvides(module.provideRideRepository(userAuthRepository, acmeService, timeProvider));
    }

    @Override
    public RideApi get() {
        return provideRideRepository(this.module, this.userAuthRepositoryProvider.get(), this.acmeServiceProvider.get(), this.timeProviderProvider.get());
    }
}
