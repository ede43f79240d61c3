/*
 * Builds the toast text for a product selection change from a string resource and the new
 * product's name.
 */
package com.dormeria.ui.screens.main;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.resources3.ResourceIds;
import text2.TextRef;

final class ToastMessageMapper extends Lambda<TextRef> implements Function1<NavigationDrawerEffect.ProductSelectionChanged, TextRef> {
    /**
     * A single shared instance, since the mapper holds no state.
     */
    public static final ToastMessageMapper INSTANCE = new ToastMessageMapper();

    ToastMessageMapper() {
        super(1);
    }

    @Override
    public final TextRef invoke(NavigationDrawerEffect.ProductSelectionChanged it) {
        // The product name is passed as the argument of the resource text.
        return TextRef.CREATOR.of(ResourceIds.productSelectionChangedMessage, it.getProductName());
    }
}
