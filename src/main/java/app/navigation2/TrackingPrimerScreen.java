/*
 * Provides an argument-free navigation destination as one shared instance implementing Android's
 * Parcelable. Equality looks only at the type, and hashCode returns one constant. The Parcel round
 * trip writes a single placeholder int, which the creator reads and discards before returning
 * INSTANCE.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrackingPrimerScreen extends Destination {
    public static final Parcelable.Creator<TrackingPrimerScreen> CREATOR = new TrackingPrimerCreator();
    /**
     * Set during static initialization after CREATOR, which completes before any createFromParcel
     * call, so the creator never returns null.
     */
    public static final TrackingPrimerScreen INSTANCE = new TrackingPrimerScreen();

    private TrackingPrimerScreen() {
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
        // No fields exist to compare, so the type check decides equality.
        if (!(obj instanceof TrackingPrimerScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -157438018;
    }

    @Override
    public String toString() {
        return "TrackingPrimer";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class TrackingPrimerCreator implements Parcelable.Creator<TrackingPrimerScreen> {
        @Override
        public final TrackingPrimerScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return TrackingPrimerScreen.INSTANCE;
        }

        @Override
        public final TrackingPrimerScreen[] newArray(int size) {
            return new TrackingPrimerScreen[size];
        }
    }
}
