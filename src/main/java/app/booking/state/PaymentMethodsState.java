/*
 * Models the payment methods as one of three states: loading, none, or a present list with an
 * optional selection. Loading and NoneState are singletons reached through INSTANCE, so callers
 * can test them with instanceof or equals. Present carries data and is replaced through copy
 * rather than changed.
 */
package app.booking.state;

import payment2.PaymentMethod;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface PaymentMethodsState {

    /**
     * The private constructor plus INSTANCE gives one shared object. equals accepts any Loading
     * and hashCode returns a fixed value, which keeps the two consistent.
     */
    final class Loading implements PaymentMethodsState {
        public static final Loading INSTANCE = new Loading();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Loading)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return -657843536;
        }

        public String toString() {
            return "Loading";
        }

        private Loading() {
        }
    }

    /**
     * Uses the same singleton pattern as Loading, and toString prints None rather than the class
     * name.
     */
    final class NoneState implements PaymentMethodsState {
        public static final NoneState INSTANCE = new NoneState();

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NoneState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return 345901636;
        }

        public String toString() {
            return "None";
        }

        private NoneState() {
        }
    }

    final class Present implements PaymentMethodsState {
        private final List<PaymentMethod> paymentMethods;
        private final PaymentMethod selected;

        /**
         * The list must be non-null and is stored without copying. selected may be null and is not
         * checked to be a member of the list.
         */
        public Present(List<? extends PaymentMethod> paymentMethods, PaymentMethod selected) {
            Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
            this.paymentMethods = (List<PaymentMethod>) paymentMethods;
            this.selected = selected;
        }

        /**
         * Bit 1 of mask keeps the current list and bit 2 the current selection, so copy$default(p,
         * null, m, 1, null) replaces only the selection with m.
         */
        public static Present copy$default(Present present, List list, PaymentMethod paymentMethod, int mask, Object obj) {
            if ((mask & 1) != 0) {
                list = present.paymentMethods;
            }
            if ((mask & 2) != 0) {
                paymentMethod = present.selected;
            }
            return present.copy(list, paymentMethod);
        }

        public final Present copy(List<? extends PaymentMethod> paymentMethods, PaymentMethod paymentMethod) {
            Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
            return new Present(paymentMethods, paymentMethod);
        }

        public final List<PaymentMethod> getPaymentMethods() {
            return this.paymentMethods;
        }

        public final PaymentMethod getSelected() {
            return this.selected;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Present)) {
                return false;
            }
            Present present = (Present) obj;
            // Lists compare by content through areEqual, and two null selections count as equal.
            if (!Intrinsics.areEqual(this.paymentMethods, present.paymentMethods) || !Intrinsics.areEqual(this.selected, present.selected)) {
                return false;
            }
            return true;
        }

        /**
         * A null selection adds 0, so Present(list, null) hashes to list.hashCode() * 31.
         */
        public int hashCode() {
            int result = this.paymentMethods.hashCode() * 31;
            PaymentMethod paymentMethod = this.selected;
            return result + (paymentMethod == null ? 0 : paymentMethod.hashCode());
        }

        public String toString() {
            return "Present(paymentMethods=" + this.paymentMethods + ", selected=" + this.selected + ')';
        }
    }
}
