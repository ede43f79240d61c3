/*
 * Immutable pair of a payment method and the display name of its type, both required to be
 * non-null. When there is more than one method, Ready shows this type name as the chosen option.
 * equals and hashCode cover both fields, so two selections match only when method and name both
 * match.
 */
package calrivik;

import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;
import payment2.PaymentMethod;

public final class SelectedPaymentMethod {
    private final PaymentMethod paymentMethod;
    private final TextRef paymentMethodTypeName;

    public SelectedPaymentMethod(PaymentMethod paymentMethod, TextRef paymentMethodTypeName) {
        Intrinsics.checkNotNullParameter(paymentMethod, "paymentMethod");
        Intrinsics.checkNotNullParameter(paymentMethodTypeName, "paymentMethodTypeName");
        this.paymentMethod = paymentMethod;
        this.paymentMethodTypeName = paymentMethodTypeName;
    }

    public final PaymentMethod getPaymentMethod() {
        return this.paymentMethod;
    }

    public final TextRef getPaymentMethodTypeName() {
        return this.paymentMethodTypeName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof SelectedPaymentMethod)) {
                return false;
            }
            SelectedPaymentMethod selectedPaymentMethod = (SelectedPaymentMethod) obj;
            if (!Intrinsics.areEqual(this.paymentMethod, selectedPaymentMethod.paymentMethod)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paymentMethodTypeName, selectedPaymentMethod.paymentMethodTypeName)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Multiplier 31 over the two fields, which the constructor guarantees are non-null.
        return (this.paymentMethod.hashCode() * 31) + this.paymentMethodTypeName.hashCode();
    }

    @Override
    public String toString() {
        PaymentMethod paymentMethod = this.paymentMethod;
        TextRef textRef = this.paymentMethodTypeName;
        return "SelectedPaymentMethod(paymentMethod=" + paymentMethod + ", paymentMethodTypeName=" + textRef + ")";
    }
}
