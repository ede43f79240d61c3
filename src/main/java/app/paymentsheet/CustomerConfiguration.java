/*
 * Value object that pairs a required customer id with an ephemeral key secret and can travel in a
 * Parcel. writeToParcel writes the id and then the secret, and the nested creator reads them back
 * in that same order, so the two methods must stay in step. equals and hashCode both use the two
 * fields, so two objects with the same id and secret are interchangeable as map keys.
 */
package app.paymentsheet;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerConfiguration implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<CustomerConfiguration> CREATOR = new CustomerConfigurationCreator();
    private final String ephemeralKeySecret;
    private final String id;

    public CustomerConfiguration(String id, String ephemeralKeySecret) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(ephemeralKeySecret, "ephemeralKeySecret");
        this.id = id;
        this.ephemeralKeySecret = ephemeralKeySecret;
    }

    public final String getId() {
        return this.id;
    }

    public final String getEphemeralKeySecret() {
        return this.ephemeralKeySecret;
    }

    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.id);
        out.writeString(this.ephemeralKeySecret);
    }

    public static final class CustomerConfigurationCreator implements Parcelable.Creator<CustomerConfiguration> {
        @Override
        public final CustomerConfiguration createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the first readString becomes the id; a
            // null read from the parcel fails the constructor's null checks.
            return new CustomerConfiguration(parcel.readString(), parcel.readString());
        }

        @Override
        public final CustomerConfiguration[] newArray(int i) {
            // Returns an array of the requested size filled with nulls, as Parcelable.Creator
            // expects.
            return new CustomerConfiguration[i];
        }
    }

    public String toString() {
        return "CustomerConfiguration(id=" + this.id + ", ephemeralKeySecret=" + this.ephemeralKeySecret + ")";
    }

    public int hashCode() {
        // Combines the two string hashes as 31·h(id) + h(secret), with int overflow wrapping; for
        // example, hashes 2 and 5 give 67.
        return (this.id.hashCode() * 31) + this.ephemeralKeySecret.hashCode();
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomerConfiguration)) {
            return false;
        }
        CustomerConfiguration customerConfiguration = (CustomerConfiguration) other;
        return Intrinsics.areEqual(this.id, customerConfiguration.id) && Intrinsics.areEqual(this.ephemeralKeySecret, customerConfiguration.ephemeralKeySecret);
    }
}
