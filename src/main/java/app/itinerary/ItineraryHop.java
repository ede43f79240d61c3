/*
 * Holds one leg of an itinerary as an immutable value: departure and arrival names, times, points
 * and optional station ids, a duration, the transport mode with its text and display ints, a list
 * of ints for the arrival station, and a callback taking a String. The constructor rejects null
 * for every reference argument except the two station ids, so those are the only fields that code
 * reading a hop must null-check. Equality, hashing and toString cover all fifteen fields in
 * declaration order, callback included.
 */
package app.itinerary;

import com.dormeria.lib.api.models.ApiOfferedSolution;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import geometry.GeoPoint;
import java.util.List;
import kotlin.Unit;
import text2.TextRef;

/**
 * Final class with final fields, so a hop cannot change after construction; the list and callback
 * are stored as given, without copying.
 */
public final class ItineraryHop {
    private final String fromName;
    private final String fromTime;
    private final GeoPoint fromLocation;
    /**
     * May be null: the constructor does not check it, and hashCode maps null to 0.
     */
    private final String fromStationId;
    private final String toName;
    private final String toTime;
    private final GeoPoint toLocation;
    /**
     * Also nullable, handled the same way as fromStationId.
     */
    private final String toStationId;
    /**
     * Plain int with no unit or range enforced here.
     */
    private final int fromToToDuration;
    private final ApiOfferedSolution.Hop.TransportMode transportMode;
    private final TextRef transportModeInformation;
    private final int transportIcon;
    private final int transportColor;
    private final List<Integer> toStationIconsRes;
    /**
     * Stored callback that takes part in equals and hashCode, so hops built with different
     * function objects compare unequal even when every other field matches.
     */
    private final Function1<String, Unit> onStationClicked;

    /**
     * Each checkNotNullParameter throws a NullPointerException naming the parameter before any
     * field is assigned, so a failed construction yields no object.
     */
    public ItineraryHop(String fromName, String fromTime, GeoPoint fromLocation, String fromStationId, String toName, String toTime, GeoPoint toLocation, String toStationId, int fromToToDuration, ApiOfferedSolution.Hop.TransportMode transportMode, TextRef transportModeInformation, int transportIcon, int transportColor, List<Integer> toStationIconsRes, Function1<? super String, Unit> onStationClicked) {
        Intrinsics.checkNotNullParameter(fromName, "fromName");
        Intrinsics.checkNotNullParameter(fromTime, "fromTime");
        Intrinsics.checkNotNullParameter(fromLocation, "fromLocation");
        Intrinsics.checkNotNullParameter(toName, "toName");
        Intrinsics.checkNotNullParameter(toTime, "toTime");
        Intrinsics.checkNotNullParameter(toLocation, "toLocation");
        Intrinsics.checkNotNullParameter(transportMode, "transportMode");
        Intrinsics.checkNotNullParameter(transportModeInformation, "transportModeInformation");
        Intrinsics.checkNotNullParameter(toStationIconsRes, "toStationIconsRes");
        Intrinsics.checkNotNullParameter(onStationClicked, "onStationClicked");
        this.fromName = fromName;
        this.fromTime = fromTime;
        this.fromLocation = fromLocation;
        this.fromStationId = fromStationId;
        this.toName = toName;
        this.toTime = toTime;
        this.toLocation = toLocation;
        this.toStationId = toStationId;
        this.fromToToDuration = fromToToDuration;
        this.transportMode = transportMode;
        this.transportModeInformation = transportModeInformation;
        this.transportIcon = transportIcon;
        this.transportColor = transportColor;
        this.toStationIconsRes = toStationIconsRes;
        // The cast is sound: a function accepting any supertype of String also accepts a String,
        // so narrowing the declared type to Function1<String, Unit> loses nothing.
        this.onStationClicked = (Function1<String, Unit>) onStationClicked;
    }

    public final String getFromName() {
        return this.fromName;
    }

    public final String getFromTime() {
        return this.fromTime;
    }

    public final GeoPoint getFromLocation() {
        return this.fromLocation;
    }

    public final String getFromStationId() {
        return this.fromStationId;
    }

    public final String getToName() {
        return this.toName;
    }

    public final String getToTime() {
        return this.toTime;
    }

    public final GeoPoint getToLocation() {
        return this.toLocation;
    }

    public final String getToStationId() {
        return this.toStationId;
    }

    public final int getFromToToDuration() {
        return this.fromToToDuration;
    }

    public final ApiOfferedSolution.Hop.TransportMode getTransportMode() {
        return this.transportMode;
    }

    public final TextRef getTransportModeInformation() {
        return this.transportModeInformation;
    }

    public final int getTransportIcon() {
        return this.transportIcon;
    }

    public final int getTransportColor() {
        return this.transportColor;
    }

    public final List<Integer> getToStationIconsRes() {
        return this.toStationIconsRes;
    }

    public final Function1<String, Unit> getOnStationClicked() {
        return this.onStationClicked;
    }

    /**
     * Compares fields one by one and returns false at the first mismatch; Intrinsics.areEqual is
     * null-safe, which matters for the two station ids, while enum and int fields use ==.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItineraryHop)) {
            return false;
        }
        ItineraryHop itineraryHop = (ItineraryHop) obj;
        if (!Intrinsics.areEqual(this.fromName, itineraryHop.fromName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromTime, itineraryHop.fromTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromLocation, itineraryHop.fromLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fromStationId, itineraryHop.fromStationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toName, itineraryHop.toName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toTime, itineraryHop.toTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toLocation, itineraryHop.toLocation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toStationId, itineraryHop.toStationId)) {
            return false;
        }
        if (this.fromToToDuration != itineraryHop.fromToToDuration) {
            return false;
        }
        if (this.transportMode != itineraryHop.transportMode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transportModeInformation, itineraryHop.transportModeInformation)) {
            return false;
        }
        if (this.transportIcon != itineraryHop.transportIcon) {
            return false;
        }
        if (this.transportColor != itineraryHop.transportColor) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toStationIconsRes, itineraryHop.toStationIconsRes)) {
            return false;
        }
        // Function objects that do not override equals only equal themselves, so this check then
        // passes only when both hops share the very same callback instance.
        if (!Intrinsics.areEqual(this.onStationClicked, itineraryHop.onStationClicked)) {
            return false;
        }
        return true;
    }

    /**
     * Combines field hashes in declaration order, multiplying the running value by 31 before
     * adding the next one, with int overflow wrapping silently.
     */
    public int hashCode() {
        // Worked start: fromName "a" (hash 97) and fromTime "b" (hash 98) give 97 * 31 + 98 = 3105
        // before fromLocation is folded in; a null fromStationId contributes 0.
        int hashCode = ((((((this.fromName.hashCode() * 31) + this.fromTime.hashCode()) * 31) + this.fromLocation.hashCode()) * 31) + (this.fromStationId == null ? 0 : this.fromStationId.hashCode())) * 31;
        String toName = this.toName;
        int hashCode2 = (((((hashCode + toName.hashCode()) * 31) + this.toTime.hashCode()) * 31) + this.toLocation.hashCode()) * 31;
        String toStationId = this.toStationId;
        // Stays consistent with equals because it covers exactly the same fields, callback
        // included.
        return ((((((((((((((hashCode2 + (toStationId != null ? toStationId.hashCode() : 0)) * 31) + Integer.hashCode(this.fromToToDuration)) * 31) + this.transportMode.hashCode()) * 31) + this.transportModeInformation.hashCode()) * 31) + Integer.hashCode(this.transportIcon)) * 31) + Integer.hashCode(this.transportColor)) * 31) + this.toStationIconsRes.hashCode()) * 31) + this.onStationClicked.hashCode();
    }

    /**
     * Builds the text by plain concatenation, so null station ids print as "null" and the callback
     * prints through its own toString.
     */
    public String toString() {
        String fromName = this.fromName;
        String fromTime = this.fromTime;
        GeoPoint fromLocation = this.fromLocation;
        String fromStationId = this.fromStationId;
        String toName = this.toName;
        String toTime = this.toTime;
        GeoPoint toLocation = this.toLocation;
        String toStationId = this.toStationId;
        int fromToToDuration = this.fromToToDuration;
        ApiOfferedSolution.Hop.TransportMode transportMode = this.transportMode;
        TextRef transportModeInformation = this.transportModeInformation;
        int transportIcon = this.transportIcon;
        int transportColor = this.transportColor;
        List<Integer> toStationIconsRes = this.toStationIconsRes;
        Function1<String, Unit> onStationClicked = this.onStationClicked;
        return "ItineraryHop(fromName=" + fromName + ", fromTime=" + fromTime + ", fromLocation=" + fromLocation + ", fromStationId=" + fromStationId + ", toName=" + toName + ", toTime=" + toTime + ", toLocation=" + toLocation + ", toStationId=" + toStationId + ", fromToToDuration=" + fromToToDuration + ", transportMode=" + transportMode + ", transportModeInformation=" + transportModeInformation + ", transportIcon=" + transportIcon + ", transportColor=" + transportColor + ", toStationIconsRes=" + toStationIconsRes + ", onStationClicked=" + onStationClicked + ")";
    }
}
