/*
 * Dagger factory that builds BookingViewModel2 from eight injected dependencies. The static create
 * supplies the factory, and newInstance constructs the view model directly from ready values. get
 * pulls one value from each provider and passes them to newInstance in constructor order.
 */
package app.itinerary;

import app.booking.state.RideState2;
import app.navigation2.Destination;
import app.notifications3.NotificationTextFactory;
import app.payment2.PaymentSubmitter;
import app.time.TimeFormatter;
import event.ListSource;
import dagger.internal.Factory;
import de.halfbit.knot.CompositeKnot;
import ride.creation.RideSeriesCreator;
import ride.creation.TimeRangeFactory;
import javax.inject.Provider;
import text2.TextRef;

public final class BookingViewModelFactory implements Factory<BookingViewModel2> {
	/**
	 * Several provider field names do not match the types they hold; for example,
	 * formatterProvider supplies the PaymentSubmitter. When changing the wiring, go by type and
	 * position, not by name.
	 */
	private final Provider<CompositeKnot<RideState2>> rideStateProvider;
	private final Provider<ListSource<TextRef>> fareTextProvider;
	private final Provider<PaymentSubmitter> formatterProvider;
	private final Provider<RideSeriesCreator> resultsProvider;
	private final Provider<TimeFormatter> fareRepoProvider;
	private final Provider<TimeRangeFactory> trackerProvider;
	private final Provider<ListSource<Destination>> stopsProvider;
	private final Provider<NotificationTextFactory> stringsProvider;

	/**
	 * Providers are stored unresolved, and nothing is obtained from them until get is called.
	 */
	public BookingViewModelFactory(Provider<CompositeKnot<RideState2>> rideStateProvider, Provider<ListSource<TextRef>> fareTextProvider, Provider<PaymentSubmitter> formatterProvider, Provider<RideSeriesCreator> resultsProvider, Provider<TimeFormatter> fareRepoProvider, Provider<TimeRangeFactory> trackerProvider, Provider<ListSource<Destination>> stopsProvider, Provider<NotificationTextFactory> stringsProvider) {
		this.rideStateProvider = rideStateProvider;
		this.fareTextProvider = fareTextProvider;
		this.formatterProvider = formatterProvider;
		this.resultsProvider = resultsProvider;
		this.fareRepoProvider = fareRepoProvider;
		this.trackerProvider = trackerProvider;
		this.stopsProvider = stopsProvider;
		this.stringsProvider = stringsProvider;
	}

	/**
	 * Equivalent to the constructor, offered as a static entry point alongside newInstance.
	 */
	public static BookingViewModelFactory create(Provider<CompositeKnot<RideState2>> rideStateProvider, Provider<ListSource<TextRef>> fareTextProvider, Provider<PaymentSubmitter> formatterProvider, Provider<RideSeriesCreator> resultsProvider, Provider<TimeFormatter> fareRepoProvider, Provider<TimeRangeFactory> trackerProvider, Provider<ListSource<Destination>> stopsProvider, Provider<NotificationTextFactory> stringsProvider) {
		return new BookingViewModelFactory(rideStateProvider, fareTextProvider, formatterProvider, resultsProvider, fareRepoProvider, trackerProvider, stopsProvider, stringsProvider);
	}

	/**
	 * Lets callers build the view model from values they already hold, skipping the providers.
	 */
	public static BookingViewModel2 newInstance(CompositeKnot<RideState2> knot, ListSource<TextRef> fareTextSource, PaymentSubmitter paymentSubmitter, RideSeriesCreator rideSeriesCreator, TimeFormatter timeFormatter, TimeRangeFactory timeRangeFactory, ListSource<Destination> destinationSource, NotificationTextFactory notificationTextFactory) {
		return new BookingViewModel2(knot, fareTextSource, paymentSubmitter, rideSeriesCreator, timeFormatter, timeRangeFactory, destinationSource, notificationTextFactory);
	}

	@Override
	public BookingViewModel2 get() {
		// Each call asks every provider for a value. Whether two view models share dependencies
		// therefore depends on how those providers are scoped.
		return newInstance(this.rideStateProvider.get(), this.fareTextProvider.get(), this.formatterProvider.get(), this.resultsProvider.get(), this.fareRepoProvider.get(), this.trackerProvider.get(), this.stopsProvider.get(), this.stringsProvider.get());
	}
}
