/*
 * Models a list destination that carries no data, kept as the single INSTANCE. Parceling writes
 * one placeholder int. Unparceling consumes that int and returns the same INSTANCE, so identity
 * survives a round trip.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ListDestination extends Destination {
   public static final ListDestination INSTANCE = new ListDestination();
   public static final Parcelable.Creator<ListDestination> CREATOR = new ParcelCreator();

   /**
    * Private, so INSTANCE is the only object ever created, and the creator hands back that same
    * object.
    */
   private ListDestination() {
      super(null);
   }

   @Override
   public String toString() {
      return "List";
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
      } else if (!(o instanceof ListDestination)) {
         return false;
      } else {
         ListDestination other = (ListDestination)o;
         // Any ListDestination equals any other, because the type has no state.
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A constant hash, consistent with equals treating every instance as the same.
      return -256943964;
   }

   public static final class ParcelCreator implements Parcelable.Creator<ListDestination> {
      @Override
      public final ListDestination createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Reading the placeholder advances the parcel position past it so later reads line up;
         // its value is ignored.
         parcel.readInt();
         return ListDestination.INSTANCE;
      }

      @Override
      public final ListDestination[] newArray(int i) {
         return new ListDestination[i];
      }
   }
}
