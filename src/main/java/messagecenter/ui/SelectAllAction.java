/*
 * Callback with no arguments that sends the SelectAll event to the fragment's view model. It holds
 * only the fragment and looks the view model up each time it runs.
 */
package messagecenter.ui;

import app.inbox.Event;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SelectAllAction extends Lambda<Unit> implements Function0<Unit> {
    final MessageCenterFragment fragment;

    SelectAllAction(MessageCenterFragment messageCenterFragment) {
        super(0);
        this.fragment = messageCenterFragment;
    }

    @Override
    public Unit invoke() {
        onSelectAll();
        return Unit.INSTANCE;
    }

    public final void onSelectAll() {
        MessageCenterFragment.access$getViewModel(this.fragment).onEvent(Event.SelectAll.INSTANCE);
    }
}
