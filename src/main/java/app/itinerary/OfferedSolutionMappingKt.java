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
    /**
     * Returns null, not a FareCharge, when the solution or its fare is absent. Checks run in
     * order: e() comes before the zero test on b().a(), so CustomMessage wins over NoCharge.
     */
    public static final FareCharge toFareType(ApiOfferedSolution apiOfferedSolution) {
        ApiFareResponse apiFareResponse = null;
        if (apiOfferedSolution != null) {
            apiFareResponse = apiOfferedSolution.b();
        }

        if (apiFareResponse == null) {
            return null;
        } else if (apiFareResponse.e()) {
            return FareCharge.CustomMessage.INSTANCE;
        } else if (apiFareResponse.b().a() == 0) {
            return FareCharge.NoCharge.INSTANCE;
        } else {
            // The amount prefers d() and falls back to b(). The currency falls back separately, so
            // when d() is present but lacks a currency, amount and currency come from different
            // objects.
            ApiMoney money = apiFareResponse.d();
            if (money == null) {
                money = apiFareResponse.b();
            }
            int fareAmount = money.a();
            ApiFareResponse.PriceType priceType = apiFareResponse.c();

            // the currency falls back to the base fare when the final price has none
            ApiMoney money2 = apiFareResponse.d();
            String currency = money2 == null ? null : money2.b();
            if (currency == null) {
                currency = apiFareResponse.b().b();
            }

            return new FareCharge.Charge(fareAmount, priceType, currency);
        }
    }

    public static final RideData toRideDetails(ApiRideResponse apiRideResponse, ApiProduct apiProduct) {
        Intrinsics.checkNotNullParameter(apiRideResponse, "<this>");
        Intrinsics.checkNotNullParameter(apiProduct, "product");

        // Arguments are positional and must follow RideData's constructor order.
        return new RideData(
                apiRideResponse.f(),
                RideStatusKt.toRideStatus(apiRideResponse),
                apiRideResponse.a(),
                apiProduct.A(),
                apiRideResponse.F(),
                apiRideResponse.u(),
                apiRideResponse.z(),
                ProductMapperKt.toPassengers2(apiRideResponse.p(), apiProduct, true),
                ProductMapperKt.toProductForVehicle(apiProduct, apiRideResponse.G()),
                apiRideResponse.e(),
                apiRideResponse.m()
        );
    }
}
