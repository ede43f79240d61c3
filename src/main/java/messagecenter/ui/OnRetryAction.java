/*
 * Callback with no arguments that sends the Retry event to the fragment's view model. The view
 * model is fetched through the fragment's lazy holder each time the callback runs.
 */
package messagecenter.ui;

import app.inbox.Event;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

final class OnRetryAction extends Lambda<Unit> implements Function0<Unit> {
    final MessageCenterFragment fragment;

    OnRetryAction(MessageCenterFragment messageCenterFragment) {
        super(0);
        this.fragment = messageCenterFragment;
    }

    @Override
    public Unit invoke() {
        onRetry();
        return Unit.INSTANCE;
    }

    public final void onRetry() {
        MessageCenterFragment.access$getViewModel(this.fragment).onEvent(Event.Retry.INSTANCE);
    }
}
