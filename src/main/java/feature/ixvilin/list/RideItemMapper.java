/*
 * Turns booking models into list rows: a single booking, together with the active filter, into a
 * Ride, and a series booking into a RideSeries.
 */
package feature.ixvilin.list;

import model.RideFilterType;

public interface RideItemMapper {
    RideItem.Ride toRide(RideBooking model, RideFilterType type);

    RideItem.RideSeries toRideSeries(RideSeriesBooking model);
}
