/*
 * Holds one shared composable lambda that renders a snackbar host for a given SnackbarHostState.
 * It is created once, when the class loads, and every caller reuses it.
 */
package app.compose;

import androidx.compose.material.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons {

    @NotNull
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();

    @NotNull
    public static Function3<SnackbarHostState, Composer, Integer, Unit> lambda1 = (Function3<SnackbarHostState, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(118643031, false, ScaffoldHostStateContent.INSTANCE);

    @NotNull
    public final Function3<SnackbarHostState, Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
