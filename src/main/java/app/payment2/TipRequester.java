package app.payment2;

public interface TipRequester {
    /**
     * Requests a tip of amount for bookingId using the given payment method.
     */
    public abstract nx.u_2<app.payment2.TipResult<com.dormeria.lib.api.models.ApiTipResponse>> requestTip(androidx.fragment.app.o_2 activity, String bookingId, int amount, payment2.PaymentMethod paymentMethod);
}
