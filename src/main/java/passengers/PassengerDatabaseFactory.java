/*
 * Dagger factory for the passenger database, built the same way as the DAO factory. get() fetches
 * the Application from its provider and passes it to the module, which constructs the Room
 * database.
 */
package passengers;

import android.app.Application;

import com.dormeria.feature.ride.creation.actions.util.PassengerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerDatabaseFactory implements Factory<PassengerDatabase> {
    private final Provider<Application> applicationProvider;
    private final PassengerModule module;

    public PassengerDatabaseFactory(PassengerModule module, Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static PassengerDatabaseFactory create(PassengerModule module, Provider<Application> applicationProvider) {
        return new PassengerDatabaseFactory(module, applicationProvider);
    }

    public static PassengerDatabase providePassengerDatabase(PassengerModule instance, Application application) {
        // A null return from the module is rejected with an exception instead of being handed to
        // the graph.
        return Preconditions.checkNotNullFromProvides(instance.providePassengerDatabase(application));
    }

    @Override
    public PassengerDatabase get() {
        // Nothing is cached, so every call runs the module's database builder again.
        return providePassengerDatabase(this.module, this.applicationProvider.get());
    }
}
