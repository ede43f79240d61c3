/*
 * Represents a navigation destination with no arguments as a shared singleton that implements
 * Parcelable. Equality and hashing depend only on the type. The Parcel round trip is a single
 * placeholder int, written by writeToParcel and consumed by the creator before it returns
 * INSTANCE.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class PermissionRationaleScreen extends Destination {
    public static final Parcelable.Creator<PermissionRationaleScreen> CREATOR = new PermissionRationaleCreator();
    /**
     * Assigned after CREATOR in static initialization, which finishes before the platform can
     * invoke the creator, so createFromParcel sees this field already set.
     */
    public static final PermissionRationaleScreen INSTANCE = new PermissionRationaleScreen();

    private PermissionRationaleScreen() {
        super(null);
    }

    /**
     * Zero means there are no file descriptors in the flattened form.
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
        if (!(obj instanceof PermissionRationaleScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 1843898388;
    }

    @Override
    public String toString() {
        return "PermissionRationale";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class PermissionRationaleCreator implements Parcelable.Creator<PermissionRationaleScreen> {
        @Override
        public final PermissionRationaleScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return PermissionRationaleScreen.INSTANCE;
        }

        @Override
        public final PermissionRationaleScreen[] newArray(int size) {
            return new PermissionRationaleScreen[size];
        }
    }
}
