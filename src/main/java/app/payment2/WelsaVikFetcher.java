/*
 * Declares fetching a WelsaVik response for a discount code and payment method, answered as a
 * Single TipResult.
 */
package app.payment2;

public interface WelsaVikFetcher {
    public abstract io.reactivex.Single<app.payment2.TipResult<com.dormeria.lib.api.models.ApiWelsaVikResponse>> fetchWelsaVik(androidx.fragment.app.Fragment activity, String discountCode, payment2.PaymentMethod paymentMethod);
}
