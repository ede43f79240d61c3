/*
 * Declares one suspending loader for a payment summary and the value it returns.
 * loadPaymentSummary takes a Kotlin Continuation, so callers invoke it as a suspend function, and
 * it completes with a Result typed on PaymentSummary and ConnectivityState. PaymentSummary holds
 * an amount, the rides, the available payment methods and an optional preferred method, and it
 * compares by value.
 */
package app.failedpayment;

import feature.ixvilin.list.RideBooking;

import connectivity.ConnectivityState;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import payment2.Money;
import payment2.PaymentMethod;

import app.util.result.Result;

/**
 * Source of the payment summary data.
 */
public interface PaymentSummarySource {

    Object loadPaymentSummary(Continuation<? super Result<PaymentSummary, ? extends ConnectivityState>> $completion);

    public final class PaymentSummary {

        private final Money amount;

        private final List<RideBooking> rides;

        private final List<PaymentMethod> paymentMethods;

        /**
         * This is the only nullable field; the constructor does not check it.
         */
        private final PaymentMethod preferredPaymentMethod;

        public PaymentSummary(Money paymentAmount, List<RideBooking> rides, List<? extends PaymentMethod> paymentMethods, PaymentMethod preferredPaymentMethod) {
            Intrinsics.checkNotNullParameter(paymentAmount, "paymentAmount");
            Intrinsics.checkNotNullParameter(rides, "rides");
            Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
            this.amount = paymentAmount;
            this.rides = rides;
            // The lists are stored as given, not copied; the cast only changes the declared
            // element type and does nothing at runtime.
            this.paymentMethods = (List<PaymentMethod>) paymentMethods;
            this.preferredPaymentMethod = preferredPaymentMethod;
        }

        public final Money getAmount() {
            return this.amount;
        }

        public final List<PaymentMethod> getPaymentMethods() {
            return this.paymentMethods;
        }

        public final PaymentMethod getPreferredPaymentMethod() {
            return this.preferredPaymentMethod;
        }

        public final List<RideBooking> getRides() {
            return this.rides;
        }

        /**
         * Compares all four fields; areEqual lets two null preferred methods count as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PaymentSummary)) {
                return false;
            }
            PaymentSummary data = (PaymentSummary) other;
            if (!Intrinsics.areEqual(this.amount, data.amount)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.rides, data.rides)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paymentMethods, data.paymentMethods)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.preferredPaymentMethod, data.preferredPaymentMethod)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A 31-multiplier fold over the same fields that equals uses, so equal summaries hash
            // alike; int overflow simply wraps.
            int result = ((((this.amount.hashCode() * 31) + this.rides.hashCode()) * 31) + this.paymentMethods.hashCode()) * 31;
            PaymentMethod paymentMethod = this.preferredPaymentMethod;
            // A null preferred method contributes 0 to the hash.
            return result + (paymentMethod == null ? 0 : paymentMethod.hashCode());
        }

        @Override
        public String toString() {
            // Prints under the label Data with the constructor's parameter names, for example
            // Data(paymentAmount=..., rides=[...], paymentMethods=[...],
            // preferredPaymentMethod=null).
            return "Data(paymentAmount=" + this.amount + ", rides=" + this.rides + ", paymentMethods=" + this.paymentMethods + ", preferredPaymentMethod=" + this.preferredPaymentMethod + ')';
        }
    }
}
