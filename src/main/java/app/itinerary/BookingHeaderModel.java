/*
 * Models the three header variants the booking screen can show: no header, a single ride with
 * title, transport types and duration, and a ride series. The ride series carries its dates as a
 * preformatted string rather than a text reference. Each variant is a value type with its own
 * equals, hashCode and toString. Callers can therefore branch on the concrete class and compare
 * headers by content.
 */
package app.itinerary;

import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

public interface BookingHeaderModel {
    /**
     * Stateless singleton: use INSTANCE, since the constructor is private.
     */
    final class EmptyHeader implements BookingHeaderModel {
        private EmptyHeader() {
        }

        @Override
        public boolean equals(Object other) {
            // Equal to any EmptyHeader, not just to the same reference.
            return this == other || other instanceof EmptyHeader;
        }

        @Override
        public int hashCode() {
            // A fixed constant, which stays consistent with equals because all EmptyHeader objects
            // are equal.
            return 1838360815;
        }

        @Override
        public String toString() {
            // Prints a short name rather than the class name.
            return "Empty";
        }

        public static final EmptyHeader INSTANCE = new EmptyHeader();
    }

    /**
     * Header for a single ride; all three texts are required and non-null.
     */
    final class RideHeader implements BookingHeaderModel {
        private final TextRef title;
        private final TextRef transportTypesText;
        private final TextRef duration;

        /**
         * Null arguments throw immediately, naming the offending parameter.
         */
        public RideHeader(TextRef title, TextRef transportTypesText, TextRef duration) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(transportTypesText, "transportTypesText");
            Intrinsics.checkNotNullParameter(duration, "duration");

            this.title = title;
            this.transportTypesText = transportTypesText;
            this.duration = duration;
        }

        public final TextRef getDuration() {
            return duration;
        }

        public final TextRef getTitle() {
            return title;
        }

        public final TextRef getTransportTypesText() {
            return transportTypesText;
        }

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RideHeader)) {
                return false;
            }

            RideHeader otherHeader = ((RideHeader) other);

            return Intrinsics.areEqual(this.title, otherHeader.title)
                    && Intrinsics.areEqual(this.transportTypesText, otherHeader.transportTypesText)
                    && Intrinsics.areEqual(this.duration, otherHeader.duration);
        }

        @Override
        public int hashCode() {
            // No null checks are needed here because the constructor rejects null.
            int result = this.title.hashCode();
            result = 31 * result + this.transportTypesText.hashCode();
            result = 31 * result + this.duration.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Logs under the shorter name Ride, not the class name.
            return "Ride("
                    + "title=" + this.title + ", "
                    + "transportTypesText=" + this.transportTypesText + ", "
                    + "duration=" + this.duration
                    + ")";
        }
    }

    /**
     * Header for a ride series. datesText is a plain String, so it is compared and hashed as exact
     * characters rather than through TextRef.
     */
    final class RideSeriesHeader implements BookingHeaderModel {
        private final TextRef title;
        private final TextRef transportTypesText;
        private final String datesText;

        public RideSeriesHeader(TextRef title, TextRef transportTypesText, String datesText) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(transportTypesText, "transportTypesText");
            Intrinsics.checkNotNullParameter(datesText, "datesText");

            this.title = title;
            this.transportTypesText = transportTypesText;
            this.datesText = datesText;
        }

        public final String getDatesText() {
            return datesText;
        }

        public final TextRef getTitle() {
            return title;
        }

        public final TextRef getTransportTypesText() {
            return transportTypesText;
        }

        @Override
        public boolean equals(java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RideSeriesHeader)) {
                return false;
            }

            RideSeriesHeader otherHeader = ((RideSeriesHeader) other);

            return Intrinsics.areEqual(this.title, otherHeader.title)
                    && Intrinsics.areEqual(this.transportTypesText, otherHeader.transportTypesText)
                    && Intrinsics.areEqual(this.datesText, otherHeader.datesText);
        }

        @Override
        public int hashCode() {
            int result = this.title.hashCode();
            result = 31 * result + this.transportTypesText.hashCode();
            // Uses String.hashCode on the already formatted dates. Two headers whose dates are
            // rendered differently therefore hash and compare differently.
            result = 31 * result + this.datesText.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Logs under the name RideSeries, not the class name.
            return "RideSeries("
                    + "title=" + this.title + ", "
                    + "transportTypesText=" + this.transportTypesText + ", "
                    + "datesText=" + this.datesText
                    + ")";
        }
    }
}
