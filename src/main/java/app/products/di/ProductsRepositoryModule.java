/*
 * Supplies the ProductsRepository binding: each call wraps the given BootstrapSource in a new
 * DefaultGetAllProductsAction.
 */
package app.products.di;

import app.bootstrap.BootstrapSource;

public final class ProductsRepositoryModule {

    public final ProductsRepository createProductsRepository(BootstrapSource bootstrapRepository) {
        return new DefaultGetAllProductsAction(bootstrapRepository);
    }

}
