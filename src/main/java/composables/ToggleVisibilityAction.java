/*
 * A click callback that flips the Boolean held in the given state on each run, so successive
 * clicks alternate between true and false.
 */
package composables;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class ToggleVisibilityAction extends Lambda implements kotlin.jvm.functions.Function0 {
    final MutableState<Boolean> visibleState;

    ToggleVisibilityAction(MutableState<Boolean> visibleState) {
        super(0);
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        run();
        return Unit.INSTANCE;
    }

    public final void run() {
        MutableState<Boolean> state = this.visibleState;
        // This reads and writes the same state. A null stored value would throw when unboxed.
        state.setValue(Boolean.valueOf(!state.getValue().booleanValue()));
    }
}
