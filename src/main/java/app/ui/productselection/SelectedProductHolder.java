package app.ui.productselection;

import com.dormeria.lib.api.models.ApiProduct;

import app.preferences.Preference;

/**
 * {@link ProductSelectionListener} implementation that stores the ID of the selected product in a
 * {@link Preference}.
 */
public final class SelectedProductHolder implements ProductSelectionListener {
    private final Preference<String> storage;

    public SelectedProductHolder(Preference<String> storage) {
        this.storage = storage;
    }

    /**
     * A null product writes null to storage instead of throwing. Otherwise only the product's id
     * is kept, not the product.
     */
    @Override
    public void onProductSelected(ApiProduct product) {
        storage.setValue(product == null ? null : product.getId());
    }
}
