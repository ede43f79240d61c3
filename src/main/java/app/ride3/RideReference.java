/*
 * Identifies a ride or a ride series by a string id and a RideType, and can be passed between
 * Android components as a Parcelable. writeToParcel writes the id and then the type's enum name,
 * and RideReferenceCreator reads them back in that same order, rebuilding the type with valueOf.
 * Equality and hash code cover both fields.
 */
package app.ride3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public final class RideReference implements Parcelable {

    /**
     * Android looks up this field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<RideReference> CREATOR = new RideReferenceCreator();
    private final String id;
    private final RideType type;

    /**
     * Both values are required; a null id or type throws at construction.
     */
    public RideReference(String id, RideType rideType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rideType, "type");
        this.id = id;
        this.type = rideType;
    }

    public final RideType getType() {
        return this.type;
    }

    @Override
    public int describeContents() {
        // The parcel holds only two strings and no file descriptors, so no content flags are
        // reported.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RideReference)) {
            return false;
        }
        RideReference rideReference = (RideReference) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, rideReference.id)) {
            return false;
        }
        if (this.type == rideReference.type) {
            return true;
        }
        return false;
    }

    public final String getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Both fields are non-null by construction, so their hashes are combined without null
        // checks.
        return (this.id.hashCode() * 31) + this.type.hashCode();
    }

    @Override
    public String toString() {
        String str = this.id;
        RideType rideType = this.type;
        return "CancelArgs(id=" + str + ", type=" + rideType + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.id);
        // The type is written by name, not ordinal, so reordering RideType constants does not
        // change what is read back; a name that valueOf does not know throws
        // IllegalArgumentException.
        parcel.writeString(this.type.name());
    }

    public enum RideType {
        RIDE,
        RIDE_SERIES;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    }

    public static final class RideReferenceCreator implements Parcelable.Creator<RideReference> {
        @Override
        public final RideReference createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads must follow the write order, id first. A null id read from the parcel fails
            // the constructor's null check.
            return new RideReference(parcel.readString(), RideType.valueOf(parcel.readString()));
        }

        @Override
        public final RideReference[] newArray(int size) {
            // Returns an empty array of the requested size, as the Parcelable.Creator contract
            // requires for arrays.
            return new RideReference[size];
        }
    }
}
