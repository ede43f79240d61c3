/*
 * A TipEvent holding the result of a successful tipping load: the tipping data, the payment method
 * last used (nullable), and the payment methods the user may choose. Equality, hashing and text
 * form are value-based over these three fields.
 */
package app.tipping;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.tipping.data.TippingData;

import payment2.PaymentMethod;

public final class TippingSuccess extends TipEvent {
   private final TippingData tippingData;
   private final PaymentMethod lastUsedPaymentMethod;
   private final List<PaymentMethod> availablePaymentMethods;

   public TippingSuccess(TippingData initialTippingData, PaymentMethod lastUsedPaymentMethod, List<? extends PaymentMethod> availablePaymentMethods) {
      super(null);
      Intrinsics.checkNotNullParameter(initialTippingData, "initialTippingData");
      // lastUsedPaymentMethod is deliberately not checked, because it may be null; the other two
      // fail fast with their parameter names.
      Intrinsics.checkNotNullParameter(availablePaymentMethods, "availablePaymentMethods");
      this.tippingData = initialTippingData;
      this.lastUsedPaymentMethod = lastUsedPaymentMethod;
      // The cast only narrows the generic type; it stores the caller's list reference as is.
      this.availablePaymentMethods = (List<PaymentMethod>) availablePaymentMethods;
   }

   public final List<PaymentMethod> getAvailablePaymentMethods() {
      return this.availablePaymentMethods;
   }

   public final TippingData getTippingData() {
      return this.tippingData;
   }

   public final PaymentMethod getLastUsedPaymentMethod() {
      return this.lastUsedPaymentMethod;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TippingSuccess)) {
         return false;
      } else {
         TippingSuccess that = (TippingSuccess)other;
         // Intrinsics.areEqual treats two nulls as equal, which matters for the nullable last-used
         // method.
         if (!Intrinsics.areEqual(this.tippingData, that.tippingData)) {
            return false;
         } else if (!Intrinsics.areEqual(this.lastUsedPaymentMethod, that.lastUsedPaymentMethod)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.availablePaymentMethods, that.availablePaymentMethods);
         }
      }
   }

   @Override
   public int hashCode() {
      // Standard 31-multiplier combination, with a null method counted as 0; for example, data
      // hash 2, null method and list hash 5 give (2*31+0)*31+5 = 1927.
      int result = this.tippingData.hashCode() * 31;
      PaymentMethod method = this.lastUsedPaymentMethod;
      int methodHash;
      if (method == null) {
         methodHash = 0;
      } else {
         methodHash = method.hashCode();
      }

      result = (result + methodHash) * 31;
      return result + this.availablePaymentMethods.hashCode();
   }

   @Override
   public String toString() {
      TippingData data = this.tippingData;
      PaymentMethod method = this.lastUsedPaymentMethod;
      List methods = this.availablePaymentMethods;
      StringBuilder builder = new StringBuilder();
      // The label uses the constructor parameter name rather than the field name, so log output
      // reads initialTippingData.
      builder.append("Success(initialTippingData=");
      builder.append(data);
      builder.append(", lastUsedPaymentMethod=");
      builder.append(method);
      builder.append(", availablePaymentMethods=");
      builder.append(methods);
      builder.append(")");
      return builder.toString();
   }
}
