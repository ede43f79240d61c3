/*
 * Supplies the filter type stored in a RideFilterHolder, failing through the Preconditions check
 * if that value is null.
 */
package feature.ixvilin.list;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import model.RideFilterType;

public final class RideFilterTypeFactory {
    public static RideFilterType get(RideFilterHolder rideFilterHolder) {
        return Preconditions.checkNotNullFromProvides(rideFilterHolder.getRideFilterType());
    }
}
