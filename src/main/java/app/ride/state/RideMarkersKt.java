/*
 * Builds map marker streams for a ride from a stream of ride states paired with an address
 * formatter. Each of the four marker functions unwraps a Ready state's RideData, picks a location,
 * turns it into a LatLng plus MarkerInfo through createMarker, and drops consecutive equal
 * results. Origin and pickup are coupled, as are destination and dropoff. When isValidLocation
 * rejects the pickup or dropoff, that marker moves to the origin or destination, and the origin or
 * destination marker becomes empty, so the two never sit on the same spot.
 */
package app.ride.state;

import app.resources2.ColorIds;
import app.resources3.ResourceIds;
import app.ride.FormattedValue;
import app.ride2.LocationMapUtilsKt;
import app.ride2.RideData;
import app.ride2.RideState2;
import app.ui.ext.MaybeOptionalsKt;
import app.markers.MarkerInfo;
import app.markers.MarkerKind;
import app.util.optional.OptionalKt;
import com.google.android.gms.maps.model.LatLng;
import com.dormeria.lib.api.models.ApiLocation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import kotlin.Pair;
import text2.TextRef;

import java.util.Optional;

public final class RideMarkersKt {
    /**
     * Emits one Optional per input state. It is empty for non-Ready states, for missing ride data
     * or for an invalid pickup. Otherwise it holds the origin marker, drawn in colorExtraI, the
     * same color as the pickup marker.
     */
    public static final Observable<Optional<Pair<LatLng, MarkerInfo>>> originMarker(Observable<FormattedValue<RideState2>> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1<FormattedValue<RideState2>, Optional<Pair<LatLng, MarkerInfo>>> function1 = new Function1<FormattedValue<RideState2>, Optional<Pair<LatLng, MarkerInfo>>>() {
            @Override
            public final Optional<Pair<LatLng, MarkerInfo>> invoke(FormattedValue<RideState2> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                RideState2 value = it.getValue();
                // Any state other than Ready yields an empty item rather than no item, so
                // subscribers see the absence explicitly.
                RideState2.Ready ready = value instanceof RideState2.Ready ? (RideState2.Ready) value : null;
                RideData rideData;
                if (ready == null || (rideData = ready.getRideData()) == null) {
                    return Optional.empty();
                }
                // The origin gets its own marker only while a separate valid pickup exists
                if (RideMarkersKt.isPickupInvalid(rideData)) {
                    return Optional.empty();
                }
                return OptionalKt.toOptional(RideMarkersKt.createMarker(rideData.getOrigin(), new OriginAddressFunction(it.getAddressFormatter()), ResourceIds.client_common_origin, ColorIds.colorExtraI, MarkerKind.ORIGIN));
            }
        };
        // distinctUntilChanged compares each result with the previous one by equals. Repeated
        // states that give the same marker, or repeated empties, therefore emit only once.
        Observable<Optional<Pair<LatLng, MarkerInfo>>> markers = observable.map(new MaybeOptionalsKt.FunctionAdapter(function1)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(markers, "distinctUntilChanged(...)");
        return markers;
    }

    /**
     * Unlike originMarker, this always yields a marker for a Ready state with ride data: at the
     * pickup when it is valid, otherwise at the origin.
     */
    public static final Observable<Pair<LatLng, MarkerInfo>> pickupMarker(Observable<FormattedValue<RideState2>> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1<FormattedValue<RideState2>, Pair<LatLng, MarkerInfo>> function1 = new Function1<FormattedValue<RideState2>, Pair<LatLng, MarkerInfo>>() {
            @Override
            public final Pair<LatLng, MarkerInfo> invoke(FormattedValue<RideState2> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                RideState2 value = it.getValue();
                RideState2.Ready ready = value instanceof RideState2.Ready ? (RideState2.Ready) value : null;
                RideData rideData;
                if (ready == null || (rideData = ready.getRideData()) == null) {
                    // Non-Ready states map to null instead of an empty Optional, and the stream
                    // below is built with mapNotNull rather than map.
                    return null;
                }
                // Without a valid pickup the marker is placed at the origin
                ApiLocation location;
                if (RideMarkersKt.isPickupInvalid(rideData)) {
                    location = rideData.getOrigin();
                } else {
                    location = rideData.getPickup();
                    // isValidLocation returns false for null, so a pickup judged valid is
                    // non-null. It is read again here and checked before use.
                    if (location == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                }
                // Example: a pickup with walkingDuration 0 and no track is invalid. The marker
                // then uses the origin's coordinates and address, while still carrying the pickup
                // title and the PICKUP kind.
                return RideMarkersKt.createMarker(location, new PickupAddressFunction(it.getAddressFormatter()), ResourceIds.client_common_pickup, ColorIds.colorExtraI, MarkerKind.PICKUP);
            }
        };
        Observable<Pair<LatLng, MarkerInfo>> markers = MaybeOptionalsKt.mapNotNull(observable, function1).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(markers, "distinctUntilChanged(...)");
        return markers;
    }

    /**
     * Mirror of originMarker for the far end. It is empty unless a Ready state carries a valid
     * dropoff. Otherwise it holds the destination marker in colorExtraH, the color shared with the
     * dropoff marker.
     */
    public static final Observable<Optional<Pair<LatLng, MarkerInfo>>> destinationMarker(Observable<FormattedValue<RideState2>> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1<FormattedValue<RideState2>, Optional<Pair<LatLng, MarkerInfo>>> function1 = new Function1<FormattedValue<RideState2>, Optional<Pair<LatLng, MarkerInfo>>>() {
            @Override
            public final Optional<Pair<LatLng, MarkerInfo>> invoke(FormattedValue<RideState2> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                RideState2 value = it.getValue();
                RideState2.Ready ready = value instanceof RideState2.Ready ? (RideState2.Ready) value : null;
                RideData rideData;
                if (ready == null || (rideData = ready.getRideData()) == null) {
                    return Optional.empty();
                }
                // The destination gets its own marker only while a separate valid dropoff exists
                if (RideMarkersKt.isDropoffInvalid(rideData)) {
                    return Optional.empty();
                }
                return OptionalKt.toOptional(RideMarkersKt.createMarker(rideData.getDestination(), new DestinationAddressFunction(it.getAddressFormatter()), ResourceIds.client_common_destination, ColorIds.colorExtraH, MarkerKind.DESTINATION));
            }
        };
        Observable<Optional<Pair<LatLng, MarkerInfo>>> markers = observable.map(new MaybeOptionalsKt.FunctionAdapter(function1)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(markers, "distinctUntilChanged(...)");
        return markers;
    }

    /**
     * Mirror of pickupMarker: always a marker for a Ready state with ride data, placed at the
     * dropoff when isValidLocation accepts it and at the destination otherwise.
     */
    public static final Observable<Pair<LatLng, MarkerInfo>> dropoffMarker(Observable<FormattedValue<RideState2>> observable) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        Function1<FormattedValue<RideState2>, Pair<LatLng, MarkerInfo>> function1 = new Function1<FormattedValue<RideState2>, Pair<LatLng, MarkerInfo>>() {
            @Override
            public final Pair<LatLng, MarkerInfo> invoke(FormattedValue<RideState2> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                RideState2 value = it.getValue();
                RideState2.Ready ready = value instanceof RideState2.Ready ? (RideState2.Ready) value : null;
                RideData rideData;
                if (ready == null || (rideData = ready.getRideData()) == null) {
                    return null;
                }
                // Without a valid dropoff the marker is placed at the destination
                ApiLocation location;
                if (RideMarkersKt.isDropoffInvalid(rideData)) {
                    location = rideData.getDestination();
                } else {
                    location = rideData.getDropoff();
                    // As with the pickup, a dropoff that passed isValidLocation is non-null. The
                    // second read is checked before use.
                    if (location == null) {
                        throw new IllegalStateException("Required value was null.");
                    }
                }
                return RideMarkersKt.createMarker(location, new DropoffAddressFunction(it.getAddressFormatter()), ResourceIds.client_common_dropoff, ColorIds.colorExtraH, MarkerKind.DROPOFF);
            }
        };
        Observable<Pair<LatLng, MarkerInfo>> markers = MaybeOptionalsKt.mapNotNull(observable, function1).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(markers, "distinctUntilChanged(...)");
        return markers;
    }

    /**
     * True when the pickup is null or has neither a walking track nor a positive walking duration.
     * This one result drives both the origin and the pickup marker choices.
     */
    public static final boolean isPickupInvalid(RideData rideData) {
        Intrinsics.checkNotNullParameter(rideData, "<this>");
        return !isValidLocation(rideData.getPickup());
    }

    /**
     * Dropoff counterpart of isPickupInvalid, deciding between the destination marker and the
     * dropoff marker.
     */
    public static final boolean isDropoffInvalid(RideData rideData) {
        Intrinsics.checkNotNullParameter(rideData, "<this>");
        return !isValidLocation(rideData.getDropoff());
    }

    public static final boolean isValidLocation(ApiLocation apiLocation) {
        Long value;
        // A location counts as valid when it is non-null and has a walking track or a
        // walkingDuration above zero. Examples: no track with duration null gives false, no track
        // with duration 0 gives false, no track with duration 90 gives true, and a track with
        // duration null gives true.
        return (apiLocation == null || (apiLocation.getWalkingTrack() == null && ((value = apiLocation.getWalkingDuration()) == null || value.longValue() <= 0))) ? false : true;
    }

    /**
     * Pairs a location's coordinates with a MarkerInfo built from the title resource, the
     * formatted address as text, the color resource, the station id and the marker kind. The
     * formatter is passed in as a function, so each caller supplies its own bound reference, and
     * it is invoked once per call.
     */
    private static final Pair<LatLng, MarkerInfo> createMarker(ApiLocation apiLocation, Function1<? super ApiLocation, String> function1, int titleRes, int colorRes, MarkerKind markerKind) {
        return new Pair<>(LocationMapUtilsKt.toLatLng(apiLocation), new MarkerInfo(TextRef.CREATOR.ofResource(titleRes), TextRef.CREATOR.ofString(function1.invoke(apiLocation)), colorRes, apiLocation.getStationId(), markerKind));
    }
}
