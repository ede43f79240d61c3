/*
 * Turns a product chosen in the picker dialog into a ProductSelected event sent to the owning view
 * model's store.
 */
package com.dormeria.ui.screens.main;

import com.dormeria.lib.api.models.ApiProduct;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ProductClickHandler extends Lambda implements Function1 {
    final MainScreenViewModelImpl viewModel;

    ProductClickHandler(MainScreenViewModelImpl viewModel) {
        super(1);
        this.viewModel= viewModel;
    }

    public final void onProductClicked(ApiProduct product) {
        try {
            // The change consumer's accept is declared to throw Exception, so failures are
            // rethrown unchecked.
            MainScreenViewModelImpl.storeOf(this.viewModel).getChange().accept(new MainEvent.ProductSelected(product));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object  invoke(Object p1) {
        // Casts its argument to ApiProduct and returns Unit, as a Kotlin function with no result
        // does.
        onProductClicked((ApiProduct) p1);
        return Unit.INSTANCE;
    }
}
