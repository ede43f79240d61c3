/*
 * Set of user actions the tickets content reports to its fragment: buying a product, going back,
 * selecting a voucher and deselecting it. Three are singletons compared by type.
 * TicketingVoucherSelected carries the chosen voucher and compares by it, so two selections of
 * equal vouchers count as equal. The fragment's dispatchAction branches on these types.
 */
package usertickets;

import app.ticketing.model.UserTicketingVoucher;

import kotlin.jvm.internal.Intrinsics;

public interface TicketingAction {
    final class BuyTicketingProduct implements TicketingAction {
        public static final BuyTicketingProduct INSTANCE = new BuyTicketingProduct();

        private BuyTicketingProduct() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof BuyTicketingProduct;
        }

        @Override
        public int hashCode() {
            // A constant hash stays consistent with equals, which accepts every instance of this
            // class.
            return -2037643544;
        }

        @Override
        public String toString() {
            return "BuyTicketingProduct";
        }
    }

    final class OnBackPressed implements TicketingAction {
        public static final OnBackPressed INSTANCE = new OnBackPressed();

        private OnBackPressed() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof OnBackPressed;
        }

        @Override
        public int hashCode() {
            // A constant hash, consistent with an equals that matches any instance of this class.
            return -222930395;
        }

        @Override
        public String toString() {
            return "OnBackPressed";
        }
    }

    final class TicketingVoucherSelected implements TicketingAction {
        private final UserTicketingVoucher voucher;

        public TicketingVoucherSelected(UserTicketingVoucher voucher) {
            // A null voucher is rejected up front, so getVoucher, equals and hashCode can rely on
            // it being present.
            Intrinsics.checkNotNullParameter(voucher, "voucher");
            this.voucher = voucher;
        }

        public final UserTicketingVoucher getVoucher() {
            return voucher;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TicketingVoucherSelected)) {
                return false;
            }
            // Equality is delegated to the voucher's own equals.
            return Intrinsics.areEqual(voucher, ((TicketingVoucherSelected) o).voucher);
        }

        @Override
        public int hashCode() {
            // This matches equals, provided UserTicketingVoucher keeps its hashCode consistent
            // with its own equals.
            return voucher.hashCode();
        }

        @Override
        public String toString() {
            // The text embeds the voucher's own toString.
            return "TicketingVoucherSelected(voucher=" + voucher + ")";
        }
    }

    final class OnTicketingVoucherDeselected implements TicketingAction {
        public static final OnTicketingVoucherDeselected INSTANCE = new OnTicketingVoucherDeselected();

        private OnTicketingVoucherDeselected() {
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof OnTicketingVoucherDeselected;
        }

        @Override
        public int hashCode() {
            // A constant hash, consistent with an equals that matches any instance of this class.
            return 2080251530;
        }

        @Override
        public String toString() {
            return "OnTicketingVoucherDeselected";
        }
    }
}
