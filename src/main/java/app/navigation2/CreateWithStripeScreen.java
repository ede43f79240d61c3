/*
 * Provides a data-free navigation destination as a process-wide singleton that implements
 * Android's Parcelable. Its equality ignores everything but the runtime type. Its Parcel form is
 * one placeholder int, which the nested creator skips before handing back the singleton.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreateWithStripeScreen extends Destination {
    public static final Parcelable.Creator<CreateWithStripeScreen> CREATOR = new CreateWithStripeCreator();
    /**
     * Initialized after CREATOR during class initialization, which completes before the platform
     * can call createFromParcel, so the creator never sees this field as null.
     */
    public static final CreateWithStripeScreen INSTANCE = new CreateWithStripeScreen();

    private CreateWithStripeScreen() {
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
        if (!(obj instanceof CreateWithStripeScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -704372744;
    }

    @Override
    public String toString() {
        return "CreateWithStripe";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class CreateWithStripeCreator implements Parcelable.Creator<CreateWithStripeScreen> {
        @Override
        public final CreateWithStripeScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return CreateWithStripeScreen.INSTANCE;
        }

        @Override
        public final CreateWithStripeScreen[] newArray(int size) {
            return new CreateWithStripeScreen[size];
        }
    }
}
