/*
 * Immutable value pairing a version number with an on/off flag, compared by value.
 */
package app.privacy;

public final class ReceiptData {

   private final int version;
   private final boolean on;

   public ReceiptData(int version, boolean on) {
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
      } else if (!(other instanceof ReceiptData)) {
         return false;
      } else {
         ReceiptData data = (ReceiptData)other;
         // Version is compared first. Two instances are equal only when both fields match and the
         // other object is also a ReceiptData.
         if (version != data.version) {
            return false;
         } else {
            return on == data.on;
         }
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier combination. For version 2 and on true: 2 * 31 + 1231 = 1293.
      return java.lang.Integer.hashCode(version) * 31 + java.lang.Boolean.hashCode(on);
   }

   @Override
   public String toString() {
      int version = this.version;
      boolean on = this.on;
      return "ReceiptData(version=" + version + ", on=" + on + ")";
   }
}
