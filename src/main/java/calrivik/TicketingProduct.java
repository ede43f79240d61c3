/*
 * Value object for one ticket product: identity, display text, purchase window, pricing, and the
 * options collected at purchase and at redemption. The fields are final, but the two option lists
 * are kept as the same list objects the caller passed in, so later changes to those lists show
 * through. equals, hashCode and toString each cover all eleven fields, so two products built from
 * equal data are interchangeable as map keys.
 */
package calrivik;

import java.time.Instant;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import payment2.Money;

public final class TicketingProduct {
   private final String ticketId;
   private final String slug;
   private final String name;
   private final String description;
   private final boolean purchasable;
   private final Instant purchasableFrom;
   private final Instant purchasableUntil;
   private final PriceType priceType;
   private final Money price;
   private final List<Option> purchaseOptions;
   private final List<Option> redemptionOptions;

   /**
    * ticketId, purchasableFrom, purchasableUntil, priceType and price may be null; the remaining
    * references are checked and throw NullPointerException when null.
    */
   public TicketingProduct(String ticketId, String slug, String name, String description, boolean purchasable, Instant purchasableFrom, Instant purchasableUntil, PriceType priceType, Money price, List<? extends Option> purchaseOptions, List<? extends Option> redemptionOptions) {
      Intrinsics.checkNotNullParameter(slug, "slug");
      Intrinsics.checkNotNullParameter(name, "name");
      Intrinsics.checkNotNullParameter(description, "description");
      Intrinsics.checkNotNullParameter(purchaseOptions, "purchaseOptions");
      Intrinsics.checkNotNullParameter(redemptionOptions, "redemptionOptions");
      this.ticketId = ticketId;
      this.slug = slug;
      this.name = name;
      this.description = description;
      this.purchasable = purchasable;
      this.purchasableFrom = purchasableFrom;
      this.purchasableUntil = purchasableUntil;
      this.priceType = priceType;
      this.price = price;
      // The unchecked cast only widens the element type; the list object itself is stored
      // unchanged.
      this.purchaseOptions = (List<Option>) purchaseOptions;
      this.redemptionOptions = (List<Option>) redemptionOptions;
   }

   public final String getTicketId() {
      return this.ticketId;
   }

   public final String getSlug() {
      return this.slug;
   }

   public final String getName() {
      return this.name;
   }

   public final String getDescription() {
      return this.description;
   }

   public final Money getPrice() {
      return this.price;
   }

   public final List<Option> getPurchaseOptions() {
      return this.purchaseOptions;
   }

   public final List<Option> getRedemptionOptions() {
      return this.redemptionOptions;
   }

   public final PriceType getPriceType() {
      return this.priceType;
   }

   @Override
   public String toString() {
      // ticketId is printed under the label id, so log lines show id= rather than ticketId=.
      return "TicketingProduct(id=" + this.ticketId + ", slug=" + this.slug + ", name=" + this.name + ", description=" + this.description + ", purchasable=" + this.purchasable + ", purchasableFrom=" + this.purchasableFrom + ", purchasableUntil=" + this.purchasableUntil + ", priceType=" + this.priceType + ", price=" + this.price + ", purchaseOptions=" + this.purchaseOptions + ", redemptionOptions=" + this.redemptionOptions + ")";
   }

   @Override
   public int hashCode() {
      // Each step multiplies by 31 and adds the next field's hash, with 0 for a null field. For
      // example, a null ticketId with slug, name and description hashes of 1, 2 and 3 and
      // purchasable false (Boolean.hashCode is 1237) gives 1, then 33, then 1026, then 33043
      // before the next multiply.
      int result = (((((this.ticketId == null ? 0 : this.ticketId.hashCode()) * 31 + this.slug.hashCode()) * 31 + this.name.hashCode()) * 31 + this.description.hashCode()) * 31 + Boolean.hashCode(this.purchasable)) * 31;
      result = (result + (this.purchasableFrom == null ? 0 : this.purchasableFrom.hashCode())) * 31;
      result = (result + (this.purchasableUntil == null ? 0 : this.purchasableUntil.hashCode())) * 31;
      result = (result + (this.priceType == null ? 0 : this.priceType.hashCode())) * 31;
      return ((result + (this.price != null ? this.price.hashCode() : 0)) * 31 + this.purchaseOptions.hashCode()) * 31 + this.redemptionOptions.hashCode();
   }

   @Override
   public boolean equals(Object other) {
      // Identity short-circuits to true; otherwise the type is checked and the fields are
      // compared.
      if (this != other) {
         if (!(other instanceof TicketingProduct)) {
            return false;
         }

         TicketingProduct product = (TicketingProduct)other;
         // Null-aware comparison is used for every reference field. priceType is compared by
         // identity, which is enough for enum constants.
         if (!Intrinsics.areEqual(this.ticketId, product.ticketId) || !Intrinsics.areEqual(this.slug, product.slug) || !Intrinsics.areEqual(this.name, product.name) || !Intrinsics.areEqual(this.description, product.description) || this.purchasable != product.purchasable || !Intrinsics.areEqual(this.purchasableFrom, product.purchasableFrom) || !Intrinsics.areEqual(this.purchasableUntil, product.purchasableUntil) || this.priceType != product.priceType || !Intrinsics.areEqual(this.price, product.price) || !Intrinsics.areEqual(this.purchaseOptions, product.purchaseOptions) || !Intrinsics.areEqual(this.redemptionOptions, product.redemptionOptions)) {
            return false;
         }
      }

      return true;
   }

   /**
    * Declaration order EXACT, MIN fixes the ordinals used by values() and by the entries list.
    */
   public static enum PriceType {
      EXACT,
      MIN;

      /**
       * An immutable list of the constants, built once from values().
       */
      private static final EnumEntries<PriceType> $ENTRIES = EnumEntriesKt.enumEntries(values());
   }
}
