/*
 * Models the rows of the ride list. RideItem only exposes a type tag; RideSeries and Ride are
 * final-field value classes that fix that tag in their constructor, so code can branch on
 * getType() (RIDE_SERIES or RIDE) and then cast. Both classes compare and hash over every field
 * except the tag, which is constant per class and so adds nothing. Required fields are
 * null-checked on construction; on Ride, paymentText and cancelledOrFailedPaymentText may be null.
 */
package feature.ixvilin.list;

import text2.TextRef;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public interface RideItem {
    RideItem.RideItemType getType();

    public enum RideItemType {
        RIDE_SERIES, RIDE;
        private static final EnumEntries<RideItem.RideItemType> ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    /**
     * A series row: all six constructor arguments are required, and the type tag is always
     * RIDE_SERIES.
     */
    final class RideSeries implements RideItem {
        private final String seriesId;
        private final TextRef headline;
        private final String fromText;
        private final String toText;
        private final TextRef ridesInSeriesText;
        private final Set<RideAction.RideSeriesAction> moreOptions;
        private final RideItemType type;

        /**
         * The wildcard set is cast to the exact element type and kept by reference. The getter
         * returns that same set, so changing it after construction would change equals and
         * hashCode results.
         */
        public RideSeries(String seriesId, TextRef headline, String fromText, String toText, TextRef ridesInSeriesText, Set<? extends RideAction.RideSeriesAction> moreOptions) {
            Intrinsics.checkNotNullParameter(seriesId, "seriesId");
            Intrinsics.checkNotNullParameter(headline, "headline");
            Intrinsics.checkNotNullParameter(fromText, "fromText");
            Intrinsics.checkNotNullParameter(toText, "toText");
            Intrinsics.checkNotNullParameter(ridesInSeriesText, "ridesInSeriesText");
            Intrinsics.checkNotNullParameter(moreOptions, "moreOptions");
            this.seriesId = seriesId;
            this.headline = headline;
            this.fromText = fromText;
            this.toText = toText;
            this.ridesInSeriesText = ridesInSeriesText;
            this.moreOptions = (Set<RideAction.RideSeriesAction>) moreOptions;
            this.type = RideItem.RideItemType.RIDE_SERIES;
        }

        public String getFromText() {
            return this.fromText;
        }

        public TextRef getHeadline() {
            return this.headline;
        }

        public Set<RideAction.RideSeriesAction> getMoreOptions() {
            return this.moreOptions;
        }

        public TextRef getRidesInSeriesText() {
            return this.ridesInSeriesText;
        }

        public String getSeriesId() {
            return this.seriesId;
        }

        public String getToText() {
            return this.toText;
        }

        /**
         * Equal only when every field is equal; instanceof also rejects null. Sets compare by
         * content, so the order of the options does not matter.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RideItem.RideSeries)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.seriesId, ((RideItem.RideSeries) other).seriesId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.headline, ((RideItem.RideSeries) other).headline)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fromText, ((RideItem.RideSeries) other).fromText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.toText, ((RideItem.RideSeries) other).toText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.ridesInSeriesText, ((RideItem.RideSeries) other).ridesInSeriesText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.moreOptions, ((RideItem.RideSeries) other).moreOptions)) {
                return false;
            }
            return true;
        }

        public RideItemType getType() {
            return this.type;
        }

        /**
         * Folds the six field hashes left to right as h = h * 31 + next, wrapping on int overflow.
         * For example, field hashes 1, 0, 0, 0, 0, 0 give 31^5 = 28629151. No null guard is needed
         * because the constructor rejected nulls.
         */
        public int hashCode() {
            return (((((((((this.seriesId.hashCode() * 31) + this.headline.hashCode()) * 31) + this.fromText.hashCode()) * 31) + this.toText.hashCode()) * 31) + this.ridesInSeriesText.hashCode()) * 31) + this.moreOptions.hashCode();
        }

        /**
         * Lists the fields in declaration order; TextRef values print through their own toString.
         */
        public String toString() {
            String str = this.seriesId;
            TextRef textRef = this.headline;
            String str2 = this.fromText;
            String str3 = this.toText;
            TextRef textRef2 = this.ridesInSeriesText;
            Set<RideAction.RideSeriesAction> set = this.moreOptions;
            return "RideSeries(seriesId=" + str + ", headline=" + textRef + ", fromText=" + str2 + ", toText=" + str3 + ", ridesInSeriesText=" + textRef2 + ", moreOptions=" + set + ")";
        }
    }

    /**
     * A single ride row. rideId, moreOptions, headline, fromText, toText and sectionHeader are
     * required; paymentText and cancelledOrFailedPaymentText are not checked and may be null.
     */
    final class Ride implements RideItem {
        private final String rideId;
        private final Set<RideAction.RideMenuAction> moreOptions;
        private final TextRef headline;
        private final String fromText;
        private final String toText;
        private final TextRef paymentText;
        private final boolean isPartOfSeries;
        private final TextRef sectionHeader;
        private final TextRef cancelledOrFailedPaymentText;
        private final RideItemType type;

        /**
         * moreOptions is cast and kept by reference as in RideSeries; the type tag is always RIDE.
         */
        public Ride(String rideId, Set<? extends RideAction.RideMenuAction> moreOptions, TextRef headline, String fromText, String toText, TextRef paymentText, boolean isPartOfSeries, TextRef sectionHeader, TextRef cancelledOrFailedPaymentText) {
            Intrinsics.checkNotNullParameter(rideId, "rideId");
            Intrinsics.checkNotNullParameter(moreOptions, "moreOptions");
            Intrinsics.checkNotNullParameter(headline, "headline");
            Intrinsics.checkNotNullParameter(fromText, "fromText");
            Intrinsics.checkNotNullParameter(toText, "toText");
            Intrinsics.checkNotNullParameter(sectionHeader, "sectionHeader");
            this.rideId = rideId;
            this.moreOptions = (Set<RideAction.RideMenuAction>) moreOptions;
            this.headline = headline;
            this.fromText = fromText;
            this.toText = toText;
            this.paymentText = paymentText;
            this.isPartOfSeries = isPartOfSeries;
            this.sectionHeader = sectionHeader;
            this.cancelledOrFailedPaymentText = cancelledOrFailedPaymentText;
            this.type = RideItemType.RIDE;
        }

        /**
         * May return null, as the constructor allows.
         */
        public TextRef getCancelledOrFailedPaymentText() {
            return cancelledOrFailedPaymentText;
        }

        public String getFromText() {
            return fromText;
        }

        public TextRef getHeadline() {
            return headline;
        }

        public Set<RideAction.RideMenuAction> getMoreOptions() {
            return moreOptions;
        }

        /**
         * May return null, as the constructor allows.
         */
        public TextRef getPaymentText() {
            return this.paymentText;
        }

        public String getRideId() {
            return this.rideId;
        }

        public TextRef getSectionHeader() {
            return this.sectionHeader;
        }

        public String getToText() {
            return this.toText;
        }

        public boolean isPartOfSeries() {
            return this.isPartOfSeries;
        }

        /**
         * Intrinsics.areEqual treats two nulls as equal, so rows whose nullable texts are both
         * null still match. isPartOfSeries is compared directly as a primitive.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RideItem.Ride)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rideId, ((RideItem.Ride) other).rideId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.moreOptions, ((RideItem.Ride) other).moreOptions)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.headline, ((RideItem.Ride) other).headline)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fromText, ((RideItem.Ride) other).fromText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.toText, ((RideItem.Ride) other).toText)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paymentText, ((RideItem.Ride) other).paymentText)) {
                return false;
            }
            if (this.isPartOfSeries != ((RideItem.Ride) other).isPartOfSeries) {
                return false;
            }
            if (!Intrinsics.areEqual(this.sectionHeader, ((RideItem.Ride) other).sectionHeader)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.cancelledOrFailedPaymentText, ((RideItem.Ride) other).cancelledOrFailedPaymentText)) {
                return false;
            }
            return true;
        }

        public RideItemType getType() {
            return this.type;
        }

        public int hashCode() {
            // Hashes the five leading required fields with the same 31 multiplier as RideSeries,
            // then continues in field order.
            int hashCode = ((((((((this.rideId.hashCode() * 31) + this.moreOptions.hashCode()) * 31) + this.headline.hashCode()) * 31) + this.fromText.hashCode()) * 31) + this.toText.hashCode()) * 31;
            TextRef textRef = this.paymentText;
            // A null payment text adds 0. Boolean.hashCode adds 1231 for true or 1237 for false,
            // and that term is then multiplied by 31 twice. So two rows differing only in
            // isPartOfSeries hash 6 * 31 * 31 = 5766 apart.
            int hashCode2 = ((((((hashCode + (textRef == null ? 0 : textRef.hashCode())) * 31) + Boolean.hashCode(this.isPartOfSeries)) * 31) + this.sectionHeader.hashCode()) * 31);
            TextRef textRef2 = this.cancelledOrFailedPaymentText;
            // A null cancellation text likewise adds 0.
            return hashCode2 + (textRef2 != null ? textRef2.hashCode() : 0);
        }

        /**
         * String concatenation prints a null text as the word null.
         */
        public String toString() {
            String str = this.rideId;
            Set<RideAction.RideMenuAction> set = this.moreOptions;
            TextRef textRef = this.headline;
            String str2 = this.fromText;
            String str3 = this.toText;
            TextRef textRef2 = this.paymentText;
            boolean z = this.isPartOfSeries;
            TextRef textRef3 = this.sectionHeader;
            TextRef textRef4 = this.cancelledOrFailedPaymentText;
            return "Ride(rideId=" + str + ", moreOptions=" + set + ", headline=" + textRef + ", fromText=" + str2 + ", toText=" + str3 + ", paymentText=" + textRef2 + ", isPartOfSeries=" + z + ", sectionHeader=" + textRef3 + ", cancelledOrFailedPaymentText=" + textRef4 + ")";
        }
    }

}
