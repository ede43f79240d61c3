/*
 * Pairs two purchase options for a screen: a required redeem-code option and an optional
 * buy-credits option, compared and hashed by value.
 */
package app.feature.payments;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseOptions
{
    private final PaymentOptionItem redeemCodeItem;
    private final PaymentOptionItem buyCreditsItem;
    
    /**
     * Only redeemCodeItem is checked. A null buyCreditsItem is accepted, and getBuyCreditsItem
     * then returns null, so callers must handle that case.
     */
    public PurchaseOptions(final PaymentOptionItem redeemCodeItem, final PaymentOptionItem buyCreditsItem) {
        Intrinsics.checkNotNullParameter((Object)redeemCodeItem, "redeemCodeItem");
        this.redeemCodeItem = redeemCodeItem;
        this.buyCreditsItem = buyCreditsItem;
    }
    
    public final PaymentOptionItem getRedeemCodeItem() {
        return this.redeemCodeItem;
    }
    
    public final PaymentOptionItem getBuyCreditsItem() {
        return this.buyCreditsItem;
    }
    
    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PurchaseOptions)) {
            return false;
        }
        final PurchaseOptions purchaseOptions = (PurchaseOptions)other;
        // Two instances are equal when both options match, including when buy-credits is absent in
        // both.
        return Intrinsics.areEqual((Object)this.redeemCodeItem, (Object)purchaseOptions.redeemCodeItem) && Intrinsics.areEqual((Object)this.buyCreditsItem, (Object)purchaseOptions.buyCreditsItem);
    }
    
    @Override
    public int hashCode() {
        final PaymentOptionItem redeemCodeItem = this.redeemCodeItem;
        final int n = 0;
        int hashCode;
        if (redeemCodeItem == null) {
            hashCode = 0;
        }
        else {
            hashCode = redeemCodeItem.hashCode();
        }
        final int n2 = hashCode * 31;
        final PaymentOptionItem buyCreditsItem = this.buyCreditsItem;
        int hashCode2 = n;
        if (buyCreditsItem != null) {
            hashCode2 = buyCreditsItem.hashCode();
        }
        // With buyCreditsItem null, the result is redeemCodeItem.hashCode() * 31; for example, a
        // redeem hash of 2 gives 62.
        return n2 + hashCode2;
    }
    
    @Override
    public String toString() {
        return "PurchaseOptions(redeemCodeItem=" + this.redeemCodeItem + ", buyCreditsItem=" + this.buyCreditsItem + ')';
    }
}
