/*
 * Dagger factory that builds a SeriesRepository through RepositoryModule, pulling each dependency
 * from its Provider at the moment get is called.
 */
package app.ride.series;

import com.google.firebase.database.FirebaseDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.api.PassengerApiService;
import app.firebase.FirebaseDataSource;

public final class SeriesRepositoryFactory implements Factory<SeriesRepository> {
    private final RepositoryModule module;
    private final Provider<FirebaseDataSource> authenticatorProvider;
    private final Provider<FirebaseDatabase> databaseProvider;
    private final Provider<PassengerApiService> serviceProvider;

    public SeriesRepositoryFactory(RepositoryModule module, Provider<FirebaseDataSource> authenticatorProvider, Provider<FirebaseDatabase> databaseProvider, Provider<PassengerApiService> serviceProvider) {
        this.module = module;
        this.authenticatorProvider = authenticatorProvider;
        this.databaseProvider = databaseProvider;
        this.serviceProvider = serviceProvider;
    }

    @Override
    public SeriesRepository get() {
        // Each call reads all three providers again and asks the module for a new repository; this
        // factory keeps no instance of its own.
        return provideInstance(this.module, this.authenticatorProvider.get(), this.databaseProvider.get(), this.serviceProvider.get());
    }

    /**
     * Static creation path that only stores the module and providers; nothing is resolved until
     * get.
     */
    public static SeriesRepositoryFactory create(RepositoryModule module, Provider<FirebaseDataSource> authenticatorProvider, Provider<FirebaseDatabase> databaseProvider, Provider<PassengerApiService> serviceProvider) {
        return new SeriesRepositoryFactory(module, authenticatorProvider, databaseProvider, serviceProvider);
    }

    public static SeriesRepository provideInstance(RepositoryModule module, FirebaseDataSource authenticator, FirebaseDatabase firebaseDatabase, PassengerApiService passengerApiService) {
        // Throws if the module method returns null, so callers of get never receive a null
        // repository.
        return Preconditions.checkNotNullFromProvides(module.provideSeriesRepository(authenticator, firebaseDatabase, passengerApiService));
    }
}
