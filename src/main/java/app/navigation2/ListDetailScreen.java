/*
 * Holds a navigation destination with no parameters as a single shared instance that Android can
 * parcel. The Parcel form is one placeholder int, which the creator consumes before returning
 * INSTANCE. Equals and hashCode depend only on the type.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListDetailScreen extends Destination {
    public static final Parcelable.Creator<ListDetailScreen> CREATOR = new ListDetailCreator();
    public static final ListDetailScreen INSTANCE = new ListDetailScreen();

    private ListDetailScreen() {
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
        if (!(obj instanceof ListDetailScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This constant hash for the type is valid because equals treats every ListDetailScreen as
        // equal.
        return -64418636;
    }

    @Override
    public String toString() {
        return "ListDetail";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class ListDetailCreator implements Parcelable.Creator<ListDetailScreen> {
        /**
         * Returning the shared object rather than a new one keeps exactly one instance per
         * process.
         */
        @Override
        public final ListDetailScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return ListDetailScreen.INSTANCE;
        }

        @Override
        public final ListDetailScreen[] newArray(int size) {
            return new ListDetailScreen[size];
        }
    }
}
