/*
 * Callback with no arguments that sets the selection bar's remembered flag to true, which opens
 * the delete confirmation dialog on the next recomposition. It holds the MutableState itself and
 * works on whichever state it was given.
 */
package messagecenter.ui;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

final class SelectionToggleAction extends Lambda<Unit> implements Function0<Unit> {
    final MutableState<Boolean> $selectionState;

    SelectionToggleAction(MutableState<Boolean> mutableState) {
        super(0);
        this.$selectionState = mutableState;
    }

    @Override
    public Unit invoke() {
        enableSelection();
        return Unit.INSTANCE;
    }

    public final void enableSelection() {
        MessageCenterTopAppBarKt.setSelectionModeEntry(this.$selectionState, true);
    }
}
