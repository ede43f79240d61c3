/*
 * Two checks on a product: whether a given booking must be re-booked, and whether re-booking is
 * switched off.
 */
package ixvilin.list;

import com.dormeria.lib.api.models.ApiProduct;
import com.dormeria.lib.api.models.ApiRideResponse;

public interface ReBookingValidator {
    boolean requiresReBooking(ApiRideResponse booking, ApiProduct product);
    boolean isNotReBookable(ApiProduct product);
}
