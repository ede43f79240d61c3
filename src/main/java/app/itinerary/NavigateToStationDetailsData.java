/*
 * Bundles a station, a title, the showPTSchedules flag and a ride id into one immutable value.
 * Equality, hashing and toString cover all four fields.
 */
package app.itinerary;

import app.ride3.Station;
import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

public final class NavigateToStationDetailsData {
    private final Station station;
    private final TextRef title;
    private final boolean showPTSchedules;
    private final String rideId;

    /**
     * Station, title and rideId are checked and throw a NullPointerException naming the argument;
     * unlike ItineraryHop, no field here may be null.
     */
    public NavigateToStationDetailsData(Station station, TextRef title, boolean showPTSchedules, String rideId) {
        Intrinsics.checkNotNullParameter(station, "station");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        this.station = station;
        this.title = title;
        this.showPTSchedules = showPTSchedules;
        this.rideId = rideId;
    }

    public final Station getStation() {
        return this.station;
    }

    public final TextRef getTitle() {
        return this.title;
    }

    public final boolean getShowPTSchedules() {
        return this.showPTSchedules;
    }

    public final String getRideId() {
        return this.rideId;
    }

    /**
     * Checks the cheap identity case first, then compares fields in order and stops at the first
     * difference.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NavigateToStationDetailsData)) {
            return false;
        }
        NavigateToStationDetailsData navigateToStationDetailsData = (NavigateToStationDetailsData) obj;
        if (!Intrinsics.areEqual(this.station, navigateToStationDetailsData.station)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, navigateToStationDetailsData.title)) {
            return false;
        }
        if (this.showPTSchedules != navigateToStationDetailsData.showPTSchedules) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rideId, navigateToStationDetailsData.rideId)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the same 31-multiplier fold. Boolean.hashCode gives 1231 for true and 1237 for false,
     * so flipping only the flag shifts the hash by 6 * 31 = 186, before wrap-around.
     */
    public int hashCode() {
        return (((((this.station.hashCode() * 31) + this.title.hashCode()) * 31) + Boolean.hashCode(this.showPTSchedules)) * 31) + this.rideId.hashCode();
    }

    /**
     * Concatenates the four fields; Station and TextRef print through their own toString.
     */
    public String toString() {
        Station station = this.station;
        TextRef title = this.title;
        boolean showPTSchedules = this.showPTSchedules;
        String rideId = this.rideId;
        return "NavigateToStationDetailsData(station=" + station + ", title=" + title + ", showPTSchedules=" + showPTSchedules + ", rideId=" + rideId + ")";
    }
}
