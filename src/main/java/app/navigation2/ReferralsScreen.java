/*
 * Holds a data-free navigation destination as a single shared, Parcelable instance. The nested
 * creator reads and discards the one int that writeToParcel emits, then returns INSTANCE. Equals
 * accepts any ReferralsScreen, and hashCode is a fixed constant.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ReferralsScreen extends Destination {
    public static final Parcelable.Creator<ReferralsScreen> CREATOR = new ReferralsCreator();
    public static final ReferralsScreen INSTANCE = new ReferralsScreen();

    private ReferralsScreen() {
        super(null);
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
        if (!(obj instanceof ReferralsScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -859898320;
    }

    @Override
    public String toString() {
        return "Referrals";
    }

    /**
     * The int written here must match the single readInt in ReferralsCreator; changing one side
     * alone misaligns later reads from the same Parcel.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class ReferralsCreator implements Parcelable.Creator<ReferralsScreen> {
        @Override
        public final ReferralsScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return ReferralsScreen.INSTANCE;
        }

        /**
         * Returns an array of nulls sized as requested.
         */
        @Override
        public final ReferralsScreen[] newArray(int size) {
            return new ReferralsScreen[size];
        }
    }
}
