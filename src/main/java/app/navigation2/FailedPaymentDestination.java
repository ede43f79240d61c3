/*
 * Parcelable singleton destination that carries no data. writeToParcel writes only the int 1.
 * createFromParcel reads that int back and returns INSTANCE, so unparceling never creates a second
 * object. equals accepts any instance of the class, and hashCode returns a fixed constant, which
 * keeps it consistent with that equals.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class FailedPaymentDestination extends Destination {
  public static final FailedPaymentDestination INSTANCE = new FailedPaymentDestination();

  public static final Parcelable.Creator<FailedPaymentDestination> CREATOR = new Creator();

  private FailedPaymentDestination() {
    super(null);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object obj)  {
    return this == obj || obj instanceof FailedPaymentDestination;
  }

  @Override
  public int hashCode() {
    return 405941864;
  }

  @Override
  public String toString() {
    return "FailedPaymentPrimer";
  }

  public static final class Creator implements Parcelable.Creator<FailedPaymentDestination> {
    @Override
    public final FailedPaymentDestination createFromParcel(Parcel parcel) {
      Intrinsics.checkNotNullParameter(parcel, "parcel");
      // Reading the int keeps the parcel position in step with the one int writeToParcel wrote.
      // The value itself is ignored.
      parcel.readInt();
      return INSTANCE;
    }
    @Override
    public FailedPaymentDestination[] newArray(int size) {
      return new FailedPaymentDestination[size];
    }
  }

  @Override
  public void writeToParcel(Parcel out, int i) {
    Intrinsics.checkNotNullParameter(out, "out");
    out.writeInt(1);
  }
}
