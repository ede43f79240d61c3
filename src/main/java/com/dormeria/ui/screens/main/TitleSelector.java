/*
 * Reads the selected product's name from a ReadyState, which is emitted as the screen title.
 */
package com.dormeria.ui.screens.main;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class TitleSelector extends Lambda implements Function1 {

    public TitleSelector() {
        super(1);
    }

    @Override
    public final Object  invoke(Object p1) {
        return ((ScreenState.ReadyState) p1).getSelectedProduct().getName();
    }
}
