/*
 * Injection provider that delegates to SavedAddressRepositoryFactory and rejects a null result
 * through Dagger's provides check.
 */
package app.storage;

import android.content.SharedPreferences;

import com.dormeria.feature.ride.creation.search.repositories.UserSavedAddressesRepository;

import dagger.internal.Preconditions;

public final class SavedAddressRepositoryProviderFactory {
    public static UserSavedAddressesRepository provideSavedAddressRepository(SavedAddressRepositoryFactory instance, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(instance.create(sharedPreferences));
    }
}
