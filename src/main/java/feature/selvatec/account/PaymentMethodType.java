/*
 * Enumerates four payment-method choices and makes each one Parcelable, so a value can travel in
 * an Android Parcel. A value is written as its constant name and read back by looking that name
 * up, so the parcel holds no ordinal.
 */
package feature.selvatec.account;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaymentMethodType implements Parcelable {
    CARD,
    SEPA_DEBIT,
    PAYPAL,
    BACK;

    public static final Creator<PaymentMethodType> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        out.writeString(this.name());
    }

    public static final class ParcelCreator implements Creator<PaymentMethodType> {
        @Override
        public final PaymentMethodType createFromParcel(Parcel parcel) {
            // Enum.valueOf throws IllegalArgumentException for a name that matches no constant and
            // NullPointerException for null, so renaming a constant breaks reading parcels written
            // under the old name.
            return valueOf(parcel.readString());
        }

        @Override
        public final PaymentMethodType[] newArray(int i) {
            return new PaymentMethodType[i];
        }
    }

    private static final EnumEntries<PaymentMethodType> entries = EnumEntriesKt.enumEntries(values());
}
