/*
 * Builds the StopInfo values shown for a ride's stops and exposes them as streams. The four stream
 * methods feed formatted ride states through mapStateOptional. It emits empty while the state is
 * Initial; otherwise it rewraps the ready state and hands it to one of the per-stop mapper
 * classes. The two info streams then pass the Optional results to flatMapNullableObservable with
 * an unwrapper. The public wrappers such as locationName, timeText and durationText forward to
 * private helpers so those mapper classes share one way of formatting names, times and durations.
 */
package app.ride.state;

import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiStationResponse;

import java.time.Duration;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Optional;

import app.ride3.DisplayTime;
import app.ride3.DisplayTimesMapperKt;
import app.ride3.ProductMapperKt;
import app.ride.FormattedValue;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import reactive.MapStateFunction;
import app.ui.ext.MaybeOptionalsKt;
import app.resources3.StringIds;
import app.ride2.RideData;
import app.ride2.RideState2;
import app.time.TimeFormatter;
import transport.PublicTransportType;
import ride2.StopInfo;

public final class TripInfoMapper {

    /**
     * PickupInfoMapper calls this when the dropoff is rejected as invalid.
     */
    public static final StopInfo tripInfo(final FormattedValue state) {
        return buildTripInfo(state);
    }

    public static final StopInfo stationInfo(final FormattedValue state) {
        return buildStationInfo(state);
    }

    public static final CharSequence locationName(final FormattedValue state, final ApiLocation location) {
        return formatLocation(state, location);
    }

    public static final CharSequence timeText(final FormattedValue state, final DisplayTime time) {
        return formatTimeValue(state, time);
    }

    public static final CharSequence durationText(final FormattedValue state, final Long seconds) {
        return formatDuration(state, seconds);
    }

    /**
     * mapStateOptional uses this to retype the formatted value before handing it to a mapper.
     */
    public static final FormattedValue withState(final FormattedValue state, final Object value) {
        return copyWithValue(state, value);
    }

    /**
     * Names the destination. The time comes from the dropoff unless that resolves to
     * DisplayTime.Unknown, in which case the destination's time is used. Example: a ride with no
     * known dropoff time but a destination time shows the destination's time. Duration and vehicle
     * types stay null.
     */
    private static final StopInfo buildTripInfo(final FormattedValue<RideState2.Ready> state) {
        final RideData rideData = state.getValue().getRideData();

        final StopInfo stopInfo = new StopInfo(
                formatLocation(state, rideData.getDestination()),
                (DisplayTimesMapperKt.toDisplayTimes(rideData.getDropoff()) instanceof DisplayTime.Unknown) ?
                        formatTimeValue(state, DisplayTimesMapperKt.toDisplayTimes(rideData.getDestination()))
                        : formatTimeValue(state, DisplayTimesMapperKt.toDisplayTimes(rideData.getDropoff())),
                null,
                null,
                12,
                null);

        return stopInfo;
    }

    private static final StopInfo buildStationInfo(final FormattedValue<RideState2.Ready> state) {
        final RideData rideData = state.getValue().getRideData();
        // Unlike buildTripInfo, this path requires a dropoff and throws IllegalStateException
        // without one.
        final ApiLocation dropoff = rideData.getDropoff();
        if (dropoff == null) {
            throw new IllegalStateException("Required value was null.");
        }
        final CharSequence time = formatTimeValue(state, DisplayTimesMapperKt.toDisplayTimes(dropoff));
        final ApiStationResponse station = dropoff.getStation();
        int[] vehicleTypes = null;
        // Vehicle type codes are attached only when the station exists, has a schedule URL, and
        // the dropoff time is missing or no more than two hours before now. Otherwise vehicleTypes
        // stays null.
        if (station != null && isFreshStation(station.getPublicTransportScheduleUrl(), state.getNow(), dropoff.getTime())) {
            ApiStationResponse station1 = dropoff.getStation();
            if (station1 != null) {
                List<PublicTransportType> list = station1.getPublicTransportTypes();
                // A station without a list of transport types also leaves vehicleTypes null.
                if (list != null) {
                    vehicleTypes = ProductMapperKt.toVehicleTypeCodes(list);
                }
            }
        }

        final StopInfo stopInfo = new StopInfo(
                formatLocation(state, dropoff),
                time,
                null,
                vehicleTypes,
                4,
                null);

        return stopInfo;
    }

    /**
     * Uses the address formatter carried in the formatted value, so every stop is named the same
     * way.
     */
    private static final CharSequence formatLocation(final FormattedValue<RideState2.Ready> state, final ApiLocation location) {
        return state.getAddressFormatter().format(location);
    }

    /**
     * A Single time is formatted as a clock time and a Range as a time range, both in the ride's
     * timezone. Any other DisplayTime, such as Unknown, becomes an empty string.
     */
    private static final CharSequence formatTimeValue(final FormattedValue<RideState2.Ready> state, final DisplayTime time) {
        return (time instanceof DisplayTime.Single) ?
                state.getTimeFormatter()
                        .format(
                                ((DisplayTime.Single)time).getTime(),
                                state.getValue().getRideData().getTimezone(),
                                TimeFormatter.TimeFormat.TIME)
                : (time instanceof DisplayTime.Range) ?
                        state.getTimeRangeFormatter()
                                .format(
                                        ((DisplayTime.Range)time).getRange(),
                                        state.getValue().getRideData().getTimezone())
                        : "";
    }

    /**
     * A null duration counts as zero seconds. Minutes are truncated, not rounded: 150 seconds
     * gives 2, which selects the quantity form for 2 and is also the format argument. 59 seconds
     * gives 0.
     */
    private static final CharSequence formatDuration(final FormattedValue<RideState2.Ready> state, final Long it) {
        final long seconds = (it != null)
                ? it.longValue()
                : 0L;
        final int minutes = (int)Duration.ofSeconds(seconds).toMinutes();
        final String text = state.getResources()
                .getQuantityString(StringIds.durationMinutes, minutes, new Object[] { Integer.valueOf(minutes) });
        Intrinsics.checkNotNullExpressionValue(text, "getQuantityString(...)");

        return (CharSequence)text;
    }

    /**
     * Emits empty for Initial states and PickupOptionMapper's result for ready rides. Consecutive
     * equal results are dropped.
     */
    public static final io.reactivex.Observable<Optional<StopInfo>> pickupOptionalStream(final io.reactivex.Observable<FormattedValue<RideState2>> observable2) {
        Intrinsics.checkNotNullParameter(observable2, "<this>");
        return mapStateOptional(observable2, PickupOptionMapper.INSTANCE);
    }

    /**
     * Ready states go through PickupInfoMapper, and PickupOptionUnwrapper then unwraps each
     * Optional.
     */
    public static final io.reactivex.Observable<StopInfo> pickupInfoStream(final io.reactivex.Observable<FormattedValue<RideState2>> observable2) {
        Intrinsics.checkNotNullParameter(observable2, "<this>");
        return MaybeOptionalsKt.flatMapNullableObservable(
                mapStateOptional(observable2, PickupInfoMapper.INSTANCE),
                PickupOptionUnwrapper.INSTANCE);
    }

    public static final io.reactivex.Observable<Optional<StopInfo>> dropoffOptionalStream(final io.reactivex.Observable<FormattedValue<RideState2>> observable2) {
        Intrinsics.checkNotNullParameter(observable2, "<this>");
        return mapStateOptional(observable2, DropoffOptionMapper.INSTANCE);
    }

    public static final io.reactivex.Observable<StopInfo> dropoffInfoStream(final io.reactivex.Observable<FormattedValue<RideState2>> observable2) {
        Intrinsics.checkNotNullParameter(observable2, "<this>");
        return MaybeOptionalsKt.flatMapNullableObservable(
                mapStateOptional(observable2, DropoffInfoMapper.INSTANCE),
                DropoffOptionUnwrapper.INSTANCE);
    }

    /**
     * The mapper only sees values that are RideState2.Ready, repackaged by withState.
     * distinctUntilChanged compares the resulting Optionals with equals.
     */
    private static final <T> io.reactivex.Observable<Optional<T>> mapStateOptional(final io.reactivex.Observable<FormattedValue<RideState2>> observable, final Function1<? super FormattedValue<RideState2.Ready>, Optional<T>> mapper) {
        // Emits empty while the ride is loading, otherwise applies the mapper to the ready state
        final class StateMapper extends Lambda implements Function1 {
            public StateMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                final FormattedValue formatted = (FormattedValue) it;
                final RideState2 state = (RideState2) formatted.getValue();
                Optional optional;
                if (state instanceof RideState2.Initial) {
                    optional = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(optional, "empty(...)");
                } else {
                    // A state that is neither Initial nor Ready raises
                    // NoWhenBranchMatchedException; thrown inside map, it ends the stream with an
                    // error.
                    if (!(state instanceof RideState2.Ready)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // withState keeps now, resources, formatters and actions from the incoming
                    // value and changes only the value field, which here is the same object.
                    optional = (Optional) ((Function1) mapper).invoke(TripInfoMapper.withState(formatted, formatted.getValue()));
                }
                return optional;
            }
        }
        final StateMapper mapFunction = new StateMapper();
        final io.reactivex.Observable mapped = observable.map(new MapStateFunction(mapFunction))
                .distinctUntilChanged();

        Intrinsics.checkNotNullExpressionValue(mapped, "distinctUntilChanged(...)");

        return mapped;
    }

    /**
     * Returns a new FormattedValue and leaves the source as it was.
     */
    private static final <T> FormattedValue<T> copyWithValue(final FormattedValue<?> formatted, final T value) {
        return new FormattedValue<>(
                value,
                formatted.getNow(),
                formatted.getResources(),
                formatted.getTimeFormatter(),
                formatted.getTimeRangeFormatter(),
                formatted.getAddressFormatter(),
                formatted.getMoneyAction(),
                formatted.getPaymentAction());
    }

    /**
     * Returns true only for a non-null name with a timestamp that is missing or no more than two
     * hours before now. A future timestamp gives a negative gap and also passes. Example: with now
     * at 14:00, a timestamp of 12:00 is exactly two hours and passes, while 11:59 fails.
     */
    public static final boolean isFreshStation(final String name, final Instant now, final Instant timestamp) {
        Intrinsics.checkNotNullParameter(now, "now");

        return name != null && (timestamp == null || Duration.between(timestamp, now)
                .compareTo(TWO_HOURS) <= 0);
    }

    /**
     * Upper bound used by isFreshStation; the comparison includes the bound itself.
     */
    private static final Duration TWO_HOURS;

    static {
        TWO_HOURS = Duration.of(2L, ChronoUnit.HOURS);
    }
}
