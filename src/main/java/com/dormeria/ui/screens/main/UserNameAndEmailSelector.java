/*
 * Reads the user's name from a ReadyState, for the user name and email stream.
 */
package com.dormeria.ui.screens.main;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class UserNameAndEmailSelector extends Lambda implements Function1 {

    public UserNameAndEmailSelector() {
        super(1);
    }

    @Override
    public final Object invoke(Object p1) {
        return ((ScreenState.ReadyState) p1).getUsersName();
    }
}
