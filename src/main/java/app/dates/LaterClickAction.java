/*
 * Kotlin Function0 callback for the sheet's book action: each call logs a book CTA tap and then
 * asks the delegate to book with the fragment.
 */
package app.dates;

import app.booking.delegates.CompositeBookingDelegate;

import analytics.AnalyticsEvents;

import app.analytics.events.BookingBookCtaTap;

import app.map.RideCreationFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class LaterClickAction extends Lambda implements Function0 {
	final CompositeBookingDelegate delegate;
	final RideCreationFragment fragment;

	LaterClickAction(final CompositeBookingDelegate delegate, final RideCreationFragment fragment) {
		super(0);
		this.delegate = delegate;
		this.fragment = fragment;
	}

	public final void onLater() {
		// The event is logged before the booking call, so it is recorded even if booking throws.
		AnalyticsEvents.logEvent(BookingBookCtaTap.INSTANCE, null, 2, null);
		delegate.onBookClicked(fragment);
	}

	@Override
	public Object invoke() {
		onLater();
		return Unit.INSTANCE;
	}
}
