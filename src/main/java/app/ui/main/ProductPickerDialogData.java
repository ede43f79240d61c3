/*
 * Immutable holder for a product picker: the list to show, the currently selected product and the
 * callback to run with the chosen one, with value equality over all three.
 */
package app.ui.main;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dormeria.lib.api.models.ApiProduct;

import kotlin.jvm.functions.Function1;

import java.util.List;

import kotlin.Unit;

public final class ProductPickerDialogData {
    @NonNull
    private final List<ApiProduct> products;
    @NonNull
    private final ApiProduct selectedProduct;
    @NonNull
    private final Function1<ApiProduct, Unit> onSelected;

    public ProductPickerDialogData(@NonNull List<ApiProduct> products, @NonNull ApiProduct selectedProduct,
                                   @NonNull Function1<? super ApiProduct, Unit> onSelected) {
        // The list is stored as passed, not copied, so later changes made by the caller show up in
        // getProducts, equals and hashCode.
        this.products = products;
        this.selectedProduct = selectedProduct;
        // The cast only narrows the declared type: a function that accepts any supertype of
        // ApiProduct also accepts an ApiProduct, and erased generics mean no runtime check
        // happens.
        this.onSelected = (Function1<ApiProduct, Unit>) onSelected;
    }

    @NonNull
    public Function1<ApiProduct, Unit> getOnSelected() {
        return onSelected;
    }

    @NonNull
    public List<ApiProduct> getProducts() {
        return products;
    }

    @NonNull
    public ApiProduct getSelectedProduct() {
        return selectedProduct;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ProductPickerDialogData)) return false;
        ProductPickerDialogData that = (ProductPickerDialogData) other;
        if (!products.equals(that.products)) return false;
        if (!selectedProduct.equals(that.selectedProduct)) return false;
        // The callback takes part in equality, so two instances with equal lists and products
        // differ when their onSelected objects are not equal.
        return onSelected.equals(that.onSelected);
    }

    @Override
    public int hashCode() {
        int result = products.hashCode();
        result = 31 * result + selectedProduct.hashCode();
        result = 31 * result + onSelected.hashCode();
        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "ProductPickerDialogData(products=" + products + ", selectedProduct=" + selectedProduct + ", onSelected=" + onSelected + ')';
    }
}
