/*
 * Creates the favourites store backed by a string preference under the "Favourites" key, which the
 * store fills with the whole list as JSON.
 */
package app.storage;

import android.content.SharedPreferences;

import app.preferences.Preference;
import app.preferences.PreferenceExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class FavoriteAddressesFactory {
    public final FavoriteAddresses create(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Preference<String> stringPreference = PreferenceExtensionsKt.stringPreference(sharedPreferences, "Favourites");
        return new PersistedFavoriteAddresses(stringPreference);
    }
}
