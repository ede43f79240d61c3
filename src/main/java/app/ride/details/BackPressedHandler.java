/*
 * Zero-argument callback that turns a back press into a BackPressed event for the owning fragment.
 * The fragment's top bar builds one as its back action.
 */
package app.ride.details;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class BackPressedHandler extends Lambda implements Function0 {
    final RideDetailsFragment fragment;

    BackPressedHandler(RideDetailsFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        handleBackPressed();
        return Unit.INSTANCE;
    }

    /**
     * Goes through the static accessor because dispatchEvent is private to the fragment.
     */
    public final void handleBackPressed() {
        RideDetailsFragment.accessDispatchEvent(fragment, RideDetailsEvent.BackPressed.INSTANCE);
    }
}
