/*
 * Null-tolerant checks on a RideSeries: hasSeriesDates is true only for a non-null, user-enabled
 * series with at least one date, and hasNoSeriesDates is its exact negation, so null input yields
 * true.
 */
package app.booking.state;

import java.util.Collection;

public final class RideSeriesUtilsKt {
    public static final boolean hasSeriesDates(RideSeries rideSeries) {
        boolean z;
        if (rideSeries != null && rideSeries.isUserEnabled()) {
            if (!((Collection) rideSeries.getDates()).isEmpty()) {
                z = true;
                return z;
            }
        }
        z = false;
        return z;
    }

    public static final boolean hasNoSeriesDates(RideSeries rideSeries) {
        return !hasSeriesDates(rideSeries);
    }
}
