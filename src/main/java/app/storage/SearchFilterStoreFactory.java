/*
 * Creates the search filter store on a string-set preference under the "SetSearchFilterTypesKey"
 * key, where the store keeps the selected filter types as enum names.
 */
package app.storage;

import android.content.SharedPreferences;

import app.preferences.Preference;
import app.preferences.PreferenceExtensionsKt;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterStoreFactory {
    public final SearchFilterStore create(SharedPreferences sharedPreferences) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Preference<Set<String>> stringSetPreference = PreferenceExtensionsKt.stringSetPreference(sharedPreferences, "SetSearchFilterTypesKey");
        return new FilterSetStore(stringSetPreference);
    }
}
