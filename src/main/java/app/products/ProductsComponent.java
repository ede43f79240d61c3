/*
 * Exposes three products dependencies through one application-wide component kept in a static
 * holder: the selected-product list provider, the selection check and the selection listener. The
 * application must call setInstance before get or getInstance is used. Until then, and after null
 * is set, getInstance throws Kotlin's UninitializedPropertyAccessException.
 */
package app.products;

import app.ui.productselection.BooleanCheck;
import app.ui.productselection.ProductListProvider;
import app.ui.productselection.ProductSelectionListener;

import kotlin.jvm.internal.Intrinsics;

public interface ProductsComponent {
    /** The instance the application set, for Kotlin callers. */
    static ProductsComponent get() {
        return instanceHolder.getInstance();
    }


    ProductListProvider getSelectedProductAction();

    BooleanCheck getProductSelection();

    ProductSelectionListener getSaveSelectedProductAction();

    /**
     * The component lives in the holder's static field, so every caller sees the same value.
     */
    ProductsComponentInstanceHolder instanceHolder = ProductsComponentInstanceHolder.INSTANCE;

    public final class ProductsComponentInstanceHolder {

        public static ProductsComponent instance;

        public ProductsComponent getInstance() {
            ProductsComponent instance = ProductsComponentInstanceHolder.instance;
            if (instance != null) {
                return instance;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        public void setInstance(ProductsComponent productsComponent) {
            instance = productsComponent;
        }

        static final ProductsComponentInstanceHolder INSTANCE = new ProductsComponentInstanceHolder();

        private ProductsComponentInstanceHolder() {}
    }

}
