/*
 * Models a navigation destination with no arguments as a single shared object that Android can
 * write into a Parcel. The Parcel form is one placeholder int, and reading consumes it and returns
 * INSTANCE. As a result, equals, which checks only the type, agrees with identity.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class SupportScreen extends Destination {
    public static final Parcelable.Creator<SupportScreen> CREATOR = new SupportCreator();
    public static final SupportScreen INSTANCE = new SupportScreen();

    private SupportScreen() {
        super(null);
    }

    /**
     * Zero means no file descriptors or other special objects are flattened.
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
        if (!(obj instanceof SupportScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A fixed per-type constant, consistent with the type-only equals.
        return 1878837755;
    }

    @Override
    public String toString() {
        return "Support";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class SupportCreator implements Parcelable.Creator<SupportScreen> {
        @Override
        public final SupportScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return SupportScreen.INSTANCE;
        }

        @Override
        public final SupportScreen[] newArray(int size) {
            return new SupportScreen[size];
        }
    }
}
