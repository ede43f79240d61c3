/*
 * Declares a lookup by lost item id that yields a Single Result.
 */
package app.payment2;

public interface ReceiptLookup {
    public abstract io.reactivex.Single<app.util.result.Result<kotlin.Unit, connectivity.ConnectivityState>> lookupReceipt(String lostItemId);
}
