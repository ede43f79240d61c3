/*
 * Publishes payment methods as a Flow of the nested Result type, where each Result pairs the
 * available methods with an optional preferred one. Result here means
 * PaymentMethodsProvider.Result, not the app.util.result.Result that InitialDataSource uses.
 * Equality and hashing of a Result cover both of its fields.
 */
package app.payment.initial;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import payment2.PaymentMethod;

public interface PaymentMethodsProvider {

    @NotNull
    Flow<Result> observeResult();

    final class Result {

        @NotNull
        private final List<PaymentMethod> paymentMethods;

        @Nullable
        private final PaymentMethod preferredPaymentMethod;

        /**
         * The list must be non-null or the check throws, and it is kept without copying; a null
         * preferredPaymentMethod is allowed.
         */
        public Result(@NotNull List<? extends PaymentMethod> paymentMethods, @Nullable PaymentMethod preferredPaymentMethod) {
            Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
            // Unchecked cast from the wildcard type so the getter can return List<PaymentMethod>.
            this.paymentMethods = (List<PaymentMethod>) paymentMethods;
            this.preferredPaymentMethod = preferredPaymentMethod;
        }

        @NotNull
        public final List<PaymentMethod> getPaymentMethods() {
            return this.paymentMethods;
        }

        @Nullable
        public final PaymentMethod getPreferredPaymentMethod() {
            return this.preferredPaymentMethod;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Result)) {
                return false;
            }
            Result that = (Result) other;
            if (!Intrinsics.areEqual(this.paymentMethods, that.paymentMethods)) {
                return false;
            }
            // Two results with equal lists but different preferred methods are not equal, so a
            // consumer comparing results sees a changed preference as a new value.
            if (!Intrinsics.areEqual(this.preferredPaymentMethod, that.preferredPaymentMethod)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            int result = this.paymentMethods.hashCode() * 31;
            PaymentMethod paymentMethod = this.preferredPaymentMethod;
            // Example: methods hash 4 and no preferred method give 4*31 + 0 = 124.
            return result + (paymentMethod == null ? 0 : paymentMethod.hashCode());
        }

        @NotNull
        public String toString() {
            List<PaymentMethod> methods = this.paymentMethods;
            PaymentMethod paymentMethod = this.preferredPaymentMethod;
            StringBuilder sb = new StringBuilder();
            sb.append("Result(paymentMethods=");
            sb.append(methods);
            sb.append(", preferredPaymentMethod=");
            sb.append(paymentMethod);
            sb.append(")");
            return sb.toString();
        }
    }
}
