/*
 * Dagger factory for a BooleanCheck. get pulls three dependencies from their providers: the
 * products repository, the optional selected-id source and the selection listener. It passes them
 * in that order to ProductsModule.provideProductSelection, which builds a
 * DefaultShouldShowProductAction. The field names do not match the types they hold, so the
 * provider types decide which dependency goes where.
 */
package app.products;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.preferences2.OptionalValueSource;
import app.products.di.ProductsRepository;
import app.ui.productselection.BooleanCheck;
import app.ui.productselection.ProductSelectionListener;

import javax.inject.Provider;

public final class ProductSelectionFactory implements Factory<BooleanCheck> {

    private final ProductsModule module;
    private final Provider<ProductsRepository> getAllProductsActionProvider;
    private final Provider<OptionalValueSource<String>> selectedProductIdListenerProvider;
    private final Provider<ProductSelectionListener> saveSelectedProductActionProvider;

    public ProductSelectionFactory(ProductsModule module, Provider<ProductsRepository> getAllProductsActionProvider, Provider<OptionalValueSource<String>> selectedProductIdListenerProvider, Provider<ProductSelectionListener> saveSelectedProductActionProvider) {
        this.module = module;
        this.getAllProductsActionProvider = getAllProductsActionProvider;
        this.selectedProductIdListenerProvider = selectedProductIdListenerProvider;
        this.saveSelectedProductActionProvider = saveSelectedProductActionProvider;
    }

    @Override
    public BooleanCheck get() {
        // Each call fetches fresh values from all three providers, so any sharing of instances
        // comes from those providers, not from this factory.
        return provideProductSelection(module, getAllProductsActionProvider.get(), selectedProductIdListenerProvider.get(), saveSelectedProductActionProvider.get());
    }

    /**
     * Throws a NullPointerException when the module returns null.
     */
    public static BooleanCheck provideProductSelection(ProductsModule module, ProductsRepository getAllProductsAction, OptionalValueSource<String> selectedProductIdListener, ProductSelectionListener saveSelectedProductAction) {
        return Preconditions.checkNotNullFromProvides(module.provideProductSelection(getAllProductsAction, selectedProductIdListener, saveSelectedProductAction));
    }
}
