/*
 * Declares buying packageCount copies of package packageId with a payment method, answered as a
 * Single TipResult.
 */
package app.payment2;

public interface CreditPackagePurchaser {
    public abstract io.reactivex.Single<app.payment2.TipResult<com.dormeria.lib.api.models.ApiPurchasedCreditPackageResponse>> purchaseCreditPackage(androidx.fragment.app.Fragment activity, int packageId, int packageCount, payment2.PaymentMethod paymentMethod);
}
