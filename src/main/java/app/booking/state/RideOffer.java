/*
 * Immutable value holding one offered ride for display: ready-made TextRef texts for start time,
 * fare, changes, duration and walking time, an ordered list of Hop legs, an identifier and an
 * optional analytics event. Hop describes a single leg by its transport mode, integer duration,
 * optional name, and integer icon and color values. Both classes define field-by-field equals,
 * hashCode and toString, so two offers built from the same inputs compare equal. HopUtilsKt reads
 * the hop list to total the durations and join the transport names.
 */
package app.booking.state;

import com.dormeria.lib.api.models.ApiOfferedSolution;

import java.util.List;

import app.analytics.events.AnalyticsEvent;
import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

public final class RideOffer {
    private final TextRef changeNumText;
    private final TextRef durationText;
    private final TextRef fareText;
    /**
     * Holds the list passed to the constructor, and getHops returns that same reference, so any
     * change the owner makes to that list shows up here.
     */
    private final List<Hop> hops;
    private final String id;
    private final TextRef startTimeText;
    /**
     * The only nullable field of RideOffer; equals and hashCode both treat null as a valid value.
     */
    private final AnalyticsEvent trackEvent;
    private final TextRef walkDurationText;

    /**
     * One leg of the offer; only transportMode is null-checked, so transportName may be null,
     * while the int fields cannot be.
     */
    public static final class Hop {
        private final int duration;
        private final ApiOfferedSolution.Hop.TransportMode transportMode;
        private final String transportName;
        private final int transportTypeColor;
        private final int transportTypeIcon;

        public Hop(ApiOfferedSolution.Hop.TransportMode transportMode, int duration, String transportName, int transportTypeIcon, int transportTypeColor) {
            Intrinsics.checkNotNullParameter(transportMode, "transportMode");
            this.transportMode = transportMode;
            this.duration = duration;
            this.transportName = transportName;
            this.transportTypeIcon = transportTypeIcon;
            this.transportTypeColor = transportTypeColor;
        }

        public final int getDuration() {
            return this.duration;
        }

        public final ApiOfferedSolution.Hop.TransportMode getTransportMode() {
            return this.transportMode;
        }

        public final String getTransportName() {
            return this.transportName;
        }

        public final int getTransportTypeColor() {
            return this.transportTypeColor;
        }

        public final int getTransportTypeIcon() {
            return this.transportTypeIcon;
        }

        /**
         * Compares every field, with the mode compared by reference through != and the nullable
         * name through a null-safe check.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Hop)) {
                return false;
            }
            Hop hop2 = (Hop) other;
            if (this.transportMode != hop2.transportMode) {
                return false;
            }
            if (this.duration != hop2.duration) {
                return false;
            }
            if (!Intrinsics.areEqual(this.transportName, hop2.transportName)) {
                return false;
            }
            if (this.transportTypeIcon != hop2.transportTypeIcon) {
                return false;
            }
            if (this.transportTypeColor != hop2.transportTypeColor) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds each field in with the factor 31, counting a null name as 0; for example, mode
            // hash 7, duration 5, a null name, icon 2 and color 3 give (((7*31+5)*31+0)*31+2)*31+3
            // = 6613667, and int arithmetic wraps on overflow.
            int result = ((this.transportMode.hashCode() * 31) + Integer.hashCode(this.duration)) * 31;
            String str = this.transportName;
            return ((((result + (str == null ? 0 : str.hashCode())) * 31) + Integer.hashCode(this.transportTypeIcon)) * 31) + Integer.hashCode(this.transportTypeColor);
        }

        public String toString() {
            return "Hop(transportMode=" + this.transportMode + ", duration=" + this.duration + ", transportName=" + this.transportName + ", transportTypeIcon=" + this.transportTypeIcon + ", transportTypeColor=" + this.transportTypeColor + ")";
        }
    }

    /**
     * Every argument except trackEvent is checked for null before any field is assigned, so a
     * failing check throws and no partly built offer is created.
     */
    public RideOffer(String id, TextRef startTimeText, TextRef fareText, TextRef changeNumText, TextRef durationText, TextRef walkDurationText, List<Hop> hops, AnalyticsEvent trackEvent) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(startTimeText, "startTimeText");
        Intrinsics.checkNotNullParameter(fareText, "fareText");
        Intrinsics.checkNotNullParameter(changeNumText, "changeNumText");
        Intrinsics.checkNotNullParameter(durationText, "durationText");
        Intrinsics.checkNotNullParameter(walkDurationText, "walkDurationText");
        Intrinsics.checkNotNullParameter(hops, "hops");
        this.id = id;
        this.startTimeText = startTimeText;
        this.fareText = fareText;
        this.changeNumText = changeNumText;
        this.durationText = durationText;
        this.walkDurationText = walkDurationText;
        this.hops = hops;
        this.trackEvent = trackEvent;
    }

    public final TextRef getChangeNumText() {
        return this.changeNumText;
    }

    public final TextRef getDurationText() {
        return this.durationText;
    }

    public final TextRef getFareText() {
        return this.fareText;
    }

    public final List<Hop> getHops() {
        return this.hops;
    }

    public final String getId() {
        return this.id;
    }

    public final TextRef getStartTimeText() {
        return this.startTimeText;
    }

    public final AnalyticsEvent getTrackEvent() {
        // May return null, so callers must handle an offer without an analytics event.
        return this.trackEvent;
    }

    public final TextRef getWalkDurationText() {
        return this.walkDurationText;
    }

    /**
     * Compares all eight fields, starting with id; hops uses List equality, which compares the Hop
     * elements pairwise in order, so the same legs in another order make two offers unequal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RideOffer)) {
            return false;
        }
        RideOffer rideOffer = (RideOffer) other;
        if (!Intrinsics.areEqual(this.id, rideOffer.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startTimeText, rideOffer.startTimeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fareText, rideOffer.fareText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.changeNumText, rideOffer.changeNumText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationText, rideOffer.durationText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.walkDurationText, rideOffer.walkDurationText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hops, rideOffer.hops)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.trackEvent, rideOffer.trackEvent)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Combines the seven non-null fields with the factor 31, then adds the trackEvent hash, or
        // 0 when it is null, matching equals field for field.
        int result = ((((((((((((this.id.hashCode() * 31) + this.startTimeText.hashCode()) * 31) + this.fareText.hashCode()) * 31) + this.changeNumText.hashCode()) * 31) + this.durationText.hashCode()) * 31) + this.walkDurationText.hashCode()) * 31) + this.hops.hashCode()) * 31;
        AnalyticsEvent analyticsEvent = this.trackEvent;
        return result + (analyticsEvent == null ? 0 : analyticsEvent.hashCode());
    }

    public String toString() {
        return "RideOffer(id=" + this.id + ", startTimeText=" + this.startTimeText + ", fareText=" + this.fareText + ", changeNumText=" + this.changeNumText + ", durationText=" + this.durationText + ", walkDurationText=" + this.walkDurationText + ", hops=" + this.hops + ", trackEvent=" + this.trackEvent + ')';
    }
}
