package app.payment2;

public interface PaymentSubmitter {
    /**
     * The amount is given in cents as an int, alongside the chosen payment method.
     */
    public abstract nx.u_2<app.payment2.TipResult<kotlin.Unit>> submitPayment(androidx.fragment.app.o_2 activity, String lostItemId, String method, int amountCents, payment2.PaymentMethod paymentMethod);
}
