/*
 * Holds the immutable values that the booking screen's bottom area is built from: a nullable
 * three-state bookable flag, whether the fare is clickable, the fare and date/passenger texts, the
 * passenger validity limit, an optional public transport link and three click callbacks. Instances
 * behave as value objects, because equals, hashCode and toString all cover every field. Two models
 * built from the same pieces, callbacks included, therefore compare equal.
 */
package app.itinerary;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import ride.creation.TimeLimit;
import kotlin.Unit;
import text2.TextRef;

public final class BookingBottomModel {
    /**
     * Nullable, so null, true and false are three distinct states; equals and hashCode treat null
     * as a value of its own.
     */
    private final Boolean bookable;
    private final boolean isFareClickable;
    private final TextRef fareText;
    private final TextRef dateAndPassengerText;
    private final TimeLimit rideValidForPassenger;
    /**
     * The three callbacks take part in equals and hashCode. Models holding different callback
     * objects compare unequal unless those objects define equality themselves.
     */
    private final Function0<Unit> onFareClicked;
    private final Function0<Unit> onBookedClicked;
    /**
     * Nullable, unlike the text fields; hashCode maps null to 0.
     */
    private final String publicTransportUrl;
    private final Function0<Unit> onBackClicked;

    public BookingBottomModel(
            Boolean bookable,
            boolean isFareClickable,
            TextRef fareText,
            TextRef dateAndPassengerText,
            TimeLimit rideValidForPassenger,
            Function0<Unit> onFareClicked,
            Function0<Unit> onBookedClicked,
            String publicTransportUrl,
            Function0<Unit> onBackClicked
    ) {
        // Any null non-nullable argument throws at once, naming that parameter. Only bookable and
        // publicTransportUrl may be null.
        Intrinsics.checkNotNullParameter(fareText, "fareText");
        Intrinsics.checkNotNullParameter(dateAndPassengerText, "dateAndPassengerText");
        Intrinsics.checkNotNullParameter(rideValidForPassenger, "rideValidForPassenger");
        Intrinsics.checkNotNullParameter(onFareClicked, "onFareClicked");
        Intrinsics.checkNotNullParameter(onBookedClicked, "onBookedClicked");
        Intrinsics.checkNotNullParameter(onBackClicked, "onBackClicked");

        this.bookable = bookable;
        this.isFareClickable = isFareClickable;
        this.fareText = fareText;
        this.dateAndPassengerText = dateAndPassengerText;
        this.rideValidForPassenger = rideValidForPassenger;
        this.onFareClicked = onFareClicked;
        this.onBookedClicked = onBookedClicked;
        this.publicTransportUrl = publicTransportUrl;
        this.onBackClicked = onBackClicked;
    }

    public final Boolean getBookable() {
        return bookable;
    }

    public final TextRef getDateAndPassengerText() {
        return dateAndPassengerText;
    }

    public final TextRef getFareText() {
        return fareText;
    }

    public final Function0<Unit> getOnBookedClicked() {
        return onBookedClicked;
    }

    public final Function0<Unit> getOnFareClicked() {
        return onFareClicked;
    }

    public final String getPublicTransportUrl() {
        return publicTransportUrl;
    }

    public final TimeLimit getRideValidForPassenger() {
        return rideValidForPassenger;
    }

    public final boolean isFareClickable() {
        return isFareClickable;
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingBottomModel)) {
            return false;
        }

        BookingBottomModel otherModel = ((BookingBottomModel) other);

        // Fields are compared in declaration order, with null-tolerant equality for the two
        // nullable ones, and the chain stops at the first mismatch.
        return Intrinsics.areEqual(this.bookable, otherModel.bookable)
                && this.isFareClickable == otherModel.isFareClickable
                && Intrinsics.areEqual(this.fareText, otherModel.fareText)
                && Intrinsics.areEqual(this.dateAndPassengerText, otherModel.dateAndPassengerText)
                && Intrinsics.areEqual(this.rideValidForPassenger, otherModel.rideValidForPassenger)
                && Intrinsics.areEqual(this.onFareClicked, otherModel.onFareClicked)
                && Intrinsics.areEqual(this.onBookedClicked, otherModel.onBookedClicked)
                && Intrinsics.areEqual(this.publicTransportUrl, otherModel.publicTransportUrl)
                && Intrinsics.areEqual(this.onBackClicked, otherModel.onBackClicked);
    }

    @Override
    public int hashCode() {
        // Folds the fields with a multiplier of 31 in declaration order, and nullable fields
        // contribute 0 when null. For example, with bookable null and isFareClickable true, the
        // value after the first two steps is 31 * 0 + Boolean.hashCode(true), which is 1231.
        int result = this.bookable == null ? 0 : this.bookable.hashCode();
        result = 31 * result + Boolean.hashCode(this.isFareClickable);
        result = 31 * result + this.fareText.hashCode();
        result = 31 * result + this.dateAndPassengerText.hashCode();
        result = 31 * result + this.rideValidForPassenger.hashCode();
        result = 31 * result + this.onFareClicked.hashCode();
        result = 31 * result + this.onBookedClicked.hashCode();
        result = 31 * result + (this.publicTransportUrl == null ? 0 : this.publicTransportUrl.hashCode());
        result = 31 * result + this.onBackClicked.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in declaration order, including the callbacks' own string forms.
        return "BookingBottomModel("
                + "bookable=" + this.bookable + ", "
                + "isFareClickable=" + this.isFareClickable + ", "
                + "fareText=" + this.fareText + ", "
                + "dateAndPassengerText=" + this.dateAndPassengerText + ", "
                + "rideValidForPassenger=" + this.rideValidForPassenger + ", "
                + "onFareClicked=" + this.onFareClicked + ", "
                + "onBookedClicked=" + this.onBookedClicked + ", "
                + "publicTransportUrl=" + this.publicTransportUrl + ", "
                + "onBackClicked=" + this.onBackClicked
                + ")";
    }
}
