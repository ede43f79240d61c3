/*
 * Stands for a navigation destination without arguments, kept as one shared instance and carried
 * through Android Parcels. The writer emits a single int, and the creator reads that int back
 * before returning INSTANCE. This keeps parcels aligned, and deserialization never allocates a new
 * object.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreateWithBraintreeScreen extends Destination {
    public static final Parcelable.Creator<CreateWithBraintreeScreen> CREATOR = new CreateWithBraintreeCreator();
    public static final CreateWithBraintreeScreen INSTANCE = new CreateWithBraintreeScreen();

    private CreateWithBraintreeScreen() {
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
        if (!(obj instanceof CreateWithBraintreeScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 85163772;
    }

    @Override
    public String toString() {
        return "CreateWithBraintree";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class CreateWithBraintreeCreator implements Parcelable.Creator<CreateWithBraintreeScreen> {
        /**
         * The readInt must stay paired with writeInt(1) in writeToParcel. Dropping either side
         * shifts every later read from the same Parcel by one int.
         */
        @Override
        public final CreateWithBraintreeScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return CreateWithBraintreeScreen.INSTANCE;
        }

        @Override
        public final CreateWithBraintreeScreen[] newArray(int size) {
            return new CreateWithBraintreeScreen[size];
        }
    }
}
