/*
 * Immutable value holding the payment method id and the Stripe intent status produced by a setup.
 * It mirrors PaymentResult but exposes both fields, and getStatus and getIntentStatus return the
 * same status.
 */
package app.stripe;

import com.stripe.android.model.StripeIntent;

import kotlin.jvm.internal.Intrinsics;

public final class SetupResult {
   private final String paymentMethodId;
   private final StripeIntent.Status intentStatus;

   public SetupResult(String paymentMethodId, StripeIntent.Status intentStatus) {
      this.paymentMethodId = paymentMethodId;
      this.intentStatus = intentStatus;
   }

   public final String getPaymentMethodId() {
      return this.paymentMethodId;
   }

   /** The intent status, as the Kotlin callers name it. */
   public final StripeIntent.Status getStatus() {
      return getIntentStatus();
   }

   public final StripeIntent.Status getIntentStatus() {
      return this.intentStatus;
   }

   @Override
   public String toString() {
      return "SetupResult(paymentMethodId=" + this.paymentMethodId + ", intentStatus=" + this.intentStatus + ')';
   }

   @Override
   public int hashCode() {
      String methodId = this.paymentMethodId;
      // A null id contributes 0; for example, an id hashing to 2 and a null status give 2 * 31 + 0
      // = 62.
      int result = (methodId == null ? 0 : methodId.hashCode()) * 31;
      StripeIntent.Status status = this.intentStatus;
      return result + (status == null ? 0 : status.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SetupResult)) {
         return false;
      } else {
         SetupResult that = (SetupResult)other;
         if (!Intrinsics.areEqual(this.paymentMethodId, that.paymentMethodId)) {
            return false;
         } else {
            // Same order as the hash: the id first, compared null-safely, then the status by
            // reference.
            return this.intentStatus == that.intentStatus;
         }
      }
   }
}
