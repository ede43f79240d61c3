/*
 * Injection provider that calls the factory and passes its result through Dagger's check, which
 * throws if the result is null.
 */
package app.storage;

import android.content.SharedPreferences;

import dagger.internal.Preconditions;

public final class FavoriteAddressesProviderFactory {
    public static FavoriteAddresses provideFavoriteAddresses(FavoriteAddressesFactory factory, SharedPreferences sharedPreferences) {
        return Preconditions.checkNotNullFromProvides(factory.create(sharedPreferences));
    }
}
