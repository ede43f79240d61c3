/*
 * Models an argument-free navigation destination as a single object that Android can pass in a
 * Parcel. The object carries no state, so it writes one placeholder int, and its creator discards
 * that int and returns INSTANCE.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class OverviewScreen extends Destination {
    public static final Parcelable.Creator<OverviewScreen> CREATOR = new OverviewCreator();
    public static final OverviewScreen INSTANCE = new OverviewScreen();

    private OverviewScreen() {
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
        // A type check alone suffices because the class is final and holds no fields.
        if (!(obj instanceof OverviewScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 2130543998;
    }

    @Override
    public String toString() {
        return "Overview";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class OverviewCreator implements Parcelable.Creator<OverviewScreen> {
        /**
         * Reading the int leaves the Parcel cursor where writeToParcel left it, ready for whatever
         * is read next.
         */
        @Override
        public final OverviewScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return OverviewScreen.INSTANCE;
        }

        @Override
        public final OverviewScreen[] newArray(int size) {
            return new OverviewScreen[size];
        }
    }
}
