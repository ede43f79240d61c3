/*
 * Encodes an argument-free navigation destination as one shared object that implements Android's
 * Parcelable. Its Parcel form is a single placeholder int. The creator reads and discards that
 * int, then returns INSTANCE rather than building a new object.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class RegistrationScreen extends Destination {
    public static final Parcelable.Creator<RegistrationScreen> CREATOR = new RegistrationCreator();
    public static final RegistrationScreen INSTANCE = new RegistrationScreen();

    private RegistrationScreen() {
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
        // Any RegistrationScreen is equal, since the final class has no state to compare.
        if (!(obj instanceof RegistrationScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed constant, consistent with a type whose instances are all equal.
        return -1182773057;
    }

    @Override
    public String toString() {
        return "Registration";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class RegistrationCreator implements Parcelable.Creator<RegistrationScreen> {
        @Override
        public final RegistrationScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return RegistrationScreen.INSTANCE;
        }

        /**
         * Returns a typed array for the platform, with each slot null.
         */
        @Override
        public final RegistrationScreen[] newArray(int size) {
            return new RegistrationScreen[size];
        }
    }
}
