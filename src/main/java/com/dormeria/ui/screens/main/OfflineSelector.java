/*
 * Picks the isOffline flag from a ReadyState's features, for the offline message stream.
 */
package com.dormeria.ui.screens.main;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class OfflineSelector extends Lambda implements Function1 {

    public OfflineSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((ScreenState.ReadyState)p1).getFeatures().getIsOffline();
    }
}
