/*
 * Kotlin Function0 callback for the sheet's now action: it logs a payment change icon tap and then
 * asks the delegate to change the payment.
 */
package app.dates;

import app.booking.delegates.CompositeBookingDelegate;

import analytics.AnalyticsEvents;

import app.analytics.events.BookingChangePaymentIconTap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class NowClickAction extends Lambda implements Function0 {
	final CompositeBookingDelegate delegate;

	NowClickAction(final CompositeBookingDelegate delegate) {
		super(0);
		this.delegate = delegate;
	}

	public final void onNow() {
		// Logging comes before the delegate call, so the tap is recorded even if the call throws.
		AnalyticsEvents.logEvent(BookingChangePaymentIconTap.INSTANCE, null, 2, null);
		delegate.onChangePaymentClicked();
	}

	@Override
	public Object invoke() {
		onNow();
		return Unit.INSTANCE;
	}
}
