/*
 * Immutable view state holding one Product that may be null. Equality and hash depend on that
 * product alone, so two states with equal products compare equal.
 */
package app.dates;

import app.booking.state.Product;
import kotlin.jvm.internal.Intrinsics;

public final class ProductSelectionViewState {
    private final Product selectedProduct;

    public ProductSelectionViewState(Product product) {
        this.selectedProduct = product;
    }

    /**
     * False means nothing is selected. The composable then shows a placeholder and disables
     * confirm.
     */
    public final boolean hasSelectedProduct() {
        return this.selectedProduct != null;
    }

    public final Product getSelectedProduct() {
        return this.selectedProduct;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductSelectionViewState)) {
            return false;
        }
        return Intrinsics.areEqual(this.selectedProduct, ((ProductSelectionViewState) obj).selectedProduct);
    }

    @Override
    public int hashCode() {
        Product product = this.selectedProduct;
        // A null product hashes to 0, matching equals, where two null products compare equal.
        return product == null ? 0 : product.hashCode();
    }

    @Override
    public String toString() {
        return "ProductSelectionViewState(selectedProduct=" + this.selectedProduct + ")";
    }
}
