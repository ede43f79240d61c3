/*
 * Coroutine-style call that sends a version and flag and returns a Data value or a
 * ConnectivityState failure.
 */
package app.privacy;

import app.util.result.Result;
import connectivity.ConnectivityState;
import kotlin.coroutines.Continuation;

public interface VersionApi {

   Object fetchVersionState(
         int version,
         boolean on,
         Continuation<? super Result<VersionApi.Data, ? extends ConnectivityState>> continuation
   );

   /**
    * Holds the same two fields as ReceiptData and ReceiptRepository.Data, but equals checks
    * instanceof, so it never equals either of them even with identical values.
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
         } else if (!(other instanceof VersionApi.Data)) {
            return false;
         } else {
            VersionApi.Data data = (VersionApi.Data)other;
            // Both the version and the flag must match for two instances to be equal.
            if (version != data.version) {
               return false;
            } else {
               return on == data.on;
            }
         }
      }

      @Override
      public int hashCode() {
         // For version 3 and on true: 3 * 31 + 1231 = 1324.
         return java.lang.Integer.hashCode(version) * 31 + java.lang.Boolean.hashCode(on);
      }

      @Override
      public String toString() {
         int version = this.version;
         boolean on = this.on;
         // Prints as "Data(version=3, on=true)" for that same instance.
         return "Data(version=" + version + ", on=" + on + ")";
      }
   }
}
