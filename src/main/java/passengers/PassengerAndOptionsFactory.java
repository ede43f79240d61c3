/*
 * Dagger factory that yields the passenger DAO. get() pulls a database from the injected provider
 * and hands it to the module's provider method, which reads the DAO off that database. The static
 * method lets generated code make the same call without a factory instance.
 */
package passengers;

import com.dormeria.feature.ride.creation.actions.util.PassengerAndOptionsDao;
import com.dormeria.feature.ride.creation.actions.util.PassengerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PassengerAndOptionsFactory implements Factory<PassengerAndOptionsDao> {
    private final Provider<PassengerDatabase> databaseProvider;
    private final PassengerModule module;

    public PassengerAndOptionsFactory(PassengerModule module, Provider<PassengerDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static PassengerAndOptionsFactory create(PassengerModule module, Provider<PassengerDatabase> databaseProvider) {
        return new PassengerAndOptionsFactory(module, databaseProvider);
    }

    public static PassengerAndOptionsDao providePassengerAndOptionsDao(PassengerModule instance, PassengerDatabase db) {
        // checkNotNullFromProvides throws if the module returns null, so callers receive either a
        // non-null DAO or an exception.
        return Preconditions.checkNotNullFromProvides(instance.providePassengerAndOptionsDao(db));
    }

    @Override
    public PassengerAndOptionsDao get() {
        // The database provider is queried on each call, and nothing is cached here.
        return providePassengerAndOptionsDao(this.module, this.databaseProvider.get());
    }
}
