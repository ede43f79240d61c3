package app.products.di;

import kotlin.jvm.internal.Intrinsics;

public interface ProductsRepositoryProvider {
    /** The instance the application set, for Kotlin callers. */
    static ProductsRepositoryProvider get() {
        return instanceHolder.getInstance();
    }


    /**
     * Holder of the singleton instance of this DI provider.
     */
    InstanceHolder instanceHolder = InstanceHolder.holder;

    ProductsRepository getProductsRepository();

    final class InstanceHolder {

        /**
         * Static and public, so every caller sees one slot. It must be set before the first
         * getInstance call.
         */
        public static ProductsRepositoryProvider instance;

        static final InstanceHolder holder = new InstanceHolder();

        /**
         * Returns the stored provider, or takes the failure path if none is set.
         */
        public final ProductsRepositoryProvider getInstance() {
            ProductsRepositoryProvider productsRepositoryProvider = instance;
            if (productsRepositoryProvider != null) {
                return productsRepositoryProvider;
            }
            // Throws, as the instance has not been set yet.
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            // Reached only if the call above returns normally, in which case callers get null.
            return null;
        }

        /**
         * Passing null empties the slot again, and later reads take the failure path.
         */
        public final void setInstance(ProductsRepositoryProvider productsRepositoryProvider) {
            instance = productsRepositoryProvider;
        }

        /**
         * Private so that holder stays the only instance.
         */
        private InstanceHolder() {
        }

    }

}
