/*
 * Declares a suspending ticket request and the results it can end in. requestTicket takes the
 * request and ticket ids, the host fragment, two maps of field and extra values, and a payment
 * method. It completes through the continuation with a TicketResult. TicketError carries a TextRef
 * message for display, and TicketSuccess carries a ticket id. Both are immutable and compare by
 * their single value.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import text2.TextRef;

public interface TicketRequester {
    public abstract java.lang.Object requestTicket(String requestId, String ticketId, androidx.fragment.app.Fragment activity, java.util.Map<java.lang.String, ? extends java.lang.Object> fields, java.util.Map<java.lang.String, ? extends java.lang.Object> extras, payment2.PaymentMethod paymentMethod, kotlin.coroutines.Continuation<? super TicketResult> completion);

    /**
     * The interface is not sealed, so implementations besides the two nested here may exist.
     */
    public interface TicketResult {
        final class TicketError implements TicketResult {
            public TicketError(TextRef message) {
                // A null message is rejected here, so hashCode and getMessage never deal with
                // null.
                Intrinsics.checkNotNullParameter(message, "message");

                this.message = message;
            }

            public final TextRef getMessage() {
                return message;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof TicketError)) return false;
                TicketError ticketError = (TicketError) other;
                if (!Intrinsics.areEqual(message, ticketError.message)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return message.hashCode();
            }

            @Override
            public String toString() {
                return "Error(message=" + message + ")";
            }

            private final TextRef message;
        }

        final class TicketSuccess implements TicketResult {
            public TicketSuccess(String ticketId) {
                // A null id is rejected here, which keeps the id-based hashCode free of null
                // handling.
                Intrinsics.checkNotNullParameter(ticketId, "ticketId");

                this.ticketId = ticketId;
            }

            public final String getTicketId() {
                return ticketId;
            }

            @Override
            public boolean equals(Object other) {
                if (this == other) return true;
                if (!(other instanceof TicketSuccess)) return false;
                TicketSuccess ticketSuccess = (TicketSuccess) other;
                if (!Intrinsics.areEqual(ticketId, ticketSuccess.ticketId)) return false;
                return true;
            }

            @Override
            public int hashCode() {
                return ticketId.hashCode();
            }

            @Override
            public String toString() {
                return "Success(ticketId=" + ticketId + ")";
            }

            private final String ticketId;
        }
    }
}
