/*
 * Holds two separate mappings for ride screens. As a function object, it turns a formatted
 * RideScene into a station, a title text and a freshness flag when the scene is a
 * NavigateToStationDetailsSignal, and into null otherwise. The static methods pick a status text
 * for a RideInfo. resolveStatus tests predicates in a fixed order; for the two moving states it
 * builds ETA text through pickupText or dropoffText from the display times, current time and
 * timezone. mapStatuses maps a stream of formatted states through ItemMapper into TextRefs.
 */
package app.ride.state;

import app.ride.FormattedValue;
import app.ride2.RideScene;
import app.ride3.Station;
import kotlin.Triple;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import text2.TextRef;
import address.AddressFormatter;
import app.ride2.ChargeStatus;
import app.ride2.RideState;
import app.ride2.RideState2;
import app.ride3.DisplayTime;
import app.resources3.ResourceIds;
import app.resources3.StringIds;
import com.dormeria.lib.api.models.ApiLocation;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import org.jetbrains.annotations.NotNull;

public final class RideStatusMapper extends Lambda<Triple<Station, TextRef, Boolean>> implements Function1<FormattedValue<RideScene>, Triple<Station, TextRef, Boolean>> {
    /**
     * Shared instance, passed by RideStreamsKt.toRideStatusTriples to flatMapNullableObservable.
     */
    public static final RideStatusMapper INSTANCE = new RideStatusMapper();

    RideStatusMapper() {
        super(1);
    }

    @Override
    public final Triple<Station, TextRef, Boolean> invoke(FormattedValue<RideScene> it) {
        RideScene value = it.getValue();
        Triple<Station, TextRef, Boolean> triple = null;
        // Any other scene type leaves triple null.
        NavigateToStationDetailsSignal navigateToStationDetailsSignal = value instanceof NavigateToStationDetailsSignal ? (NavigateToStationDetailsSignal) value : null;
        if (navigateToStationDetailsSignal != null) {
            TextRef ofResource = TextRef.CREATOR.ofResource(navigateToStationDetailsSignal.getTitleRes());
            // Freshness is computed only when the signal asks for schedule checks. It uses the
            // station's schedule URL, the formatted value's now and the signal's time; otherwise
            // it is false without calling TripInfoMapper.
            boolean isFreshStation = navigateToStationDetailsSignal.getCheckSchedulers() ? TripInfoMapper.isFreshStation(navigateToStationDetailsSignal.getStation().getPublicTransportScheduleUrl(), it.getNow(), navigateToStationDetailsSignal.getTime()) : false;
            triple = new Triple<>(navigateToStationDetailsSignal.getStation(), ofResource, Boolean.valueOf(isFreshStation));
        }
        return triple;
    }



    /**
     * Order matters because several predicates match the same status. The charged checks come
     * before isOnBoard and isAtDropoff. So MovingToDropoff with a Charge price of 5 shows
     * statusEnRouteWithCharge, while a price of 0 falls through to the dropoff ETA.
     * isEndedWithFlag precedes isPastStatus because a rateable Unrated status is also a Rating. An
     * unmatched status yields TextRef.EMPTY.
     */
    private static final TextRef resolveStatus(RideInfo $this$resolveStatus) {
        if (isEnRouteWithWait($this$resolveStatus)) {
            return TextRef.CREATOR.ofResource(Integer.valueOf(ResourceIds.statusEnRouteWithCharge));
        } else if (isArrivedWithWait($this$resolveStatus)) {
            return TextRef.CREATOR.ofResource(Integer.valueOf(ResourceIds.statusArrivedWithCharge));
        } else if (isIdle($this$resolveStatus)) {
            return TextRef.CREATOR.ofResource(Integer.valueOf(ResourceIds.statusFuture));
        } else if (isApproaching($this$resolveStatus)) {
            return TextRef.CREATOR.ofString(pickupText($this$resolveStatus));
        } else if (isAtPickup($this$resolveStatus)) {
            return TextRef.CREATOR.ofResource(Integer.valueOf(ResourceIds.statusAtPickup));
        } else if (isOnBoard($this$resolveStatus)) {
            return TextRef.CREATOR.ofString(dropoffText($this$resolveStatus));
        } else if (isAtDropoff($this$resolveStatus)) {
            return TextRef.CREATOR.ofResource(Integer.valueOf(ResourceIds.statusAtDropoff));
        } else if (isEndedWithFlag($this$resolveStatus)) {
            return TextRef.CREATOR.ofResource(Integer.valueOf(ResourceIds.statusRateable));
        } else if (isPastStatus($this$resolveStatus)) {
            return TextRef.CREATOR.ofResource(Integer.valueOf(ResourceIds.statusRating));
        } else {
            return TextRef.EMPTY;
        }
    }

    /**
     * Builds a pair of plural count and display text from the dropoff times, then formats it with
     * the dropoff address. Single uses one minutesUntil value for both parts. Range uses the range
     * end as the count and formatRange(from, to) as the text. Unknown calls minutesUntil with now
     * at both ends. Any other DisplayTime subtype throws.
     */
    private static final String dropoffText(RideInfo $this$dropoffText) {
        Pair pair;
        int pickupTime;
        DisplayTime displayTimes = $this$dropoffText.getDropoffTimes();
        if (displayTimes instanceof DisplayTime.Single) {
            int minutesUntil = RideStateMapperKt.minutesUntil(((DisplayTime.Single) $this$dropoffText.getDropoffTimes()).getTime(), $this$dropoffText.getNow(), $this$dropoffText.getTimezone());
            pair = TuplesKt.to(Integer.valueOf(minutesUntil), String.valueOf(minutesUntil));
        } else if (displayTimes instanceof DisplayTime.Range) {
            int minutesUntil2 = RideStateMapperKt.minutesUntil(((DisplayTime.Range) $this$dropoffText.getDropoffTimes()).getFrom(), $this$dropoffText.getNow(), $this$dropoffText.getTimezone());
            // Despite its name, pickupTime here holds the minutes until the dropoff range end. For
            // example, if minutesUntil gives 5 and 15, the count is 15 and the text is
            // formatRange(5, 15).
            pickupTime = RideStateMapperKt.minutesUntil(((DisplayTime.Range) $this$dropoffText.getDropoffTimes()).getTo(), $this$dropoffText.getNow(), $this$dropoffText.getTimezone());
            pair = TuplesKt.to(Integer.valueOf(pickupTime), RideStateMapperKt.formatRange(minutesUntil2, pickupTime));
        } else {
            if (!Intrinsics.areEqual(displayTimes, DisplayTime.Unknown.INSTANCE)) {
                throw new NoWhenBranchMatchedException();
            }
            int minutesUntil3 = RideStateMapperKt.minutesUntil($this$dropoffText.getNow(), $this$dropoffText.getNow(), $this$dropoffText.getTimezone());
            pair = TuplesKt.to(Integer.valueOf(minutesUntil3), String.valueOf(minutesUntil3));
        }
        Pair pair2 = pair;
        // The count only chooses the plural form; the visible time comes from the text part.
        int intValue = ((Number) pair2.component1()).intValue();
        Object[] args = new Object[2];
        args[0] = (String) pair2.component2();
        AddressFormatter addressFormatter = $this$dropoffText.getAddressFormatter();
        ApiLocation location = $this$dropoffText.getLocation();
        // Requires a non-null location and throws otherwise, so callers must reach this method
        // only when the ride has one.
        Intrinsics.checkNotNull(location);
        args[1] = addressFormatter.formatAddressable(location);
        // dropoffEta takes two format arguments: the time text first, then the formatted address.
        String string = $this$dropoffText.getResources().getQuantityString(StringIds.dropoffEta, intValue, args);
        Intrinsics.checkNotNullExpressionValue(string, "getQuantityString(...)");
        return string;
    }

    /**
     * Follows the same count and text rules as dropoffText, but uses the pickup times. pickupEta
     * gets only the time text, with no address.
     */
    private static final String pickupText(RideInfo $this$pickupText) {
        Pair pickupTime;
        DisplayTime displayTimes = $this$pickupText.getPickupTimes();
        if (displayTimes instanceof DisplayTime.Single) {
            int minutesUntil = RideStateMapperKt.minutesUntil(((DisplayTime.Single) $this$pickupText.getPickupTimes()).getTime(), $this$pickupText.getNow(), $this$pickupText.getTimezone());
            pickupTime = TuplesKt.to(Integer.valueOf(minutesUntil), String.valueOf(minutesUntil));
        } else if (displayTimes instanceof DisplayTime.Range) {
            int minutesUntil2 = RideStateMapperKt.minutesUntil(((DisplayTime.Range) $this$pickupText.getPickupTimes()).getFrom(), $this$pickupText.getNow(), $this$pickupText.getTimezone());
            int pickupTime2 = RideStateMapperKt.minutesUntil(((DisplayTime.Range) $this$pickupText.getPickupTimes()).getTo(), $this$pickupText.getNow(), $this$pickupText.getTimezone());
            pickupTime = TuplesKt.to(Integer.valueOf(pickupTime2), RideStateMapperKt.formatRange(minutesUntil2, pickupTime2));
        } else if (Intrinsics.areEqual(displayTimes, DisplayTime.Unknown.INSTANCE)) {
            int minutesUntil3 = RideStateMapperKt.minutesUntil($this$pickupText.getNow(), $this$pickupText.getNow(), $this$pickupText.getTimezone());
            pickupTime = TuplesKt.to(Integer.valueOf(minutesUntil3), String.valueOf(minutesUntil3));
        } else {
            throw new NoWhenBranchMatchedException();
        }
        Pair pair = pickupTime;
        int iIntValue = ((Number) pair.component1()).intValue();
        String str = (String) pair.component2();
        // The count picks the plural form, and str alone fills the format argument.
        String quantityString = $this$pickupText.getResources().getQuantityString(StringIds.pickupEta, iIntValue, str);
        Intrinsics.checkNotNullExpressionValue(quantityString, "getQuantityString(...)");
        return quantityString;
    }

    private static final boolean isArrivedWithWait(RideInfo $this$isArrivedWithWait) {
        // Requires ArrivedAtDropoff and a Charge waiting status with a price above zero. A price
        // of 0 counts as no waiting charge.
        return Intrinsics.areEqual($this$isArrivedWithWait.getRideStatus(), RideState.Active.Arrival.ArrivedAtDropoff.INSTANCE) && ($this$isArrivedWithWait.getWaiting() instanceof ChargeStatus.Charge) && ((ChargeStatus.Charge) $this$isArrivedWithWait.getWaiting()).getPrice() > 0;
    }

    private static final boolean isEnRouteWithWait(RideInfo $this$isEnRouteWithWait) {
        // Same as isArrivedWithWait, but for MovingToDropoff.
        return Intrinsics.areEqual($this$isEnRouteWithWait.getRideStatus(), RideState.Active.Arrival.MovingToDropoff.INSTANCE) && ($this$isEnRouteWithWait.getWaiting() instanceof ChargeStatus.Charge) && ((ChargeStatus.Charge) $this$isEnRouteWithWait.getWaiting()).getPrice() > 0;
    }

    private static final boolean isIdle(RideInfo $this$isIdle) {
        return Intrinsics.areEqual($this$isIdle.getRideStatus(), RideState.Active.Future.INSTANCE);
    }

    private static final boolean isEndedWithFlag(RideInfo $this$isEndedWithFlag) {
        // Requires an Unrated status whose isRateable is true. A non-rateable Unrated status falls
        // through to isPastStatus.
        return ($this$isEndedWithFlag.getRideStatus() instanceof RideState.Active.Rating.Unrated) && ((RideState.Active.Rating.Unrated) $this$isEndedWithFlag.getRideStatus()).isRateable();
    }

    private static final boolean isPastStatus(RideInfo $this$isPastStatus) {
        // Matches any Rating subtype, so it also catches the Unrated cases that isEndedWithFlag
        // rejected.
        return $this$isPastStatus.getRideStatus() instanceof RideState.Active.Rating;
    }

    private static final boolean isAtDropoff(RideInfo $this$isAtDropoff) {
        return Intrinsics.areEqual($this$isAtDropoff.getRideStatus(), RideState.Active.Arrival.ArrivedAtDropoff.INSTANCE);
    }

    private static final boolean isAtPickup(RideInfo $this$isAtPickup) {
        return Intrinsics.areEqual($this$isAtPickup.getRideStatus(), RideState.Active.Arrival.ArrivedAtPickup.INSTANCE);
    }

    private static final boolean isOnBoard(RideInfo $this$isOnBoard) {
        return Intrinsics.areEqual($this$isOnBoard.getRideStatus(), RideState.Active.Arrival.MovingToDropoff.INSTANCE);
    }

    private static final boolean isApproaching(RideInfo $this$isApproaching) {
        return Intrinsics.areEqual($this$isApproaching.getRideStatus(), RideState.Active.Arrival.MovingToPickup.INSTANCE);
    }

    @NotNull
    public static final TextRef toStatusText(@NotNull RideInfo $this$toStatusText) {
        return resolveStatus($this$toStatusText);
    }

    @NotNull
    public static final Observable<TextRef> mapStatuses(@NotNull Observable<FormattedValue<RideState2>> $this$mapStatuses) {
        // Throws at once on a null receiver, before any mapping is set up.
        Intrinsics.checkNotNullParameter($this$mapStatuses, "<this>");
        final Function1<FormattedValue<RideState2>, TextRef> functionItemMapper = ItemMapper.INSTANCE;

        // Each element goes through invokeFunction, which checks it for null and casts the
        // mapper's result to TextRef.
        Observable<TextRef> observable2Map = $this$mapStatuses.map(o -> invokeFunction(functionItemMapper, o));
        Intrinsics.checkNotNullExpressionValue(observable2Map, "map(...)");
        return observable2Map;
    }

    private static final TextRef invokeFunction(Function1 tmp0_ItemMapper, Object p1) {

        // Both the mapper and the element must be non-null, or this check throws before invoke
        // runs.
        Intrinsics.checkNotNullParameter(tmp0_ItemMapper, "$tmp0");
        Intrinsics.checkNotNullParameter(p1, "p0");
        return (TextRef) tmp0_ItemMapper.invoke(p1);
    }
}
