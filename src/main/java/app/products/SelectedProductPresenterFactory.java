/*
 * Dagger factory for the TimeZoneProvider. get takes a ProductListProvider from its provider and
 * hands it to ProductsModule.provideSelectedProductPresenter, which wraps it in a
 * DefaultGetSelectedProductTimezoneAction. The timezone provider therefore depends on the
 * selected-product action, not directly on the repository or the preferences.
 */
package app.products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.ui.productselection.ProductListProvider;
import app.ui.productselection.TimeZoneProvider;

import javax.inject.Provider;

public final class SelectedProductPresenterFactory implements Factory<TimeZoneProvider> {

    private final ProductsModule module;
    private final Provider<ProductListProvider> selectedProductActionProvider;

    public SelectedProductPresenterFactory(ProductsModule module, Provider<ProductListProvider> selectedProductActionProvider) {
        this.module = module;
        this.selectedProductActionProvider = selectedProductActionProvider;
    }

    @Override
    public TimeZoneProvider get() {
        return provideSelectedProductPresenter(module, selectedProductActionProvider.get());
    }

    public static SelectedProductPresenterFactory create(ProductsModule module, Provider<ProductListProvider> selectedProductActionProvider) {
        return new SelectedProductPresenterFactory(module, selectedProductActionProvider);
    }

    /**
     * A null from the module is turned into a NullPointerException.
     */
    public static TimeZoneProvider provideSelectedProductPresenter(ProductsModule module, ProductListProvider getSelectedProductAction) {
        return Preconditions.checkNotNullFromProvides(module.provideSelectedProductPresenter(getSelectedProductAction));
    }
}
