/*
 * Models a user tickets destination with no data, held as the single INSTANCE. Parceling writes
 * one placeholder int, and unparceling reads it and returns INSTANCE, so the same object comes
 * back.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class UserTicketsDestination extends Destination {
   public static final UserTicketsDestination INSTANCE = new UserTicketsDestination();
   public static final Parcelable.Creator<UserTicketsDestination> CREATOR = new ParcelCreator();

   /**
    * Private, so the only instance is INSTANCE, and the creator returns it.
    */
   private UserTicketsDestination() {
      super(null);
   }

   @Override
   public String toString() {
      return "UserTickets";
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      // Stateless singleton: only a marker value is written.
      out.writeInt(1);
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof UserTicketsDestination)) {
         return false;
      } else {
         UserTicketsDestination other = (UserTicketsDestination)o;
         // Every UserTicketsDestination is equal to every other, since none holds state.
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A constant hash, matching equals, which ignores everything but type.
      return 548963633;
   }

   public static final class ParcelCreator implements Parcelable.Creator<UserTicketsDestination> {
      @Override
      public final UserTicketsDestination createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reads past the placeholder int to keep the parcel position in step with what
         // writeToParcel wrote.
         parcel.readInt();
         return UserTicketsDestination.INSTANCE;
      }

      @Override
      public final UserTicketsDestination[] newArray(int i) {
         return new UserTicketsDestination[i];
      }
   }
}
