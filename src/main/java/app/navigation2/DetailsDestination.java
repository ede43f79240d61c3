/*
 * Holds one ride id as a parcelable details destination. The id is the only value written to and
 * read from the Parcel, and equality and hash code depend on it alone.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class DetailsDestination extends Destination {
   private final String rideId;
   public static final Parcelable.Creator<DetailsDestination> CREATOR = new ParcelCreator();

   public final String getRideId() {
      return this.rideId;
   }

   public DetailsDestination(String rideId) {
      super(null);
      // Null ids are rejected here, which keeps hashCode free of a null dereference.
      Intrinsics.checkNotNullParameter(rideId, "rideId");
      this.rideId = rideId;
   }

   @Override
   public String toString() {
      return "Details(rideId=" + this.rideId + ")";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The single string written here is the single string read by createFromParcel, so adding a
      // field means changing both sides in matching order.
      out.writeString(this.rideId);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DetailsDestination)) {
         return false;
      } else {
         DetailsDestination other = (DetailsDestination)o;
         return Intrinsics.areEqual(this.rideId, other.rideId);
      }
   }

   @Override
   public int hashCode() {
      return this.rideId.hashCode();
   }

   public static final class ParcelCreator implements Parcelable.Creator<DetailsDestination> {
      @Override
      public final DetailsDestination createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // A null string in the parcel makes the constructor throw.
         return new DetailsDestination(parcel.readString());
      }

      @Override
      public final DetailsDestination[] newArray(int i) {
         return new DetailsDestination[i];
      }
   }
}
