/*
 * Describes an argument-free navigation destination, held as one shared object for use with
 * Android Parcels. Writing emits one placeholder int, and reading consumes it and returns
 * INSTANCE, so equality by type matches identity after a round trip.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class PrivacyScreen extends Destination {
    public static final Parcelable.Creator<PrivacyScreen> CREATOR = new PrivacyCreator();
    public static final PrivacyScreen INSTANCE = new PrivacyScreen();

    private PrivacyScreen() {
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
        if (!(obj instanceof PrivacyScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // One constant for the type, consistent with an equals that treats all instances as equal.
        return 1585008578;
    }

    @Override
    public String toString() {
        return "Privacy";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class PrivacyCreator implements Parcelable.Creator<PrivacyScreen> {
        /**
         * Returning INSTANCE instead of a new object keeps a single PrivacyScreen per process.
         */
        @Override
        public final PrivacyScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return PrivacyScreen.INSTANCE;
        }

        @Override
        public final PrivacyScreen[] newArray(int size) {
            return new PrivacyScreen[size];
        }
    }
}
