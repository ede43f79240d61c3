package app.payment2;

public interface CreditPackagePurchaser {
    /**
     * Buys packageCount units of packageId with the chosen payment method.
     */
    public abstract nx.u_2<app.payment2.TipResult<com.dormeria.lib.api.models.ApiPurchasedCreditPackageResponse>> purchaseCreditPackage(androidx.fragment.app.o_2 activity, int packageId, int packageCount, payment2.PaymentMethod paymentMethod);
}
