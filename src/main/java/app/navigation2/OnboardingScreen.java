/*
 * Provides a navigation destination with no data as one shared, Parcelable object. Every
 * OnboardingScreen is equal to every other, and the hash is a fixed constant. The Parcel round
 * trip writes one int, skips it on read and returns INSTANCE.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

public final class OnboardingScreen extends Destination {
    public static final Parcelable.Creator<OnboardingScreen> CREATOR = new OnboardingCreator();
    /**
     * The constructor is private and the creator returns this field, so this is the one object
     * callers receive.
     */
    public static final OnboardingScreen INSTANCE = new OnboardingScreen();

    private OnboardingScreen() {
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
        if (!(obj instanceof OnboardingScreen)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 2032461729;
    }

    @Override
    public String toString() {
        return "Onboarding";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Stateless object: only a placeholder int is written.
        parcel.writeInt(1);
    }

    public static final class OnboardingCreator implements Parcelable.Creator<OnboardingScreen> {
        @Override
        public final OnboardingScreen createFromParcel(Parcel parcel) {
            // Skip the placeholder and return the shared instance.
            parcel.readInt();
            return OnboardingScreen.INSTANCE;
        }

        /**
         * Allocates a typed array of nulls with the given length.
         */
        @Override
        public final OnboardingScreen[] newArray(int size) {
            return new OnboardingScreen[size];
        }
    }
}
