/*
 * Describes an argument-free navigation destination, held as one shared object and made Parcelable
 * for Android. Equality depends only on the type and the hash is a fixed constant. Parceling
 * writes and reads a single placeholder int, and reading returns the shared instance.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class AuthenticationScreen extends Destination {
    public static final Parcelable.Creator<AuthenticationScreen> CREATOR = new AuthenticationCreator();
    public static final AuthenticationScreen INSTANCE = new AuthenticationScreen();

    private AuthenticationScreen() {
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
        // Any other AuthenticationScreen counts as equal, because the type has no fields to
        // compare. The constant hashCode below keeps the equals and hashCode contract.
        if (!(obj instanceof AuthenticationScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1775607554;
    }

    @Override
    public String toString() {
        return "Authentication";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class AuthenticationCreator implements Parcelable.Creator<AuthenticationScreen> {
        @Override
        public final AuthenticationScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return AuthenticationScreen.INSTANCE;
        }

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * asks.
         */
        @Override
        public final AuthenticationScreen[] newArray(int size) {
            return new AuthenticationScreen[size];
        }
    }
}
