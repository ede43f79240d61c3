/*
 * Dagger factory that turns SharedPreferences into the OptionalValueSource for the selected
 * product id. get reads the preferences from its provider and passes them to
 * ProductsModule.provideSelectedProductIdListener, which builds a SharedPreferenceFlow on the
 * "selectedProductId" key. A new flow object is created on every get.
 */
package app.products;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.preferences2.OptionalValueSource;

import javax.inject.Provider;

public final class SelectedProductIdListenerFactory implements Factory<OptionalValueSource<String>> {

    private final ProductsModule module;
    private final Provider<SharedPreferences> preferencesProvider;

    public SelectedProductIdListenerFactory(ProductsModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public OptionalValueSource<String> get() {
        return provideSelectedProductIdListener(module, preferencesProvider.get());
    }

    public static SelectedProductIdListenerFactory create(ProductsModule module, Provider<SharedPreferences> preferencesProvider) {
        return new SelectedProductIdListenerFactory(module, preferencesProvider);
    }

    /**
     * The module's result is checked, and a null raises a NullPointerException.
     */
    public static OptionalValueSource<String> provideSelectedProductIdListener(ProductsModule module, SharedPreferences preferences) {
        return Preconditions.checkNotNullFromProvides(module.provideSelectedProductIdListener(preferences));
    }
}
