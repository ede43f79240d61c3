/*
 * Declares a tip request of an amount for a booking, answered as a Single TipResult.
 */
package app.payment2;

public interface TipRequester {
    public abstract io.reactivex.Single<app.payment2.TipResult<com.dormeria.lib.api.models.ApiTipResponse>> requestTip(androidx.fragment.app.Fragment activity, String bookingId, int amount, payment2.PaymentMethod paymentMethod);
}
