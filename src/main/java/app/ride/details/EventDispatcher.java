/*
 * One-argument callback that passes each UI event from the details content to the fragment's
 * private dispatchEvent through its static accessor. The fragment remembers one instance across
 * recompositions.
 */
package app.ride.details;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class EventDispatcher extends Lambda implements Function1 {
    final RideDetailsFragment fragment;

    EventDispatcher(RideDetailsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    public final void dispatch(RideDetailsEvent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RideDetailsFragment.accessDispatchEvent(fragment, it);
    }

    @Override
    public Object invoke(Object o) {
        dispatch((RideDetailsEvent) o);
        return Unit.INSTANCE;
    }
}
