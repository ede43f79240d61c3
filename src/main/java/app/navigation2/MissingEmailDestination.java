/*
 * Parcelable destination without data, exposed as INSTANCE. Parceling writes the int 1.
 * Unparceling reads that int and hands back the same INSTANCE instead of building a new object.
 * Any two instances compare equal, and the constant hashCode agrees with that.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MissingEmailDestination extends Destination {
  public static final MissingEmailDestination INSTANCE = new MissingEmailDestination();

  public static final Parcelable.Creator<MissingEmailDestination> CREATOR = new Creator();

  private MissingEmailDestination() {
    super(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj)  {
    return this == obj || obj instanceof MissingEmailDestination;
  }

  @Override
  public int hashCode() {
    return -207553750;
  }

  @Override
  public String toString() {
    return "MissingEmail";
  }

  public static final class Creator implements Parcelable.Creator<MissingEmailDestination> {
    @Override
    public final MissingEmailDestination createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Consumes exactly the one int that writeToParcel wrote, so later reads from the same parcel
      // start at the correct position. The value is not checked.
      parcel.readInt();
      return INSTANCE;
    }
    @Override
    public MissingEmailDestination[] newArray(int size) {
      return new MissingEmailDestination[size];
    }
  }

  @Override
  public void writeToParcel(Parcel out, int i) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeInt(1);
  }
}
