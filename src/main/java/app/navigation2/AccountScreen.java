/*
 * Models a navigation destination with no arguments as a single shared object that can travel
 * through an Android Parcel. Writing stores one placeholder int, and reading consumes that int and
 * returns INSTANCE, so a round trip yields the same object rather than a copy.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class AccountScreen extends Destination {
    public static final Parcelable.Creator<AccountScreen> CREATOR = new AccountCreator();
    /**
     * This is the sole instance: the constructor is private and the creator returns this field, so
     * every AccountScreen in the process is this object.
     */
    public static final AccountScreen INSTANCE = new AccountScreen();

    private AccountScreen() {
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
        if (!(obj instanceof AccountScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 722187879;
    }

    @Override
    public String toString() {
        return "Account";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class AccountCreator implements Parcelable.Creator<AccountScreen> {
        @Override
        public final AccountScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return AccountScreen.INSTANCE;
        }

        @Override
        public final AccountScreen[] newArray(int size) {
            return new AccountScreen[size];
        }
    }
}
