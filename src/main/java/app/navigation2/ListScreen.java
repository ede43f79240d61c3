/*
 * Represents a parameterless navigation destination as a single shared object that can be written
 * to and read from an Android Parcel. Reading skips one placeholder int and returns INSTANCE, so
 * deserialization creates no second ListScreen.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListScreen extends Destination {
    public static final Parcelable.Creator<ListScreen> CREATOR = new ListCreator();
    public static final ListScreen INSTANCE = new ListScreen();

    private ListScreen() {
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
        // Equality is decided by type alone, because there are no fields to compare.
        if (!(obj instanceof ListScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 959660871;
    }

    @Override
    public String toString() {
        return "List";
    }

    /**
     * The flags are ignored, and the output is the same for every call.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class ListCreator implements Parcelable.Creator<ListScreen> {
        @Override
        public final ListScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return ListScreen.INSTANCE;
        }

        @Override
        public final ListScreen[] newArray(int size) {
            return new ListScreen[size];
        }
    }
}
