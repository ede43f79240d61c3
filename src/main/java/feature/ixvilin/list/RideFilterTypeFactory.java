package feature.ixvilin.list;

import lx.e_2;
import lx.i_2;

import ridefilter.RideFilterType;

public final class RideFilterTypeFactory implements e_2<RideFilterType> {
    /**
     * Static accessor. The holder must not be null, because its getter is called directly.
     */
    public static RideFilterType get(RideFilterHolder rideFilterHolder) {
        return i_2.e(rideFilterHolder.getRideFilterType());
    }
}
