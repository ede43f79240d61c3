package failedpayment;

import ez.Function2;

import sy.Unit;
import wy.Continuation;
import fz.Intrinsics;

/**
 * Wraps the suspend step that confirms a 3-D Secure payment, given a fragment manager.
 */
public final class ThreeDSecurePayment extends PaymentAction {
    private final Function2<androidx.fragment.app.o_2, Continuation<? super Unit>, Object> confirmPayment;

    public ThreeDSecurePayment(Function2<? super androidx.fragment.app.o_2, ? super Continuation<? super Unit>, ? extends Object> confirmPayment) {
        super(null);
        Intrinsics.g(confirmPayment, "confirmPayment");
        // The casts only change generic wildcards; the same function object is stored.
        this.confirmPayment = (Function2<androidx.fragment.app.o_2, Continuation<? super Unit>, Object>) (Function2) confirmPayment;
    }

    public final Function2<androidx.fragment.app.o_2, Continuation<? super Unit>, Object> getConfirmPayment() {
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
        // Equality rests entirely on the wrapped function object.
        if (!Intrinsics.b(confirmPayment, other.confirmPayment)) {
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
        // The label reads "Stripe3DSecure", not the class name.
        return "Stripe3DSecure(confirmPayment=" + confirmPayment + ")";
    }
}
