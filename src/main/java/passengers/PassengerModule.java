/*
 * Supplies a Room database stored under the name passengerAndOptionsDatabase, and the passenger
 * DAO taken from that database. The DAO provider depends on the database that the other provider
 * builds.
 */
package passengers;

import android.app.Application;

import androidx.room.Room;

import com.dormeria.feature.ride.creation.actions.util.PassengerAndOptionsDao;
import com.dormeria.feature.ride.creation.actions.util.PassengerDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class PassengerModule {
    public final PassengerAndOptionsDao providePassengerAndOptionsDao(PassengerDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.passengerAndOptionsDao();
    }

    public final PassengerDatabase providePassengerDatabase(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // fallbackToDestructiveMigration makes Room drop and recreate the tables when no migration
        // covers a schema version change. Stored passengers and options are then lost, instead of
        // the open failing.
        return (PassengerDatabase) Room.databaseBuilder(application, PassengerDatabase.class, "passengerAndOptionsDatabase").fallbackToDestructiveMigration().build();
    }
}
