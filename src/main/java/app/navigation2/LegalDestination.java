/*
 * Data-free Parcelable destination held as a single INSTANCE. Writing stores the int 1, and
 * reading consumes that int and returns INSTANCE rather than a new object. Because equals matches
 * any LegalDestination, the constant hashCode stays consistent with it.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LegalDestination extends Destination {
  public static final LegalDestination INSTANCE = new LegalDestination();

  public static final Parcelable.Creator<LegalDestination> CREATOR = new Creator();

  private LegalDestination() {
    super(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj)  {
    return this == obj || obj instanceof LegalDestination;
  }

  @Override
  public int hashCode() {
    return -724547611;
  }

  @Override
  public String toString() {
    return "Legal";
  }

  public static final class Creator implements Parcelable.Creator<LegalDestination> {
    @Override
    public final LegalDestination createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The int is read only to advance past what writeToParcel put in the parcel, so the reader
      // and writer stay aligned.
      parcel.readInt();
      return INSTANCE;
    }
    @Override
    public LegalDestination[] newArray(int size) {
      return new LegalDestination[size];
    }
  }

  @Override
  public void writeToParcel(Parcel out, int i) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeInt(1);
  }
}
