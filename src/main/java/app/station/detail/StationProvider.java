/*
 * Hands the module's station to the component, failing through the provides null check if
 * getStation yields null.
 */
package app.station.detail;

import app.ride3.Station;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StationProvider {
    public static Station provideStation(StationModule stationModule) {
        return (Station) Preconditions.checkNotNullFromProvides(stationModule.getStation());
    }
}
