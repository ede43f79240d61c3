/*
 * Carries the data of a PaymentAction success case: an integer amount and its display text, the
 * ride bookings, the available payment methods and an optional preferred method. Equality and
 * hashing cover all five fields, and toString prints them under the label Success.
 */
package failedpayment;

import java.util.List;

import feature.ixvilin.list.RideBooking;
import payment2.PaymentMethod;
import text2.TextRef;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentSuccess extends PaymentAction {
    private final int paymentAmount;
    private final TextRef paymentAmountText;
    private final List<RideBooking> rideBookings;
    private final List<PaymentMethod> paymentMethods;
    private final PaymentMethod preferredPaymentMethod;

    /**
     * All parameters except the primitive paymentAmount and the nullable preferredPaymentMethod
     * must be non-null, or checkNotNullParameter throws. The lists are stored as given and not
     * copied, so later changes by the caller show through the getters.
     */
    public PaymentSuccess(int paymentAmount, TextRef paymentAmountText, List<RideBooking> rideBookings, List<? extends PaymentMethod> paymentMethods, PaymentMethod preferredPaymentMethod) {
        super(null);
        Intrinsics.checkNotNullParameter(paymentAmountText, "paymentAmountText");
        Intrinsics.checkNotNullParameter(rideBookings, "rideBookings");
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        this.paymentAmount = paymentAmount;
        this.paymentAmountText = paymentAmountText;
        this.rideBookings = rideBookings;
        // Reading elements as PaymentMethod is sound, because every element of a List<? extends
        // PaymentMethod> is one.
        this.paymentMethods = (List<PaymentMethod>) paymentMethods;
        this.preferredPaymentMethod = preferredPaymentMethod;
    }

    public final int getPaymentAmount() {
        return paymentAmount;
    }

    public final TextRef getPaymentAmountText() {
        return paymentAmountText;
    }

    public final List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public final PaymentMethod getPreferredPaymentMethod() {
        return preferredPaymentMethod;
    }

    public final List<RideBooking> getRideBookings() {
        return rideBookings;
    }

    /**
     * Compares field by field. preferredPaymentMethod may be null, and areEqual treats two nulls
     * as equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentSuccess)) {
            return false;
        }
        PaymentSuccess other = (PaymentSuccess) obj;
        if (paymentAmount != other.paymentAmount) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentAmountText, other.paymentAmountText)) {
            return false;
        }
        if (!Intrinsics.areEqual(rideBookings, other.rideBookings)) {
            return false;
        }
        if (!Intrinsics.areEqual(paymentMethods, other.paymentMethods)) {
            return false;
        }
        if (!Intrinsics.areEqual(preferredPaymentMethod, other.preferredPaymentMethod)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A 31-multiplier hash over the same fields that equals compares, so equal objects get
        // equal hashes. A null preferred method counts as 0; the other references are non-null
        // because of the constructor checks.
        int result = Integer.hashCode(paymentAmount);
        result = 31 * result + paymentAmountText.hashCode();
        result = 31 * result + rideBookings.hashCode();
        result = 31 * result + paymentMethods.hashCode();
        result = 31 * result + (preferredPaymentMethod == null ? 0 : preferredPaymentMethod.hashCode());
        return result;
    }

    @Override
    public String toString() {
        int paymentAmount = this.paymentAmount;
        TextRef paymentAmountText = this.paymentAmountText;
        List<RideBooking> rideBookings = this.rideBookings;
        List<PaymentMethod> paymentMethods = this.paymentMethods;
        PaymentMethod preferredPaymentMethod = this.preferredPaymentMethod;
        return "Success(paymentAmount=" + paymentAmount + ", paymentAmountText=" + paymentAmountText + ", rideBookings=" + rideBookings + ", paymentMethods=" + paymentMethods + ", preferredPaymentMethod=" + preferredPaymentMethod + ")";
    }
}
