/*
 * Exposes the single NamedEvent instance of this class, built from a fixed string. Outside code
 * obtains it only through INSTANCE.
 */
package app.analytics.events;

public final class PermReceiptCancelCtaTap extends NamedEvent {

   public static final PermReceiptCancelCtaTap INSTANCE = new PermReceiptCancelCtaTap();

   private PermReceiptCancelCtaTap() {
      super("dialogue_perm_receipt_cancel_cta_tap");
   }

   /**
    * Equality depends on the class alone. Other events whose toString gives the same text still
    * compare unequal.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof PermReceiptCancelCtaTap)) {
            return false;
         }

         PermReceiptCancelCtaTap other = (PermReceiptCancelCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return -1386949325;
   }

   public String toString() {
      return "CancelCtaTap";
   }
}
