/*
 * Holds two non-null strings, secureElement and nonce, as an immutable value with field-by-field
 * equality that can be written to an Android Parcel. writeToParcel writes secureElement and then
 * nonce, and the nested creator reads them back in that same order, so the two must change
 * together. PaypalState's AddingPaypalMethod and Idle carry this value, and Idle writes it inline
 * by calling writeToParcel and CREATOR directly.
 */
package app.paypal2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class AddPaypalMethodData implements Parcelable {
    public static final Parcelable.Creator<AddPaypalMethodData> CREATOR = new AddPaypalMethodDataCreator();

    private final String secureElement;

    private final String nonce;

    public static final class AddPaypalMethodDataCreator implements Parcelable.Creator<AddPaypalMethodData> {
        @Override // android.os.Parcelable.Creator
        public final AddPaypalMethodData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The read order must match writeToParcel; swapping the reads would silently swap the
            // two fields.
            return new AddPaypalMethodData(parcel.readString(), parcel.readString());
        }

        @Override // android.os.Parcelable.Creator
        public final AddPaypalMethodData[] newArray(int size) {
            return new AddPaypalMethodData[size];
        }
    }

    /**
     * Both values are checked non-null here, which is why hashCode can call hashCode on them
     * without null checks.
     */
    public AddPaypalMethodData(String secureElement, String nonce) {
        Intrinsics.checkNotNullParameter(secureElement, "secureElement");
        Intrinsics.checkNotNullParameter(nonce, "nonce");
        this.secureElement = secureElement;
        this.nonce = nonce;
    }

    public final String getNonce() {
        return this.nonce;
    }

    public final String getSecureElement() {
        return this.secureElement;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AddPaypalMethodData)) {
            return false;
        }
        AddPaypalMethodData addPaypalMethodData = (AddPaypalMethodData) other;
        return Intrinsics.areEqual(this.secureElement, addPaypalMethodData.secureElement) && Intrinsics.areEqual(this.nonce, addPaypalMethodData.nonce);
    }

    public int hashCode() {
        // Combines the same two fields that equals compares, so equal instances always hash alike.
        return (this.secureElement.hashCode() * 31) + this.nonce.hashCode();
    }

    public String toString() {
        return "AddPaypalMethodData(secureElement=" + this.secureElement + ", nonce=" + this.nonce + ")";
    }

    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.secureElement);
        out.writeString(this.nonce);
    }
}
