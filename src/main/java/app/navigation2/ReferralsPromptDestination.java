/*
 * Models a referrals prompt destination with no data, held as the single INSTANCE. One placeholder
 * int is written when parceling and skipped when unparceling, and the creator always returns
 * INSTANCE.
 */
package app.navigation2;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ReferralsPromptDestination extends Destination {
   public static final ReferralsPromptDestination INSTANCE = new ReferralsPromptDestination();
   public static final Parcelable.Creator<ReferralsPromptDestination> CREATOR = new ParcelCreator();

   /**
    * A private constructor keeps INSTANCE the only object, and unparceling returns it rather than
    * building a new one.
    */
   private ReferralsPromptDestination() {
      super(null);
   }

   @Override
   public String toString() {
      return "ReferralsPrompt";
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
      } else if (!(o instanceof ReferralsPromptDestination)) {
         return false;
      } else {
         ReferralsPromptDestination other = (ReferralsPromptDestination)o;
         // All instances compare equal, because there is no state to tell them apart.
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A fixed hash value agrees with equals treating every instance as one.
      return 309486305;
   }

   public static final class ParcelCreator implements Parcelable.Creator<ReferralsPromptDestination> {
      @Override
      public final ReferralsPromptDestination createFromParcel(Parcel parcel) {
         Intrinsics.checkNotNullParameter(parcel, "parcel");
         // Consumes the placeholder int so the parcel stays aligned for whatever is read next.
         parcel.readInt();
         return ReferralsPromptDestination.INSTANCE;
      }

      @Override
      public final ReferralsPromptDestination[] newArray(int i) {
         return new ReferralsPromptDestination[i];
      }
   }
}
