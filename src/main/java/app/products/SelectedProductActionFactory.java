/*
 * Dagger factory for the ProductListProvider. get obtains the products repository and the optional
 * selected-id source from their providers and passes them to
 * ProductsModule.provideSelectedProductAction. That method combines them in a
 * DefaultGetSelectedProductAction. SelectedProductPresenterFactory takes this same
 * ProductListProvider type as its input, so this factory sits upstream of the timezone provider.
 */
package app.products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.preferences2.OptionalValueSource;
import app.products.di.ProductsRepository;
import app.ui.productselection.ProductListProvider;

import javax.inject.Provider;

public final class SelectedProductActionFactory implements Factory<ProductListProvider> {

    private final ProductsModule module;
    private final Provider<ProductsRepository> getAllProductsActionProvider;
    private final Provider<OptionalValueSource<String>> selectedProductIdListenerProvider;

    public SelectedProductActionFactory(ProductsModule module, Provider<ProductsRepository> getAllProductsActionProvider, Provider<OptionalValueSource<String>> selectedProductIdListenerProvider) {
        this.module = module;
        this.getAllProductsActionProvider = getAllProductsActionProvider;
        this.selectedProductIdListenerProvider = selectedProductIdListenerProvider;
    }

    @Override
    public ProductListProvider get() {
        // The repository is fetched before the id source, in the parameter order of
        // provideSelectedProductAction. Each call asks both providers again.
        return provideSelectedProductAction(module, getAllProductsActionProvider.get(), selectedProductIdListenerProvider.get());
    }

    public static SelectedProductActionFactory create(ProductsModule module, Provider<ProductsRepository> getAllProductsActionProvider, Provider<OptionalValueSource<String>> selectedProductIdListenerProvider) {
        return new SelectedProductActionFactory(module, getAllProductsActionProvider, selectedProductIdListenerProvider);
    }

    /**
     * A null from the module raises a NullPointerException.
     */
    public static ProductListProvider provideSelectedProductAction(ProductsModule module, ProductsRepository getAllProductsAction, OptionalValueSource<String> selectedProductIdListener) {
        return Preconditions.checkNotNullFromProvides(module.provideSelectedProductAction(getAllProductsAction, selectedProductIdListener));
    }
}
