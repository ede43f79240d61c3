/*
 * Hands the component's providers on to BookingViewModelFactory.create. The ride state, fare text
 * and destinations providers go as they are; the other five go as references to their get, so each
 * instance is fetched only when the factory calls for it.
 */
package app.itinerary;

import app.booking.state.RideState2;
import app.navigation2.Destination;
import app.notifications3.NotificationTextFactory;
import app.payment2.PaymentSubmitter;
import app.time.TimeFormatter;
import de.halfbit.knot.CompositeKnot;
import event.ListSource;
import javax.inject.Provider;
import ride.creation.RideSeriesCreator;
import ride.creation.TimeRangeFactory;
import text2.TextRef;

/**
 * The name the booking component (app.di4.AppComponentProvider) uses for BookingViewModelFactory,
 * the factory of BookingViewModel2; it takes the component's providers of the implementations.
 */
public final class BookingViewModel2Factory {
	/**
	 * Holds only a static method and is never instantiated.
	 */
	private BookingViewModel2Factory() {
	}

	public static BookingViewModelFactory create(Provider<CompositeKnot<RideState2>> rideStateProvider,
			Provider<ListSource<TextRef>> fareTextProvider, Provider<? extends PaymentSubmitter> paymentSubmitterProvider,
			Provider<? extends RideSeriesCreator> rideSeriesCreatorProvider, Provider<? extends TimeFormatter> timeFormatterProvider,
			Provider<? extends TimeRangeFactory> timeRangeFactoryProvider, Provider<ListSource<Destination>> destinationsProvider,
			Provider<? extends NotificationTextFactory> notificationTextFactoryProvider) {
		// A method reference is checked against its receiver when it is created, so a null
		// provider fails here rather than at the first get.
		return BookingViewModelFactory.create(rideStateProvider, fareTextProvider, paymentSubmitterProvider::get,
				rideSeriesCreatorProvider::get, timeFormatterProvider::get, timeRangeFactoryProvider::get, destinationsProvider,
				notificationTextFactoryProvider::get);
	}
}
