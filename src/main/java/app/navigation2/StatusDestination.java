/*
 * Parcelable destination for a ride id plus a flag recording whether it was opened from bookings.
 * The constructor rejects a null ride id. Equality and hashing use both fields, so the same ride
 * opened from two places gives two unequal destinations. The parcel form is the ride id string
 * followed by an int for the flag.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class StatusDestination extends Destination {
  public static final Parcelable.Creator<StatusDestination> CREATOR = new Creator();

  private final String rideId;

  private final boolean fromBookings;

  public StatusDestination(String rideId, boolean fromBookings) {
    super(null);
    Intrinsics.checkNotNullParameter(rideId, "rideId");
    this.rideId = rideId;
    this.fromBookings = fromBookings;
  }

  public final boolean isFromBookings() {
    return fromBookings;
  }

  public final String getRideId() {
    return rideId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj)  {
    if (this == obj) {
      return true;
    } else {
      if (obj instanceof StatusDestination) {
        StatusDestination status = (StatusDestination) obj;
        if (Intrinsics.areEqual(rideId, status.rideId)) {
          // Both fields must match. A ride id reached from bookings is not equal to the same id
          // reached elsewhere.
          if (fromBookings == status.fromBookings) {
            return true;
          }
        }
      }
      return false;
    }
  }

  @Override
  public int hashCode() {
    // For rideId "a" (hash 97) with fromBookings false, this gives 31*97 + 1237 = 4244, because
    // Boolean.hashCode(false) is 1237.
    int result = rideId.hashCode();
    result = 31 * result + Boolean.hashCode(fromBookings);
    return result;
  }

  @Override
  public String toString() {
    String rideId1 = rideId;
    boolean fromBookings1 = fromBookings;
    return "Status(rideId="+rideId1+", fromBookings="+fromBookings1+")";
  }

  @Override
  public void writeToParcel(Parcel out, int i) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeString(rideId);
    // The flag is encoded as 1 or 0 after the string. createFromParcel reads the string first and
    // then treats any non-zero int as true.
    out.writeInt(fromBookings ? 1 : 0);
  }

  public static final class Creator implements Parcelable.Creator<StatusDestination> {
    @Override
    public final StatusDestination createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Arguments are evaluated left to right, so the string is read before the int, matching the
      // write order.
      return new StatusDestination(parcel.readString(), parcel.readInt() != 0);
    }
    @Override
    public StatusDestination[] newArray(int size) {
      return new StatusDestination[size];
    }
  }
}
