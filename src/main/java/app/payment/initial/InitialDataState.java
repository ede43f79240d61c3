/*
 * Two package-private state values: Error wraps a TextRef message, and Success wraps a list of
 * ticketing products plus a lastPage flag. Each keeps its fields final and defines equals,
 * hashCode and toString over all of them. Two states built from equal data therefore compare
 * equal, and a state prints with its contents.
 */
package app.payment.initial;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import text2.TextRef;

import calrivik.TicketingProduct;

/**
 * Package-private, so only code in app.payment.initial can name these states.
 */
interface InitialDataState {

    final class Error implements InitialDataState {

        @NotNull
        private final TextRef message;

        /**
         * A null message throws; the message is the only field and the only input to equals and
         * hashCode.
         */
        public Error(@NotNull TextRef message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }

        @NotNull
        public final TextRef getMessage() {
            return this.message;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Error)) {
                return false;
            }
            Error that = (Error) other;
            if (!Intrinsics.areEqual(this.message, that.message)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        @NotNull
        public String toString() {
            TextRef textRef = this.message;
            StringBuilder sb = new StringBuilder();
            sb.append("Error(message=");
            sb.append(textRef);
            sb.append(")");
            return sb.toString();
        }
    }

    final class Success implements InitialDataState {

        @NotNull
        private final List<TicketingProduct> ticketingProducts;

        private final boolean lastPage;

        /**
         * A null list throws; the list is kept as passed, so later changes to it show in this
         * state.
         */
        public Success(@NotNull List<TicketingProduct> ticketingProducts, boolean lastPage) {
            Intrinsics.checkNotNullParameter(ticketingProducts, "ticketingProducts");
            this.ticketingProducts = ticketingProducts;
            this.lastPage = lastPage;
        }

        public final boolean getLastPage() {
            return this.lastPage;
        }

        @NotNull
        public final List<TicketingProduct> getTicketingProducts() {
            return this.ticketingProducts;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Success)) {
                return false;
            }
            Success that = (Success) other;
            if (!Intrinsics.areEqual(this.ticketingProducts, that.ticketingProducts)) {
                return false;
            }
            // lastPage is a primitive, so it is compared directly instead of through areEqual.
            if (this.lastPage != that.lastPage) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: products hash 7 and lastPage true give 7*31 + Boolean.hashCode(true) = 217
            // + 1231 = 1448; with false the result is 217 + 1237 = 1454.
            return (this.ticketingProducts.hashCode() * 31) + Boolean.hashCode(this.lastPage);
        }

        @NotNull
        public String toString() {
            List<TicketingProduct> products = this.ticketingProducts;
            boolean last = this.lastPage;
            StringBuilder sb = new StringBuilder();
            sb.append("Success(ticketingProducts=");
            sb.append(products);
            sb.append(", lastPage=");
            sb.append(last);
            sb.append(")");
            return sb.toString();
        }
    }
}
