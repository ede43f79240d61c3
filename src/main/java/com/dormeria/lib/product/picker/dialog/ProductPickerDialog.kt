/*
 * Builds the product picker dialog. A RecyclerView lists every product and flags the current one.
 * Tapping a row updates a local selection. The positive button reports that selection to the
 * caller only if it differs from the starting product.
 */
package com.dormeria.lib.product.picker.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.dormeria.api.models.ApiProduct
import com.dormeria.api.models.isSameAs
import com.dormeria.lib.product.picker.ProductItem
import com.dormeria.lib.product.picker.ProductPickerAdapter
import com.dormeria.lib.product.picker.R

fun createProductPickerDialog(
    context: Context,
    products: List<ApiProduct>,
    previouslySelectedProduct: ApiProduct,
    onSelected: (ApiProduct) -> Unit
): AlertDialog {
    // Shared by the row callback and the button listener. It keeps the latest tap until the dialog
    // is confirmed. Closing the dialog any other way reports nothing.
    var selectedProduct = previouslySelectedProduct
    val view = createView(context, products, previouslySelectedProduct) {
        selectedProduct = it
    }

    return MaterialAlertDialogBuilder(context)
        .setTitle(R.string.product_picker_dialog_title)
        .setPositiveButton(R.string.product_picker_dialog_button) { _, _ ->
            if (!previouslySelectedProduct.isSameAs(selectedProduct)) {
                onSelected.invoke(selectedProduct)
            }
        }
        .setView(view)
        .create()
}

private fun createView(
    context: Context,
    products: List<ApiProduct>,
    currentProduct: ApiProduct,
    productSelected: (ApiProduct) -> Unit
): View {
    // Inflated with no parent because setView attaches it to the dialog.
    val view = LayoutInflater.from(context).inflate(R.layout.product_picker_dialog, null)

    val productPickerList = view.findViewById<RecyclerView>(R.id.productPickerList)

    productPickerList.adapter = ProductPickerAdapter(productSelected).apply {
        setProducts(
            products.map {
                // A row is flagged when isSameAs the current product. For example, three products
                // with the second current give false, true, false.
                ProductItem(
                    it,
                    it.isSameAs(currentProduct)
                )
            }
        )
    }

    return view
}
