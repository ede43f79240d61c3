/*
 * Wraps one RatingArgs as a parcelable rating destination. The arguments are written as a nested
 * Parcelable and read back with this class's class loader. Equality and hash code are delegated to
 * the wrapped arguments.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.ride3.RatingArgs;

public final class RatingDestination extends Destination {
   private final RatingArgs ratingArgs;
   public static final Parcelable.Creator<RatingDestination> CREATOR = new ParcelCreator();

   public final RatingArgs getRatingArgs() {
      return this.ratingArgs;
   }

   public RatingDestination(RatingArgs ratingArgs) {
      super(null);
      // Rejecting null here lets hashCode call ratingArgs.hashCode() directly.
      Intrinsics.checkNotNullParameter(ratingArgs, "ratingArgs");
      this.ratingArgs = ratingArgs;
   }

   @Override
   public String toString() {
      return "Rating(ratingArgs=" + this.ratingArgs + ")";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // The nested write stores class information along with contents, so the reader needs a class
      // loader able to resolve RatingArgs.
      out.writeParcelable(this.ratingArgs, flags);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof RatingDestination)) {
         return false;
      } else {
         RatingDestination other = (RatingDestination)o;
         return Intrinsics.areEqual(this.ratingArgs, other.ratingArgs);
      }
   }

   @Override
   public int hashCode() {
      return this.ratingArgs.hashCode();
   }

   public static final class ParcelCreator implements Parcelable.Creator<RatingDestination> {
      @Override
      public final RatingDestination createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // A null read from the parcel fails the constructor check. An object of another type
         // fails the cast with ClassCastException.
         return new RatingDestination((RatingArgs)parcel.readParcelable(RatingDestination.class.getClassLoader()));
      }

      @Override
      public final RatingDestination[] newArray(int i) {
         return new RatingDestination[i];
      }
   }
}
