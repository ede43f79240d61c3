/*
 * Declares choosing one payment method from a given collection.
 */
package app.payment2;

public interface PaymentMethodSelector {
    public abstract payment2.PaymentMethod selectPaymentMethod(java.util.Collection<? extends payment2.PaymentMethod> paymentMethods);
}
