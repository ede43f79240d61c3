/*
 * Callback with no arguments. When run, it sends the CloseSelection event to the fragment's view
 * model. The view model is reached through the fragment's lazy holder, so running this callback
 * first also creates the view model if it does not exist yet.
 */
package messagecenter.ui;

import app.inbox.Event;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class CloseSelectionAction extends Lambda<Unit> implements Function0<Unit> {
    final MessageCenterFragment fragment;

    CloseSelectionAction(MessageCenterFragment messageCenterFragment) {
        super(0);
        this.fragment = messageCenterFragment;
    }

    @Override
    public Unit invoke() {
        onCloseSelection();
        return Unit.INSTANCE;
    }

    public final void onCloseSelection() {
        MessageCenterFragment.access$getViewModel(this.fragment).onEvent(Event.CloseSelection.INSTANCE);
    }
}
