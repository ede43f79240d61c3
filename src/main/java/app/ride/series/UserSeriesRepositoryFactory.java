/*
 * Dagger factory that builds a UserSeriesRepository through RepositoryModule from the user auth
 * repository, the passenger API and a SeriesRepository, each read from its Provider when get is
 * called.
 */
package app.ride.series;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import userauth.UserAuthRepository;

import app.api.PassengerApiService;

public final class UserSeriesRepositoryFactory implements Factory<UserSeriesRepository> {
    private final RepositoryModule module;
    private final Provider<UserAuthRepository> userAuthProvider;
    private final Provider<PassengerApiService> serviceProvider;
    private final Provider<SeriesRepository> seriesDetectorProvider;

    public UserSeriesRepositoryFactory(RepositoryModule module, Provider<UserAuthRepository> userAuthProvider, Provider<PassengerApiService> serviceProvider, Provider<SeriesRepository> seriesDetectorProvider) {
        this.module = module;
        this.userAuthProvider = userAuthProvider;
        this.serviceProvider = serviceProvider;
        this.seriesDetectorProvider = seriesDetectorProvider;
    }

    @Override
    public UserSeriesRepository get() {
        // Reads all three providers on every call, so the SeriesRepository provider is resolved,
        // and may build its own repository, before this one is made.
        return provideInstance(this.module, this.userAuthProvider.get(), this.serviceProvider.get(), this.seriesDetectorProvider.get());
    }

    public static UserSeriesRepositoryFactory create(RepositoryModule module, Provider<UserAuthRepository> userAuthProvider, Provider<PassengerApiService> serviceProvider, Provider<SeriesRepository> seriesDetectorProvider) {
        // Only stores the module and providers; nothing is resolved until get.
        return new UserSeriesRepositoryFactory(module, userAuthProvider, serviceProvider, seriesDetectorProvider);
    }

    public static UserSeriesRepository provideInstance(RepositoryModule module, UserAuthRepository userAuth, PassengerApiService passengerApiService, SeriesRepository rideSeriesChangeDetector) {
        // Throws if the module returns null, so get never hands out a null repository.
        return Preconditions.checkNotNullFromProvides(module.provideUserSeriesRepository(userAuth, passengerApiService, rideSeriesChangeDetector));
    }
}
