/*
 * Defines a navigation destination that carries one RedirectionType value and can travel through
 * an Android Parcel. The value is written as its enum constant name and restored with valueOf, so
 * a round trip yields a new, equal object. Equality and hashing follow the value.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelvaTecAccountScreen extends Destination {
    public static final Parcelable.Creator<SelvaTecAccountScreen> CREATOR = new SelvaTecAccountCreator();
    /**
     * Compared by identity in equals, which is correct for enum constants.
     */
    private final RedirectionType redirection;

    public enum RedirectionType {
        CARD, SEPA_DEBIT, PAYPAL, BACK;

        /**
         * An EnumEntries list over the four constants, in declaration order.
         */
        private static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    }

    public static final class SelvaTecAccountCreator implements Parcelable.Creator<SelvaTecAccountScreen> {
        @Override
        public final SelvaTecAccountScreen createFromParcel(Parcel parcel) {
            // valueOf needs an exact constant name. For example, "PAYPAL" gives PAYPAL, while an
            // unknown name throws IllegalArgumentException and a null string throws
            // NullPointerException.
            return new SelvaTecAccountScreen(RedirectionType.valueOf(parcel.readString()));
        }

        @Override
        public final SelvaTecAccountScreen[] newArray(int size) {
            return new SelvaTecAccountScreen[size];
        }
    }

    public SelvaTecAccountScreen(RedirectionType redirectionType) {
        super(null);
        this.redirection = redirectionType;
    }

    public final RedirectionType getRedirection() {
        return this.redirection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelvaTecAccountScreen)) {
            return false;
        }
        if (this.redirection != ((SelvaTecAccountScreen) obj).redirection) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.redirection.hashCode();
    }

    @Override
    public String toString() {
        return "SelvaTecAccount(redirection=" + this.redirection + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.redirection.name());
    }
}
