/*
 * Converts API responses into booking state: an offered solution's fare into a FareCharge, and a
 * ride response plus its product into RideData.
 */
package app.itinerary;

import app.booking.state.FareCharge;
import app.booking.state.RideData;
import app.booking.state.RideStatusKt;
import app.ride3.ProductMapperKt;
import com.dormeria.lib.api.models.ApiFareResponse;
import com.dormeria.lib.api.models.ApiMoney;
import com.dormeria.lib.api.models.ApiOfferedSolution;
import com.dormeria.lib.api.models.ApiProduct;
import com.dormeria.lib.api.models.ApiRideResponse;
import kotlin.jvm.internal.Intrinsics;

public final class OfferedSolutionMappingKt {
    public static final FareCharge toFareType(ApiOfferedSolution apiOfferedSolution) {
        ApiFareResponse apiFareResponse = null;
        if (apiOfferedSolution != null) {
            apiFareResponse = apiOfferedSolution.getFare();
        }

        // No solution or no fare gives null rather than a FareCharge, and a custom message wins
        // over any price.
        if (apiFareResponse == null) {
            return null;
        } else if (apiFareResponse.isCustomMessage()) {
            return FareCharge.CustomMessage.INSTANCE;
        } else if (apiFareResponse.getBookingPrice().getAmount() == 0) {
            return FareCharge.NoCharge.INSTANCE;
        } else {
            // The charged amount prefers the final price and falls back to the booking price,
            // while the price type always comes from the booking price type.
            ApiMoney money = apiFareResponse.getFinalPrice();
            if (money == null) {
                money = apiFareResponse.getBookingPrice();
            }
            int fareAmount = money.getAmount();
            ApiFareResponse.PriceType priceType = apiFareResponse.getBookingPriceType();

            // the currency falls back to the base fare when the final price has none
            ApiMoney money2 = apiFareResponse.getFinalPrice();
            String currency = money2 == null ? null : money2.getCurrency();
            if (currency == null) {
                currency = apiFareResponse.getBookingPrice().getCurrency();
            }

            return new FareCharge.Charge(fareAmount, priceType, currency);
        }
    }

    public static final RideData toRideDetails(ApiRideResponse apiRideResponse, ApiProduct apiProduct) {
        Intrinsics.checkNotNullParameter(apiRideResponse, "<this>");
        Intrinsics.checkNotNullParameter(apiProduct, "product");

        // Fields are taken straight from the response, with three exceptions. The status,
        // passengers and vehicle product go through mappers, and the timezone comes from the
        // product.
        return new RideData(
                apiRideResponse.getCreatedAt(),
                RideStatusKt.toRideState(apiRideResponse),
                apiRideResponse.getVersion(),
                apiProduct.getTimezone(),
                apiRideResponse.getValidForPassengerUntil(),
                apiRideResponse.getUri(),
                apiRideResponse.getRoute(),
                ProductMapperKt.toPassengers(apiRideResponse.getPassengers(), apiProduct, true),
                ProductMapperKt.toProductForVehicle(apiProduct, apiRideResponse.getVehicle()),
                apiRideResponse.getCancellationReason(),
                apiRideResponse.getOfferedSolutions()
        );
    }
}
