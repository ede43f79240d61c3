/*
 * Carries a ride identifier and its version between Android components as a Parcelable value.
 * writeToParcel and RatingArgsCreator.createFromParcel must handle the same fields in the same
 * order, string then int. equals, hashCode and toString all cover both fields.
 */
package app.ride3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RatingArgs implements Parcelable {

  /**
   * rideId must be non-null. The same check runs when a parcel is read back, so a parcel whose
   * string slot holds null fails here.
   */
  public RatingArgs(String rideId, int rideVersion) {
    Intrinsics.checkNotNullParameter(rideId, "rideId");
    this.rideId = rideId;
    this.rideVersion = rideVersion;
  }

  private final String rideId;

  public final String getRideId() { return rideId; }

  private final int rideVersion;

  public final int getRideVersion() { return rideVersion; }

  @Override
  public int describeContents() { return 0; }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof RatingArgs)) {
      return false;
    }
    RatingArgs o = (RatingArgs) other;
    if (!Intrinsics.areEqual(rideId, o.rideId)) {
      return false;
    }
    if (rideVersion != o.rideVersion) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = rideId.hashCode();
    // Example: rideId "a" (hash 97) with version 2 gives 31*97 + 2 = 3009.
    result = 31 * result + Integer.hashCode(rideVersion);
    return result;
  }

  @Override
  public String toString() {
    return "RatingArgs(rideId=" + rideId + ", rideVersion=" + rideVersion + ")";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    Intrinsics.checkNotNullParameter(parcel, "out");
    parcel.writeString(rideId);
    parcel.writeInt(rideVersion);
  }


  public static final class RatingArgsCreator implements Parcelable.Creator<RatingArgs> {
    @Override
    public final RatingArgs createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reads the fields in the order writeToParcel wrote them; swapping the two reads would
      // misread the parcel.
      return new RatingArgs(parcel.readString(), parcel.readInt());
    }


    @Override
    public final RatingArgs[] newArray(int size) { return new RatingArgs[size]; }
  }

  public static final Parcelable.Creator<RatingArgs> CREATOR = new RatingArgsCreator();
}
