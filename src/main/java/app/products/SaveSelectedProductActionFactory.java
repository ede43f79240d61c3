/*
 * Dagger factory for the ProductSelectionListener. get takes the string Preference from its
 * provider and passes it to ProductsModule.provideSaveSelectedProductAction, which wraps it in a
 * SelectedProductHolder. Each get builds a new holder around whatever Preference the provider
 * returns at that moment.
 */
package app.products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.preferences.Preference;
import app.ui.productselection.ProductSelectionListener;

import javax.inject.Provider;

public final class SaveSelectedProductActionFactory implements Factory<ProductSelectionListener> {

    private final ProductsModule module;
    private final Provider<Preference<String>> persistedValueProvider;

    public SaveSelectedProductActionFactory(ProductsModule module, Provider<Preference<String>> persistedValueProvider) {
        this.module = module;
        this.persistedValueProvider = persistedValueProvider;
    }

    @Override
    public ProductSelectionListener get() {
        return provideSaveSelectedProductAction(module, persistedValueProvider.get());
    }

    public static SaveSelectedProductActionFactory create(ProductsModule module, Provider<Preference<String>> persistedValueProvider) {
        return new SaveSelectedProductActionFactory(module, persistedValueProvider);
    }

    /**
     * A null from the module becomes a NullPointerException.
     */
    public static ProductSelectionListener provideSaveSelectedProductAction(ProductsModule module, Preference<String> persistedValue) {
        return Preconditions.checkNotNullFromProvides(module.provideSaveSelectedProductAction(persistedValue));
    }
}
