package app.payment2;

public interface WelsaVikFetcher {
    /**
     * The TipResult carries the personal discount response for this code and payment method.
     */
    public abstract nx.u_2<app.payment2.TipResult<com.dormeria.lib.api.models.ApiWelsaVikResponse>> fetchWelsaVik(androidx.fragment.app.o_2 activity, String discountCode, payment2.PaymentMethod paymentMethod);
}
