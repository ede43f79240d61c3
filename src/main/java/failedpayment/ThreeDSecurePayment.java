/*
 * A PaymentAction case carrying a single confirmation function that takes a Fragment and a
 * Continuation, the JVM form of a Kotlin suspend function over a Fragment. Equality and hashing
 * delegate entirely to that function object, and toString labels it Stripe3DSecure.
 */
package failedpayment;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

public final class ThreeDSecurePayment extends PaymentAction {
    private final Function2<androidx.fragment.app.Fragment, Continuation<? super Unit>, Object> confirmPayment;

    public ThreeDSecurePayment(Function2<? super androidx.fragment.app.Fragment, ? super Continuation<? super Unit>, ? extends Object> confirmPayment) {
        super(null);
        Intrinsics.checkNotNullParameter(confirmPayment, "confirmPayment");
        // The double cast only drops the wildcards: the same function object is stored, and a null
        // argument has already been rejected above.
        this.confirmPayment = (Function2<androidx.fragment.app.Fragment, Continuation<? super Unit>, Object>) (Function2) confirmPayment;
    }

    public final Function2<androidx.fragment.app.Fragment, Continuation<? super Unit>, Object> getConfirmPayment() {
        return confirmPayment;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreeDSecurePayment)) {
            return false;
        }
        ThreeDSecurePayment other = (ThreeDSecurePayment) obj;
        // Two instances are equal only when their function objects are equal under that object's
        // own equals.
        if (!Intrinsics.areEqual(confirmPayment, other.confirmPayment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return confirmPayment.hashCode();
    }

    @Override
    public String toString() {
        return "Stripe3DSecure(confirmPayment=" + confirmPayment + ")";
    }
}
