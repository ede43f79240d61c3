/*
 * Maps a ReadyState to its logo wrapped in an Optional, for the active company stream.
 */
package com.dormeria.ui.screens.main;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import app.util.optional.OptionalKt;

public final class ActiveCompanySelector extends Lambda implements Function1 {

    public ActiveCompanySelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        // The input must be a ReadyState, otherwise the cast throws.
        return OptionalKt.toOptional(((ScreenState.ReadyState) p1).getLogo());
    }
}
