/*
 * A click callback that writes a fixed string into the given title state, so anything reading that
 * state recomposes with the new text.
 */
package composables;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class NavigationClickAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState<String> titleState;

    NavigationClickAction(MutableState<String> titleState) {
        super(0);
        this.titleState = titleState;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        this.titleState.setValue("Navigation got clicked");
    }
}
