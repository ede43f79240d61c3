/*
 * Defines another argument-free navigation destination, a type distinct from the other screen
 * classes, stored as one shared Parcelable instance. Parceling writes one int, and reading
 * discards it and returns INSTANCE, which keeps a single object per type across a Parcel round
 * trip.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class CreateWithStripeV2Screen extends Destination {
    public static final Parcelable.Creator<CreateWithStripeV2Screen> CREATOR = new CreateWithStripeV2Creator();
    public static final CreateWithStripeV2Screen INSTANCE = new CreateWithStripeV2Screen();

    private CreateWithStripeV2Screen() {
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
        // Only the type is checked: the class is final and has no fields, so any instance of it is
        // equal to this one.
        if (!(obj instanceof CreateWithStripeV2Screen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed value is enough because all instances are equal.
        return -1734209067;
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

    public static final class CreateWithStripeV2Creator implements Parcelable.Creator<CreateWithStripeV2Screen> {
        @Override
        public final CreateWithStripeV2Screen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return CreateWithStripeV2Screen.INSTANCE;
        }

        @Override
        public final CreateWithStripeV2Screen[] newArray(int size) {
            return new CreateWithStripeV2Screen[size];
        }
    }
}
