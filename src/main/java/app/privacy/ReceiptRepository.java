/*
 * Repository-level counterpart of ReceiptApi. sendReceipt takes the same version, email and flag
 * and returns a Data value or a ConnectivityState failure through the continuation.
 */
package app.privacy;

import app.util.result.Result;
import connectivity.ConnectivityState;
import kotlin.coroutines.Continuation;

public interface ReceiptRepository {

   Object sendReceipt(
         int version,
         String email,
         boolean on,
         Continuation<? super Result<ReceiptRepository.Data, ? extends ConnectivityState>> continuation
   );

   /**
    * Holds the same two fields as ReceiptData but is a separate type. Because equals checks
    * instanceof, a Data never equals a ReceiptData with identical values.
    */
   public final class Data {

      private final int version;
      private final boolean on;

      public Data(int version, boolean on) {
         this.version = version;
         this.on = on;
      }

      public final boolean isOn() {
         return on;
      }

      public final int getVersion() {
         return version;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ReceiptRepository.Data)) {
            return false;
         } else {
            ReceiptRepository.Data data = (ReceiptRepository.Data)other;
            // Version is compared first, then the flag; both must match for equality.
            if (version != data.version) {
               return false;
            } else {
               return on == data.on;
            }
         }
      }

      @Override
      public int hashCode() {
         // For version 1 and on false: 1 * 31 + 1237 = 1268. Objects that are equal under equals
         // therefore always share a hash.
         return java.lang.Integer.hashCode(version) * 31 + java.lang.Boolean.hashCode(on);
      }

      @Override
      public String toString() {
         int version = this.version;
         boolean on = this.on;
         return "Data(version=" + version + ", on=" + on + ")";
      }
   }
}
