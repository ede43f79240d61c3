/*
 * Converts the navigation state in a ReadyState's features into the value emitted on the
 * navigation events stream.
 */
package com.dormeria.ui.screens.main;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class NavigationEventSelector extends Lambda implements Function1 {

    public NavigationEventSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // The conversion is done by toNavigationState from the same package.
        return NavigationDrawerViewModelKt.toNavigationState(((ScreenState.ReadyState)p1).getFeatures().getNavigationState());
    }
}
