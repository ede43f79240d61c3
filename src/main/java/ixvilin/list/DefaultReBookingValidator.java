/*
 * Decides re-booking from a product's station list and its re-bookable flag. requiresReBooking
 * holds only when the product is re-bookable and the booking's origin or destination names a
 * station id missing from the product's stations. isNotReBookable simply negates the flag.
 */
package ixvilin.list;

import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiProduct;
import com.dormeria.lib.api.models.ApiRideResponse;
import com.dormeria.lib.api.models.ApiStationResponse;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Default implementation of [ReBookingValidator].
 *
 * Decides whether a booking has to be re-booked, based on whether its stations belong to the product
 * and on [ApiProduct#isReBookable].
 */
public final class DefaultReBookingValidator implements ReBookingValidator {
    /**
     * A location without a station id counts as inside the product, so it never triggers
     * re-booking. Station ids are collected into a list and searched linearly, e.g. id "S3"
     * against stations "S1" and "S2" returns true.
     */
    private boolean isStationOutsideProduct(ApiLocation location, ApiProduct product) {
        String stationId = location.getStationId();
        if (stationId == null) {
            return false;
        }
        Iterable<ApiStationResponse> stations = (Iterable) product.getStations();
        ArrayList<Object> stationIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(stations, 10));
        for (ApiStationResponse station : stations) {
            stationIds.add(station.getId());
        }
        return !stationIds.contains(stationId);
    }

    @Override
    public boolean requiresReBooking(ApiRideResponse booking, ApiProduct product) {
        Intrinsics.checkNotNullParameter(booking, "booking");
        Intrinsics.checkNotNullParameter(product, "product");
        // The flag is checked first, so the station lists of non-re-bookable products are never
        // scanned. The origin is checked before the destination and short-circuits the destination
        // check.
        return product.isReBookable() && (
            isStationOutsideProduct(booking.getOrigin(), product) ||
                isStationOutsideProduct(booking.getDestination(), product)
        );
    }

    @Override
    public boolean isNotReBookable(ApiProduct product) {
        Intrinsics.checkNotNullParameter(product, "product");
        return !product.isReBookable();
    }
}
