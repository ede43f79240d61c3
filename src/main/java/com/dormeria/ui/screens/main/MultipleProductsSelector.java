/*
 * Reports whether a ReadyState offers more than one product: one product gives false, two give
 * true.
 */
package com.dormeria.ui.screens.main;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class MultipleProductsSelector extends Lambda implements Function1 {

    public MultipleProductsSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // An empty list also gives false.
        return (((ScreenState.ReadyState) p1).getProducts().size() > 1);
    }
}
