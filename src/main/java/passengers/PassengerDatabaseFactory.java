package passengers;

import android.app.Application;

import com.dormeria.feature.ride.creation.actions.util.PassengerDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ry.a_2;

/**
 * Supplies PassengerDatabase through PassengerModule. Nothing is cached here.
 */
public final class PassengerDatabaseFactory implements Factory<PassengerDatabase> {
    private final a_2<Application> applicationProvider;
    private final PassengerModule module;

    public PassengerDatabaseFactory(PassengerModule module, a_2<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    public static PassengerDatabaseFactory create(PassengerModule module, a_2<Application> applicationProvider) {
        return new PassengerDatabaseFactory(module, applicationProvider);
    }

    public static PassengerDatabase providePassengerDatabase(PassengerModule instance, Application application) {
        return Preconditions.e(instance.providePassengerDatabase(application));
    }

    @Override
    public PassengerDatabase get() {
        // Each get() reads the application again and calls the module again, and the module starts
        // a new Room builder every time.
        return providePassengerDatabase(this.module, this.applicationProvider.get());
    }
}
