/*
 * Encodes an argument-free navigation destination as one shared object usable as an Android
 * Parcelable. Writing puts a single placeholder int into the Parcel, and the nested creator reads
 * it back and returns INSTANCE. As a result, equality by type and by reference agree after a round
 * trip.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class EditPhoneNumberScreen extends Destination {
    public static final Parcelable.Creator<EditPhoneNumberScreen> CREATOR = new EditPhoneNumberCreator();
    public static final EditPhoneNumberScreen INSTANCE = new EditPhoneNumberScreen();

    private EditPhoneNumberScreen() {
        super(null);
    }

    /**
     * Zero means the flattened form holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditPhoneNumberScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 780925991;
    }

    @Override
    public String toString() {
        return "EditPhoneNumber";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class EditPhoneNumberCreator implements Parcelable.Creator<EditPhoneNumberScreen> {
        @Override
        public final EditPhoneNumberScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return EditPhoneNumberScreen.INSTANCE;
        }

        /**
         * Creates an empty typed array of the requested length for the platform.
         */
        @Override
        public final EditPhoneNumberScreen[] newArray(int size) {
            return new EditPhoneNumberScreen[size];
        }
    }
}
