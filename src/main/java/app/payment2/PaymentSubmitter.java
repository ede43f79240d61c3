/*
 * Declares submitting a payment of amountCents for a lost item, answered as a Single TipResult.
 */
package app.payment2;

public interface PaymentSubmitter {
    public abstract io.reactivex.Single<app.payment2.TipResult<kotlin.Unit>> submitPayment(androidx.fragment.app.Fragment activity, String lostItemId, String method, int amountCents, payment2.PaymentMethod paymentMethod);
}
