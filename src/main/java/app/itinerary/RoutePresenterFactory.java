package app.itinerary;

import app.time.RangeFormatter;
import app.time.TimeFormatter;
import app.time.TimeProvider;
import app.booking.state.RideState2;

import address.AddressFormatter;

/**
 * Provider-backed factory. The constructor stores providers without resolving them, and each get()
 * resolves all five, building a new RoutePresenter every call.
 */
public final class RoutePresenterFactory implements lx.e_2<RoutePresenter> {

    private final ry.a_2<mx.b_2<RideState2>> knotProvider;
    private final ry.a_2<TimeProvider> timeProviderSource;
    private final ry.a_2<TimeFormatter> timeFormatterSource;
    private final ry.a_2<RangeFormatter> timeRangeFormatterSource;
    private final ry.a_2<AddressFormatter> addressFormatterSource;

    public RoutePresenterFactory(
            ry.a_2<mx.b_2<RideState2>> knotProvider,
            ry.a_2<TimeProvider> timeProviderSource,
            ry.a_2<TimeFormatter> timeFormatterSource,
            ry.a_2<RangeFormatter> timeRangeFormatterSource,
            ry.a_2<AddressFormatter> addressFormatterSource
    ) {
        this.knotProvider = knotProvider;
        this.timeProviderSource = timeProviderSource;
        this.timeFormatterSource = timeFormatterSource;
        this.timeRangeFormatterSource = timeRangeFormatterSource;
        this.addressFormatterSource = addressFormatterSource;
    }

    /**
     * Same as the constructor. Providers are resolved only later, in get().
     */
    public static RoutePresenterFactory create(
            ry.a_2<mx.b_2<RideState2>> knotProvider,
            ry.a_2<TimeProvider> timeProviderSource,
            ry.a_2<TimeFormatter> timeFormatterSource,
            ry.a_2<RangeFormatter> timeRangeFormatterSource,
            ry.a_2<AddressFormatter> addressFormatterSource
    ) {
        return new RoutePresenterFactory(knotProvider,
                timeProviderSource,
                timeFormatterSource,
                timeRangeFormatterSource,
                addressFormatterSource);
    }

    /**
     * Builds directly from resolved instances without going through the providers. Arguments are
     * passed in the constructor's order.
     */
    public static RoutePresenter newInstance(
            mx.b_2<RideState2> knot,
            TimeProvider timeProvider,
            TimeFormatter timeFormatter,
            RangeFormatter timeRangeFormatter,
            AddressFormatter addressFormatter
    ) {
        return new RoutePresenter(knot, timeProvider, timeFormatter, timeRangeFormatter, addressFormatter);
    }

    /**
     * The order of the provider lookups matches the RoutePresenter constructor parameters.
     */
    @Override
    public RoutePresenter get() {
        return RoutePresenterFactory.newInstance(
                knotProvider.get(),
                timeProviderSource.get(),
                timeFormatterSource.get(),
                timeRangeFormatterSource.get(),
                addressFormatterSource.get()
        );
    }
}
