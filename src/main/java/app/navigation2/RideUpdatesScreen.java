/*
 * Represents a navigation destination without parameters as one shared Parcelable object.
 * Parceling writes one placeholder int, and the nested creator consumes it and hands back
 * INSTANCE. This way, equality by type and the constant hash hold for restored values too.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class RideUpdatesScreen extends Destination {
    public static final Parcelable.Creator<RideUpdatesScreen> CREATOR = new RideUpdatesCreator();
    /**
     * This is the one instance: the constructor is private and createFromParcel returns this
     * field.
     */
    public static final RideUpdatesScreen INSTANCE = new RideUpdatesScreen();

    private RideUpdatesScreen() {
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
        if (!(obj instanceof RideUpdatesScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1077676012;
    }

    @Override
    public String toString() {
        return "RideUpdates";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    /**
     * Paired with writeToParcel as one int in and one int out, so the Parcel stays aligned for
     * later reads.
     */
    public static final class RideUpdatesCreator implements Parcelable.Creator<RideUpdatesScreen> {
        @Override
        public final RideUpdatesScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return RideUpdatesScreen.INSTANCE;
        }

        @Override
        public final RideUpdatesScreen[] newArray(int size) {
            return new RideUpdatesScreen[size];
        }
    }
}
