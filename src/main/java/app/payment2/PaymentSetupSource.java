/*
 * Defines a suspending load of the payment setup for a category, returning a Result typed by
 * PaymentSetup and a ConnectivityState. PaymentSetup is a value holder that pairs the list of
 * payment methods with an optional preferred method, and its equals, hashCode and toString are all
 * built from those two fields.
 */
package app.payment2;

import app.util.result.Result;
import connectivity.ConnectivityState;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import payment2.PaymentMethod;
import payment2.PaymentMethodCategory;
import kotlin.coroutines.Continuation;

public interface PaymentSetupSource {

    Object loadPaymentSetup(PaymentMethodCategory paymentMethodCategory, Continuation<? super Result<PaymentSetup, ? extends ConnectivityState>> continuation);

    public static final class PaymentSetup {
        private final List<PaymentMethod> paymentMethods;
        /**
         * Nullable: the constructor does not check it, and equals, hashCode and toString each
         * handle null.
         */
        private final PaymentMethod preferredPaymentMethod;

        @SuppressWarnings("unchecked")
        public PaymentSetup(List<? extends PaymentMethod> paymentMethods, PaymentMethod preferredPaymentMethod) {
            Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
            // The list is stored as given, not copied, and the cast only widens the declared
            // element type, so later changes to the caller's list show through getPaymentMethods.
            this.paymentMethods = (List<PaymentMethod>) paymentMethods;
            this.preferredPaymentMethod = preferredPaymentMethod;
        }

        public final List<PaymentMethod> getPaymentMethods() {
            return this.paymentMethods;
        }

        public final PaymentMethod getPreferredPaymentMethod() {
            return this.preferredPaymentMethod;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PaymentSetup)) {
                return false;
            }
            PaymentSetup paymentSetup = (PaymentSetup) obj;
            if (!Intrinsics.areEqual(this.paymentMethods, paymentSetup.paymentMethods) || !Intrinsics.areEqual(this.preferredPaymentMethod, paymentSetup.preferredPaymentMethod)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the usual 31-multiplier combine, with 0 standing in for a null preferred
            // method. Example: a list hash of 2 and no preferred method gives 2 * 31 + 0 = 62.
            int hashCode = this.paymentMethods.hashCode() * 31;
            PaymentMethod paymentMethod = this.preferredPaymentMethod;
            return hashCode + (paymentMethod == null ? 0 : paymentMethod.hashCode());
        }

        @Override
        public String toString() {
            List<PaymentMethod> list = this.paymentMethods;
            PaymentMethod paymentMethod = this.preferredPaymentMethod;
            return "PaymentSetup(paymentMethods=" + list + ", preferredPaymentMethod=" + paymentMethod + ")";
        }
    }
}
