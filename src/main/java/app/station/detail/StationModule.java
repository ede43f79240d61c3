/*
 * Wraps the station shown on the detail screen; the constructor throws on a null station, so
 * getStation starts out non-null.
 */
package app.station.detail;

import kotlin.jvm.internal.Intrinsics;

import app.ride3.Station;

public final class StationModule {
    private final Station station;

    public StationModule(Station station) {
        Intrinsics.checkNotNullParameter(station, "station");
        this.station = station;
    }

    public final Station getStation() {
        return this.station;
    }
}
