/*
 * Dagger factory that builds a ProductsRepository by passing a BootstrapSource from its provider
 * to ProductsRepositoryModule. get() resolves the source and delegates to the static
 * provideProductsRepository, which callers can also use directly with a source they already have.
 */
package app.products.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.bootstrap.BootstrapSource;

/**
 * A creation factory for {@link ProductsRepository} instances.
 */
public final class ProductsRepositoryFactory implements Factory<ProductsRepository> {

    private final ProductsRepositoryModule module;

    /**
     * This provider is read only inside get(), so no BootstrapSource is resolved when the factory
     * itself is built.
     */
    private final Provider<BootstrapSource> bootstrapRepositoryProvider;

    public ProductsRepositoryFactory(final ProductsRepositoryModule module, final Provider<BootstrapSource> bootstrapRepositoryProvider) {
        this.module = module;
        this.bootstrapRepositoryProvider = bootstrapRepositoryProvider;
    }

    public static ProductsRepositoryFactory create(final ProductsRepositoryModule module,
                                                   final Provider<BootstrapSource> bootstrapRepositoryProvider) {
        return new ProductsRepositoryFactory(module, bootstrapRepositoryProvider);
    }

    public static ProductsRepository provideProductsRepository(final ProductsRepositoryModule instance,
                                                               final BootstrapSource bootstrapRepository) {
        // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
        // null repository leaves this method.
        return Preconditions.checkNotNullFromProvides(instance.createProductsRepository(bootstrapRepository));
    }

    @Override
    public ProductsRepository get() {
        // Nothing is cached here: with the module shown, each call to get() returns a new
        // DefaultGetAllProductsAction.
        return provideProductsRepository(module, bootstrapRepositoryProvider.get());
    }

}
