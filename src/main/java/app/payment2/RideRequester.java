/*
 * Declares ride creation from a request id, passenger selections, totals and a payment method,
 * answered as a Single TipResult of the ride response.
 */
package app.payment2;

public interface RideRequester {
    public abstract io.reactivex.Single<app.payment2.TipResult<com.dormeria.lib.api.models.ApiRideResponse>> createRide(androidx.fragment.app.Fragment activity, payment2.PaymentMethod paymentMethod, String rideRequestId, java.util.List<com.dormeria.lib.api.models.ApiPassengerSelectionRequest> selections, int totalAmount, int totalFixedAmount);
}
