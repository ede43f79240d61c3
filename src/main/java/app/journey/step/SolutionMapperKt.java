/*
 * Converts routing API models into map and UI values. It picks resource ids for a journey hop or
 * public transport type, and translates points and bounding boxes between the API, the app's
 * geometry types and Google Maps LatLng types. hopIconRes delegates to transportIconRes once a hop
 * has a transport type, and toLatLngBounds goes through toLatLng for each corner. toApiLocation
 * goes the other way, turning an address back into an API location.
 */
package app.journey.step;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.dormeria.lib.api.models.ApiBoundingBox;
import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiOfferedSolution;
import com.dormeria.lib.api.models.ApiPoint;

import app.dimens.DimenIds;
import app.di4.DrawableIds;
import geometry.BoundingBox;
import geometry.GeoPoint;
import app.logging.LogLevel;
import app.logging.Logger;
import app.poi.Location2;
import app.resources2.ColorIds;
import app.ride3.DisplayTimesFacade;
import transport.PublicTransportType;

import java.time.Instant;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SolutionMapperKt {
    public static final int transportIconRes(PublicTransportType publicTransportType) {
        Intrinsics.checkNotNullParameter(publicTransportType, "<this>");
        // Both train kinds share colorExtraD. A constant not listed here reaches default and
        // throws NoWhenBranchMatchedException, so a new PublicTransportType needs its own case.
        switch (publicTransportType) {
            case TRAIN_LONG_DISTANCE:
                return ColorIds.colorExtraD;
            case TRAIN_REGIONAL:
                return ColorIds.colorExtraD;
            case TRAM:
                return ColorIds.colorExtraF;
            case TRAIN_SUBURBAN_TRAIN:
                return ColorIds.colorExtraE;
            case UNDERGROUND:
                return ColorIds.colorExtraG;
            case BUS:
                return ColorIds.colorExtraB;
            case UNSUPPORTED:
                // Unsupported types are logged as a warning, but only when WARN is loggable. They
                // still get the colorExtraC fallback instead of failing.
                Logger logger = Logger.INSTANCE;
                if (logger.isLoggable(LogLevel.WARN)) {
                    logger.logWarning(publicTransportType, "public transport type is unsupported: " + publicTransportType.name(), null);
                }
                return ColorIds.colorExtraC;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static final int hopIconRes(ApiOfferedSolution.Hop hop) {
        Intrinsics.checkNotNullParameter(hop, "<this>");
        int res;
        // DRT hops are decided by mode alone and never look at details. For other hops, a missing
        // details object or transport type falls back to colorExtraC, the same value UNSUPPORTED
        // gets but without the warning.
        if (hop.getType() == ApiOfferedSolution.Hop.TransportMode.DRT) {
            res = ColorIds.colorExtraA;
        } else {
            ApiOfferedSolution.Hop.Details details = hop.getDetails();
            if (details != null) {
                PublicTransportType transportType = details.getTransportType();
                if (transportType != null) {
                    return transportIconRes(transportType);
                }
            }
            res = ColorIds.colorExtraC;
        }
        return res;
    }

    public static final int hopTextRes(ApiOfferedSolution.Hop hop) {
        Intrinsics.checkNotNullParameter(hop, "<this>");
        int res;
        // Uses the same decision order as hopIconRes: DRT first, then the transport type from
        // details via DisplayTimesFacade.toVehicleTypeCode, else DimenIds.spacingSmall.
        if (hop.getType() == ApiOfferedSolution.Hop.TransportMode.DRT) {
            res = DrawableIds.drawableId18;
        } else {
            ApiOfferedSolution.Hop.Details details = hop.getDetails();
            if (details != null) {
                PublicTransportType transportType = details.getTransportType();
                if (transportType != null) {
                    return DisplayTimesFacade.toVehicleTypeCode(transportType);
                }
            }
            res = DimenIds.spacingSmall;
        }
        return res;
    }

    public static final GeoPoint toGeoPoint(ApiPoint apiPoint) {
        Intrinsics.checkNotNullParameter(apiPoint, "<this>");
        return new GeoPoint(apiPoint.getLat(), apiPoint.getLng());
    }

    public static final BoundingBox toBounds(ApiBoundingBox apiBoundingBox) {
        Intrinsics.checkNotNullParameter(apiBoundingBox, "<this>");
        // The box is built from the API max corner, then the min corner, in that argument order.
        return new BoundingBox(toGeoPoint(apiBoundingBox.getMax()), toGeoPoint(apiBoundingBox.getMin()));
    }

    public static final GeoPoint toGeoPoint(LatLng latLng) {
        Intrinsics.checkNotNullParameter(latLng, "<this>");
        return new GeoPoint(latLng.latitude, latLng.longitude);
    }

    public static final LatLng toLatLng(GeoPoint geoPoint) {
        Intrinsics.checkNotNullParameter(geoPoint, "<this>");
        return new LatLng(geoPoint.getLatitude(), geoPoint.getLongitude());
    }

    public static final LatLngBounds toLatLngBounds(BoundingBox boundingBox) {
        Intrinsics.checkNotNullParameter(boundingBox, "<this>");
        // The builder yields the smallest bounds containing both included corners.
        LatLngBounds.Builder builder = LatLngBounds.builder();
        builder.include(toLatLng(boundingBox.getMax()));
        builder.include(toLatLng(boundingBox.getMin()));
        LatLngBounds bounds = builder.build();
        Intrinsics.checkNotNullExpressionValue(bounds, "with(...)");
        return bounds;
    }

    public static final ApiLocation toApiLocation(Location2.Address2 address2, Instant instant) {
        Intrinsics.checkNotNullParameter(address2, "<this>");
        // Coordinates come from the address point and the given instant fills its slot. The
        // remaining optional fields are passed as null, with an empty list as the last argument.
        return new ApiLocation(address2.getPoint().getLatitude(), address2.getPoint().getLongitude(), address2.getLocationName(), address2.getStreetName(), address2.getStreetNumber(), address2.getPostalCode(), address2.getCity(), address2.getCounty(), address2.getCountry(), null, instant, null, null, null, null, null, CollectionsKt.emptyList());
    }
}
