/*
 * Creates the user's saved-address repository on a string preference under the
 * "UserSavedAddressesKey" key; the repository itself decides how the string is used.
 */
package app.storage;

import android.content.SharedPreferences;

import app.preferences.Preference;
import app.preferences.PreferenceExtensionsKt;

import com.dormeria.feature.ride.creation.search.repositories.PersistedUserSavedAddressesRepository;
import com.dormeria.feature.ride.creation.search.repositories.UserSavedAddressesRepository;

import kotlin.jvm.internal.Intrinsics;

public final class SavedAddressRepositoryFactory {
    public final UserSavedAddressesRepository create(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        // Changing this key would leave earlier saved addresses stored under the old key.
        Preference<String> stringPreference = PreferenceExtensionsKt.stringPreference(sharedPreferences, "UserSavedAddressesKey");
        return new PersistedUserSavedAddressesRepository(stringPreference);
    }
}
