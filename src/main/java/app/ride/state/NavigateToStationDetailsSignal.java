/*
 * Immutable scene carrying a station, a title resource id, an instant and a schedule-check flag,
 * with value-based equality so signals with equal fields compare equal and hash alike.
 */
package app.ride.state;

import java.time.Instant;

import app.ride3.Station;
import app.ride2.RideScene;
import kotlin.jvm.internal.Intrinsics;

final class NavigateToStationDetailsSignal implements RideScene {

    private final Station station;
    private final int titleRes;
    private final Instant time;
    private final boolean checkSchedulers;

    public NavigateToStationDetailsSignal(Station station, int titleRes, Instant time, boolean checkSchedulers) {
        this.station = station;
        this.titleRes = titleRes;
        this.time = time;
        this.checkSchedulers = checkSchedulers;
    }

    public final boolean getCheckSchedulers() {
        return checkSchedulers;
    }

    public final Station getStation() {
        return station;
    }

    public final Instant getTime() {
        return time;
    }

    public final int getTitleRes() {
        return titleRes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NavigateToStationDetailsSignal)) return false;
        NavigateToStationDetailsSignal other = (NavigateToStationDetailsSignal) o;
        // The time field is compared null-safely, so two signals whose times are both null still
        // count as equal when the other fields match.
        return this.station.equals(other.station)
                && this.titleRes == other.titleRes
                && Intrinsics.areEqual(this.time, other.time)
                && this.checkSchedulers == other.checkSchedulers;
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and a null time contributes 0;
        // for example station hash 1, titleRes 2, null time and a false flag give
        // ((1*31+2)*31+0)*31+1237 = 32950.
        int result = this.station.hashCode();
        result = 31 * result + Integer.hashCode(this.titleRes);
        result = 31 * result + (this.time == null ? 0 : this.time.hashCode());
        return 31 * result + Boolean.hashCode(this.checkSchedulers);
    }

    @Override
    public String toString() {
        return "NavigateToStationDetailsSignal(station=" + this.station + ", titleRes=" + this.titleRes + ", time=" + this.time + ", checkSchedulers=" + this.checkSchedulers + ")";
    }
}
