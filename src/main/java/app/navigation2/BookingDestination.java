/*
 * Presents a booking destination as an immutable pair of strings, a ride id and a solution id,
 * that can travel through an Android Parcel. Both values are checked for null on construction,
 * written to the parcel in a fixed order and read back by the creator in that same order. Equality
 * and hash code compare by value over both fields.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class BookingDestination extends Destination {
   private final String rideId;
   private final String solutionId;
   public static final Parcelable.Creator<BookingDestination> CREATOR = new ParcelCreator();

   public final String getRideId() {
      return this.rideId;
   }

   public final String getSolutionId() {
      return this.solutionId;
   }

   /**
    * Both ids must be non-null, because the Kotlin check throws at once on null, so hashCode can
    * dereference both fields without guarding.
    */
   public BookingDestination(String rideId, String solutionId) {
      super(null);
      Intrinsics.checkNotNullParameter(rideId, "rideId");
      Intrinsics.checkNotNullParameter(solutionId, "solutionId");
      this.rideId = rideId;
      this.solutionId = solutionId;
   }

   @Override
   public String toString() {
      return "Booking(rideId=" + this.rideId + ", solutionId=" + this.solutionId + ")";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Order matters: createFromParcel reads rideId first and solutionId second, so these two
      // writes must stay in this order.
      out.writeString(this.rideId);
      out.writeString(this.solutionId);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof BookingDestination)) {
         return false;
      } else {
         BookingDestination other = (BookingDestination)o;
         if (!Intrinsics.areEqual(this.rideId, other.rideId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.solutionId, other.solutionId);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the two field hashes as 31 times the rideId hash plus the solutionId hash,
      // covering the same two fields that equals compares.
      return this.rideId.hashCode() * 31 + this.solutionId.hashCode();
   }

   public static final class ParcelCreator implements Parcelable.Creator<BookingDestination> {
      @Override
      public final BookingDestination createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Java evaluates arguments left to right, so the first string read becomes rideId. A null
         // string read from the parcel makes the constructor's check throw.
         return new BookingDestination(parcel.readString(), parcel.readString());
      }

      @Override
      public final BookingDestination[] newArray(int i) {
         return new BookingDestination[i];
      }
   }
}
