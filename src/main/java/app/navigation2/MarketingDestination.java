/*
 * Singleton Parcelable destination with no fields. The parcel form is one int, 1. createFromParcel
 * consumes that int and returns INSTANCE, so identity survives a round trip through a Parcel.
 * equals treats every instance of the class as equal, and hashCode is a constant to match.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class MarketingDestination extends Destination {
  public static final MarketingDestination INSTANCE = new MarketingDestination();

  public static final Parcelable.Creator<MarketingDestination> CREATOR = new Creator();

  private MarketingDestination() {
    super(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj)  {
    return this == obj || obj instanceof MarketingDestination;
  }

  @Override
  public int hashCode() {
    return -144441915;
  }

  @Override
  public String toString() {
    return "MarketingPrimer";
  }

  public static final class Creator implements Parcelable.Creator<MarketingDestination> {
    @Override
    public final MarketingDestination createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // The value read here is ignored. The read only skips the one int that writeToParcel stored,
      // so a parcel holding several values stays aligned.
      parcel.readInt();
      return INSTANCE;
    }
    @Override
    public MarketingDestination[] newArray(int size) {
      return new MarketingDestination[size];
    }
  }

  @Override
  public void writeToParcel(Parcel out, int i) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeInt(1);
  }
}
