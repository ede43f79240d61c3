/*
 * Models the screen state as either the Init singleton or a Ready value holding tickets, payment
 * methods, the chosen method, the selected product slug and a loading flag. Ready derives the
 * payment option to show in its constructor, and copy goes through that constructor, so the option
 * follows every change to the list or the chosen method. Defaults.isInitOrLoading groups Init with
 * a loading Ready, and the top bar reads that result.
 */
package calrivik;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public interface CalriVikState {

    /**
     * Returns true for Init or for a Ready with isLoading set, and false for a Ready that is not
     * loading or any other implementation; only the second argument is read.
     */
    public final class Defaults {
        public static boolean isInitOrLoading(CalriVikState calriVikState, CalriVikState receiver) {
            Intrinsics.checkNotNullParameter(receiver, "$receiver");
            if (!(receiver instanceof Init) && ((!(receiver instanceof Ready) || !((Ready) receiver).isLoading()))) {
                return false;
            }
            return true;
        }
    }

    /**
     * equals, hashCode and toString cover the five constructor values; paymentSelection is left
     * out, as it is computed from paymentMethods and selectedPaymentMethod.
     */
    public static final class Ready implements CalriVikState {
        private final boolean isLoading;
        private final List<CallableTextItem> paymentMethods;
        private final PaymentOption paymentSelection;
        private final SelectedPaymentMethod selectedPaymentMethod;
        private final String selectedTicketingProductSlug;
        private final List<TicketProductModel> tickets;

        /**
         * Example: no methods gives PaymentOptionNone; one method gives PaymentOptionOne with its
         * text; three methods show the first one's text when nothing is selected, and the
         * selection's type name when one is, even if that name is not among the list's texts.
         */
        public Ready(boolean isLoading, List<TicketProductModel> tickets, List<CallableTextItem> list, SelectedPaymentMethod selectedPaymentMethod, String slug) {
            PaymentOption paymentOptionMore;
            Intrinsics.checkNotNullParameter(tickets, "tickets");
            Intrinsics.checkNotNullParameter(list, "paymentMethods");
            this.isLoading = isLoading;
            this.tickets = tickets;
            this.paymentMethods = list;
            this.selectedPaymentMethod = selectedPaymentMethod;
            this.selectedTicketingProductSlug = slug;
            if (list.isEmpty()) {
                paymentOptionMore = PaymentOption.PaymentOptionNone.INSTANCE;
            } else if (list.size() == 1) {
                paymentOptionMore = new PaymentOption.PaymentOptionOne(list.get(0).getText());
            } else {
                paymentOptionMore = selectedPaymentMethod != null ? new PaymentOption.PaymentOptionMore(selectedPaymentMethod.getPaymentMethodTypeName()) : new PaymentOption.PaymentOptionMore(list.get(0).getText());
            }
            this.paymentSelection = paymentOptionMore;
        }

        // Each set bit in mask keeps this instance's value instead of the matching argument.
        public static Ready copy$default(Ready ready, boolean isLoading, List tickets, List paymentMethods, SelectedPaymentMethod selectedPaymentMethod, String slug, int mask, Object unused) {
            // Mask 30 (bits 2, 4, 8 and 16 set) keeps every field but isLoading, so only the
            // loading flag comes from the arguments.
            if ((mask & 1) != 0) {
                isLoading = ready.isLoading;
            }
            if ((mask & 2) != 0) {
                tickets = ready.tickets;
            }
            if ((mask & 4) != 0) {
                paymentMethods = ready.paymentMethods;
            }
            if ((mask & 8) != 0) {
                selectedPaymentMethod = ready.selectedPaymentMethod;
            }
            if ((mask & 16) != 0) {
                slug = ready.selectedTicketingProductSlug;
            }
            String newSlug = slug;
            List newPaymentMethods = paymentMethods;
            return ready.copy(isLoading, tickets, newPaymentMethods, selectedPaymentMethod, newSlug);
        }

        /**
         * Builds through the constructor, so paymentSelection is derived afresh from the new list
         * and selection.
         */
        public final Ready copy(boolean isLoading, List<TicketProductModel> tickets, List<CallableTextItem> paymentMethods, SelectedPaymentMethod selectedPaymentMethod, String selectedTicketingProductSlug) {
            Intrinsics.checkNotNullParameter(tickets, "tickets");
            Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
            return new Ready(isLoading, tickets, paymentMethods, selectedPaymentMethod, selectedTicketingProductSlug);
        }

        public final List<CallableTextItem> getPaymentMethods() {
            return this.paymentMethods;
        }

        public final PaymentOption getPaymentSelection() {
            return this.paymentSelection;
        }

        public final SelectedPaymentMethod getSelectedPaymentMethod() {
            return this.selectedPaymentMethod;
        }

        public final String getSelectedTicketingProductSlug() {
            return this.selectedTicketingProductSlug;
        }

        public final List<TicketProductModel> getTickets() {
            return this.tickets;
        }

        public final boolean isLoading() {
            return this.isLoading;
        }

        @Override
        public int hashCode() {
            // Combines fields in declaration order with multiplier 31; a null selection or slug
            // adds 0, matching equals, which treats two nulls as equal.
            int hashCode = ((((Boolean.hashCode(this.isLoading) * 31) + this.tickets.hashCode()) * 31) + this.paymentMethods.hashCode()) * 31;
            SelectedPaymentMethod selectedPaymentMethod = this.selectedPaymentMethod;
            int combinedHash = (hashCode + (selectedPaymentMethod == null ? 0 : selectedPaymentMethod.hashCode())) * 31;
            String slug = this.selectedTicketingProductSlug;
            return combinedHash + (slug != null ? slug.hashCode() : 0);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Ready)) {
                return false;
            }
            Ready ready = (Ready) obj;
            if (this.isLoading != ready.isLoading) {
                return false;
            }
            if (!Intrinsics.areEqual(this.tickets, ready.tickets)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.paymentMethods, ready.paymentMethods)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedPaymentMethod, ready.selectedPaymentMethod)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.selectedTicketingProductSlug, ready.selectedTicketingProductSlug)) {
                return false;
            }
            return true;
        }

        @Override
        public String toString() {
            boolean loading = this.isLoading;
            List<TicketProductModel> ticketList = this.tickets;
            List<CallableTextItem> paymentMethodList = this.paymentMethods;
            SelectedPaymentMethod selectedPaymentMethod = this.selectedPaymentMethod;
            String slug = this.selectedTicketingProductSlug;
            return "Ready(isLoading=" + loading + ", tickets=" + ticketList + ", paymentMethods=" + paymentMethodList + ", selectedPaymentMethod=" + selectedPaymentMethod + ", selectedTicketingProductSlug=" + slug + ")";
        }
    }

    /**
     * One shared instance; equality is by type, so every Init compares equal.
     */
    public static final class Init implements CalriVikState {
        public static final Init INSTANCE = new Init();

        private Init() {
        }

        /**
         * Tests only the argument, and passes this instance as the first value, which Defaults
         * does not read.
         */
        public boolean isInitOrLoading(CalriVikState calriVikState) {
            return CalriVikState.Defaults.isInitOrLoading(this, calriVikState);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return obj instanceof Init;
        }

        @Override
        public int hashCode() {
            return 1824714395;
        }

        @Override
        public String toString() {
            return "Init";
        }
    }
}
