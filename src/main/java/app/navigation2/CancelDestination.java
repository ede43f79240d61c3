/*
 * Wraps one RideReference as a parcelable cancel destination. The reference is written as a nested
 * Parcelable and restored with this class's class loader. Equality and hash code delegate entirely
 * to the wrapped reference.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.ride3.RideReference;

public final class CancelDestination extends Destination {
   private final RideReference cancelArgs;
   public static final Parcelable.Creator<CancelDestination> CREATOR = new ParcelCreator();

   public final RideReference getCancelArgs() {
      return this.cancelArgs;
   }

   public CancelDestination(RideReference cancelArgs) {
      super(null);
      // A null reference is rejected here, which lets hashCode call cancelArgs.hashCode() with no
      // null check.
      Intrinsics.checkNotNullParameter(cancelArgs, "cancelArgs");
      this.cancelArgs = cancelArgs;
   }

   @Override
   public String toString() {
      return "Cancel(cancelArgs=" + this.cancelArgs + ")";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // writeParcelable records the object's class as well as its contents, which is why the read
      // side must supply a class loader that can resolve RideReference.
      out.writeParcelable(this.cancelArgs, flags);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CancelDestination)) {
         return false;
      } else {
         CancelDestination other = (CancelDestination)o;
         return Intrinsics.areEqual(this.cancelArgs, other.cancelArgs);
      }
   }

   @Override
   public int hashCode() {
      return this.cancelArgs.hashCode();
   }

   public static final class ParcelCreator implements Parcelable.Creator<CancelDestination> {
      @Override
      public final CancelDestination createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // If the parcel holds null, the constructor's null check throws. If the stored object is
         // not a RideReference, the cast throws ClassCastException.
         return new CancelDestination((RideReference)parcel.readParcelable(CancelDestination.class.getClassLoader()));
      }

      @Override
      public final CancelDestination[] newArray(int i) {
         return new CancelDestination[i];
      }
   }
}
