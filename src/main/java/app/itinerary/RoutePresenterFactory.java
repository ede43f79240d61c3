/*
 * Dagger factory that builds a new RoutePresenter on each get() call, pulling the five
 * dependencies from their providers at that moment. create wraps the providers in a factory, and
 * newInstance is the direct construction path that get uses and that callers can use with ready
 * instances. No instance is cached by this class.
 */
package app.itinerary;

import app.time.RangeFormatter;
import app.time.TimeFormatter;
import app.time.TimeProvider;
import app.booking.state.RideState2;

import address.AddressFormatter;

public final class RoutePresenterFactory implements dagger.internal.Factory<RoutePresenter> {

    /**
     * Providers are held unresolved; their get runs only when the factory's get runs.
     */
    private final javax.inject.Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider;
    private final javax.inject.Provider<TimeProvider> timeProviderSource;
    private final javax.inject.Provider<TimeFormatter> timeFormatterSource;
    private final javax.inject.Provider<RangeFormatter> timeRangeFormatterSource;
    private final javax.inject.Provider<AddressFormatter> addressFormatterSource;

    public RoutePresenterFactory(
            javax.inject.Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider,
            javax.inject.Provider<TimeProvider> timeProviderSource,
            javax.inject.Provider<TimeFormatter> timeFormatterSource,
            javax.inject.Provider<RangeFormatter> timeRangeFormatterSource,
            javax.inject.Provider<AddressFormatter> addressFormatterSource
    ) {
        this.knotProvider = knotProvider;
        this.timeProviderSource = timeProviderSource;
        this.timeFormatterSource = timeFormatterSource;
        this.timeRangeFormatterSource = timeRangeFormatterSource;
        this.addressFormatterSource = addressFormatterSource;
    }

    /**
     * Static entry that is equivalent to the constructor.
     */
    public static RoutePresenterFactory create(
            javax.inject.Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider,
            javax.inject.Provider<TimeProvider> timeProviderSource,
            javax.inject.Provider<TimeFormatter> timeFormatterSource,
            javax.inject.Provider<RangeFormatter> timeRangeFormatterSource,
            javax.inject.Provider<AddressFormatter> addressFormatterSource
    ) {
        return new RoutePresenterFactory(knotProvider,
                timeProviderSource,
                timeFormatterSource,
                timeRangeFormatterSource,
                addressFormatterSource);
    }

    /**
     * Takes the same argument order as RoutePresenter's constructor, which rejects any null
     * argument with an exception.
     */
    public static RoutePresenter newInstance(
            de.halfbit.knot.CompositeKnot<RideState2> knot,
            TimeProvider timeProvider,
            TimeFormatter timeFormatter,
            RangeFormatter timeRangeFormatter,
            AddressFormatter addressFormatter
    ) {
        return new RoutePresenter(knot, timeProvider, timeFormatter, timeRangeFormatter, addressFormatter);
    }

    @Override
    public RoutePresenter get() {
        // Resolves all five providers on each call, in constructor order, and returns a fresh
        // presenter. A provider that throws aborts the construction.
        return RoutePresenterFactory.newInstance(
                knotProvider.get(),
                timeProviderSource.get(),
                timeFormatterSource.get(),
                timeRangeFormatterSource.get(),
                addressFormatterSource.get()
        );
    }
}
