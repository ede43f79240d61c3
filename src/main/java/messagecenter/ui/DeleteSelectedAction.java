/*
 * Callback with no arguments that sends a DeleteSelected event to the fragment's view model,
 * carrying the selected message ids. It holds the State rather than a snapshot. The ids are
 * therefore read when the callback runs, not when it is built, so an instance kept across
 * recompositions still deletes the current selection.
 */
package messagecenter.ui;

import app.inbox.Event;
import app.inbox.InboxState;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.State;

import kotlin.Unit;

final class DeleteSelectedAction extends Lambda<Unit> implements Function0<Unit> {
    final MessageCenterFragment fragment;
    final State<InboxState> $stateProvider;

    DeleteSelectedAction(MessageCenterFragment messageCenterFragment, State<? extends InboxState> state) {
        super(0);
        this.fragment = messageCenterFragment;
        this.$stateProvider = (State<InboxState>) state;
    }

    @Override
    public Unit invoke() {
        onDeleteSelected();
        return Unit.INSTANCE;
    }

    public final void onDeleteSelected() {
        MessageCenterFragment.access$getViewModel(this.fragment).onEvent(new Event.DeleteSelected(this.$stateProvider.getValue().getSelectedMessageIds()));
    }
}
