/*
 * Callback with one argument, bound to a MessageCenterViewModel, that forwards each event to the
 * view model's onEvent. A null event is rejected by the not-null check before it reaches the view
 * model, and the receiver is cast on every call.
 */
package messagecenter.ui;

import app.inbox.Event;
import app.inbox.MessageCenterViewModel;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class OnEventReference extends ReceiverReference<Unit> implements Function1<Event, Unit> {
    OnEventReference(Object p0) {
        super(1, p0, MessageCenterViewModel.class, "onEvent", "onEvent(Lcom/example/feature/messagecenter/Event;)V", 0);
    }

    @Override
    public Unit invoke(Event event) {
        onEvent(event);
        return Unit.INSTANCE;
    }

    public final void onEvent(Event p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((MessageCenterViewModel) this.receiver).onEvent(p0);
    }
}
