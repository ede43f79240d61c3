/*
 * Provides one shared NamedEvent instance, made from a fixed string. Because the constructor is
 * private, callers use INSTANCE.
 */
package app.analytics.events;

public final class PermReceiptGoCtaTap extends NamedEvent {

   public static final PermReceiptGoCtaTap INSTANCE = new PermReceiptGoCtaTap();

   private PermReceiptGoCtaTap() {
      super("dialogue_perm_receipt_go_cta_tap");
   }

   /**
    * True for any instance of this class, which keeps it distinct from the news dialogue event of
    * the same toString.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof PermReceiptGoCtaTap)) {
            return false;
         }

         PermReceiptGoCtaTap other = (PermReceiptGoCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return 587787297;
   }

   public String toString() {
      return "GoCtaTap";
   }
}
