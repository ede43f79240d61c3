/*
 * Declares a receipt request by id and token, answered as a Single Result.
 */
package app.payment2;

public interface ReceiptRequester {
    public abstract io.reactivex.Single<app.util.result.Result<kotlin.Unit, connectivity.ConnectivityState>> requestReceipt(String id, String token);
}
