/*
 * Offers one NamedEvent instance created from a fixed string. The private constructor leaves
 * INSTANCE as the only instance.
 */
package app.analytics.events;

public final class PromoCodesBackCtaTap extends NamedEvent {

   public static final PromoCodesBackCtaTap INSTANCE = new PromoCodesBackCtaTap();

   private PromoCodesBackCtaTap() {
      super("menu_promoCodes_back_cta_tap");
   }

   /**
    * Objects of other back-button event classes are never equal, because only this final class
    * passes the check.
    */
   public boolean equals(Object o) {
      if(this != o) {
         if(!(o instanceof PromoCodesBackCtaTap)) {
            return false;
         }

         PromoCodesBackCtaTap other = (PromoCodesBackCtaTap)o;
      }

      return true;
   }

   public int hashCode() {
      return -1092574344;
   }

   public String toString() {
      return "BackCtaTap";
   }
}
