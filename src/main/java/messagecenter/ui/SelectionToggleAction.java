package messagecenter.ui;

import jvm.Lambda;

import functions.Function0;

import runtime.MutableState;

import kotlin.Unit;

/**
 * Only ever sets the flag to true. It is cleared by the dialog's dismiss, cancel and confirm
 * actions.
 */
final class SelectionToggleAction extends Lambda implements Function0<Unit> {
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
