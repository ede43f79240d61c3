/*
 * Immutable holder of the ticketing products, the payment methods and an optional last-used
 * payment method; it is the value type InitialDataSource's Result carries next to a TextRef.
 * equals and hashCode cover all three fields in the same order. Two instances built from equal
 * lists and an equal or both-null last-used method therefore compare equal and hash alike.
 */
package app.payment.initial;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import payment2.PaymentMethod;

import calrivik.TicketingProduct;

public final class InitialData {

    @NotNull
    private final List<TicketingProduct> ticketingProducts;

    @NotNull
    private final List<PaymentMethod> paymentMethods;
    
    @Nullable
    private final PaymentMethod lastUsedPaymentMethod;

    /**
     * Both lists must be non-null or the checks below throw; lastUsedPaymentMethod may be null.
     * The lists are kept as passed, not copied, so a caller that later changes one also changes
     * what the getters, equals and hashCode see.
     */
    public InitialData(@NotNull List<TicketingProduct> ticketingProducts, @NotNull List<? extends PaymentMethod> paymentMethods, @Nullable PaymentMethod lastUsedPaymentMethod) {
        Intrinsics.checkNotNullParameter(ticketingProducts, "ticketingProducts");
        Intrinsics.checkNotNullParameter(paymentMethods, "paymentMethods");
        this.ticketingProducts = ticketingProducts;
        // Unchecked cast from the wildcard type so the field and getter can expose
        // List<PaymentMethod>.
        this.paymentMethods = (List<PaymentMethod>) paymentMethods;
        this.lastUsedPaymentMethod = lastUsedPaymentMethod;
    }

    @Nullable
    public final PaymentMethod getLastUsedPaymentMethod() {
        return this.lastUsedPaymentMethod;
    }

    @NotNull
    public final List<PaymentMethod> getPaymentMethods() {
        return this.paymentMethods;
    }

    @NotNull
    public final List<TicketingProduct> getTicketingProducts() {
        return this.ticketingProducts;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InitialData)) {
            return false;
        }
        InitialData that = (InitialData) other;
        // areEqual is a null-safe equals; for lists that means the same size and equal elements in
        // the same order.
        if (!Intrinsics.areEqual(this.ticketingProducts, that.ticketingProducts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentMethods, that.paymentMethods)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastUsedPaymentMethod, that.lastUsedPaymentMethod)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Example: products hash 3, methods hash 5 and no last-used method give (3*31+5)*31 + 0 =
        // 98*31 = 3038.
        int result = ((this.ticketingProducts.hashCode() * 31) + this.paymentMethods.hashCode()) * 31;
        PaymentMethod paymentMethod = this.lastUsedPaymentMethod;
        return result + (paymentMethod == null ? 0 : paymentMethod.hashCode());
    }

    @NotNull
    public String toString() {
        List<TicketingProduct> products = this.ticketingProducts;
        List<PaymentMethod> methods = this.paymentMethods;
        PaymentMethod paymentMethod = this.lastUsedPaymentMethod;
        StringBuilder sb = new StringBuilder();
        sb.append("InitialData(ticketingProducts=");
        sb.append(products);
        sb.append(", paymentMethods=");
        sb.append(methods);
        sb.append(", lastUsedPaymentMethod=");
        sb.append(paymentMethod);
        sb.append(")");
        return sb.toString();
    }
}
