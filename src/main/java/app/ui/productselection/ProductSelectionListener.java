package app.ui.productselection;

import com.dormeria.lib.api.models.ApiProduct;

/**
 * Listener that is notified when a product is selected.
 */
public interface ProductSelectionListener {
    /**
     * Called with the selected product, which may be {@code null}.
     */
    void onProductSelected(ApiProduct product);
}
