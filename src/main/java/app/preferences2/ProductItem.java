/*
 * Immutable pair of a product and whether it is selected. Equality is by value, so two items with
 * equal products and equal flags compare equal.
 */
package app.preferences2;

import com.dormeria.lib.api.models.ApiProduct;

import java.util.Objects;

public final class ProductItem {
    private final ApiProduct product;
    private final boolean selected;

    public ProductItem(ApiProduct product, boolean selected) {
        this.product = product;
        this.selected = selected;
    }

    /**
     * Ignores this item's own fields and builds a new item from the arguments; the adapter uses it
     * to set the recomputed selected flags.
     */
    public final ProductItem copy(ApiProduct product, boolean selected) {
        return new ProductItem(product, selected);
    }

    public final ApiProduct getProduct() {
        return product;
    }

    public final boolean getSelected() {
        return selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProductItem)) {
            return false;
        }
        ProductItem other = (ProductItem) o;
        if (!Objects.equals(product, other.product)) {
            return false;
        }
        return selected == other.selected;
    }

    @Override
    public int hashCode() {
        // Combines the product's hash and the flag's hash as product hash times 31 plus flag hash;
        // calling product.hashCode requires a non-null product.
        return product.hashCode() * 31 + Boolean.hashCode(selected);
    }

    @Override
    public String toString() {
        return "ProductItem(product=" + product + ", selected=" + selected + ")";
    }
}
