/*
 * Dagger factory that supplies the persisted selected-product id as a string Preference. It takes
 * SharedPreferences from its provider and passes them to
 * ProductsModule.providePersistedSelectedProductId. Each get repeats this, so every caller
 * receives its own Preference object over the "selectedProductId" key.
 */
package app.products;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.preferences.Preference;

import javax.inject.Provider;

public final class PersistedSelectedProductIdFactory implements Factory<Preference<String>> {

    private final ProductsModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    public PersistedSelectedProductIdFactory(ProductsModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public Preference<String> get() {
        return providePersistedSelectedProductId(module, preferencesProvider.get());
    }

    public static PersistedSelectedProductIdFactory create(ProductsModule module, Provider<SharedPreferences> preferencesProvider) {
        return new PersistedSelectedProductIdFactory(module, preferencesProvider);
    }

    /**
     * A null result from the module raises a NullPointerException.
     */
    public static Preference<String> providePersistedSelectedProductId(ProductsModule module, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(module.providePersistedSelectedProductId(preferences));
    }
}
