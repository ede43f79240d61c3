/*
 * Injection provider that delegates to the factory and throws through Dagger's check if the store
 * it returns is null.
 */
package app.storage;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class SearchFilterStoreProviderFactory {
    public static SearchFilterStore provideSearchFilterStore(SearchFilterStoreFactory factory, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(factory.create(sharedPreferences));
    }
}
