/*
 * Converts an API ride response, together with its product and optional provider, into the app's
 * RideData. buildRide reads each response field in turn and hands fare, vehicle, payment method,
 * passengers, product and ticket conversion to helpers. It also derives two capability flags from
 * the product and the provider.
 */
package app.ride.state;

import android.net.Uri;
import payment2.PaymentMethod;
import app.booking2.BookingConstraints;
import app.ride2.ChargeStatus;
import app.ride2.RideData;
import app.ride2.VehicleData;
import app.ride3.Passenger;
import app.ride3.ProductMapperKt;
import app.ride3.Tickets;
import com.dormeria.lib.api.models.ApiBooking;
import com.dormeria.lib.api.models.ApiFareResponse;
import com.dormeria.lib.api.models.ApiLocation;
import com.dormeria.lib.api.models.ApiMoney;
import com.dormeria.lib.api.models.ApiPaymentMethodResponse;
import com.dormeria.lib.api.models.ApiProduct;
import com.dormeria.lib.api.models.ApiProvider;
import com.dormeria.lib.api.models.ApiRideResponse;
import com.dormeria.lib.api.models.ApiVehicle;
import java.time.Instant;
import java.time.ZoneId;
import java.util.List;
import payment.PaymentMethodMapper;

public final class RideMapper {

    /**
     * Returns null when the response has no fare. A zero list price means NoCharge. Otherwise the
     * charge uses the final price when there is one, else the list price; for example a price of
     * 1200 with a final price of 900 gives Charge(900, type, currency).
     */
    private static final ChargeStatus toFare(ApiRideResponse apiRideResponse) {
        String currency;
        ChargeStatus chargeStatus;
        ApiFareResponse fare = apiRideResponse.getFare();
        if (fare == null) {
            return null;
        }
        // The zero test looks only at the list price, so a price of 0 with a final price of 500
        // still gives NoCharge.
        if (fare.getPrice().getAmount() == 0) {
            chargeStatus = ChargeStatus.NoCharge.instance;
        } else {
            ApiMoney finalPrice = fare.getFinalPrice();
            if (finalPrice == null) {
                finalPrice = fare.getPrice();
            }
            int amount = finalPrice.getAmount();
            ApiFareResponse.PriceType type = fare.getType();
            ApiMoney finalPrice2 = fare.getFinalPrice();
            // Currency falls back to the list price's currency when there is no final price and
            // also when the final price has a null currency; for example a final price of 900 with
            // a null currency and a list price in EUR gives Charge(900, type, "EUR").
            if (finalPrice2 == null || (currency = finalPrice2.getCurrency()) == null) {
                currency = fare.getPrice().getCurrency();
            }
            chargeStatus = new ChargeStatus.Charge(amount, type, currency);
        }
        return chargeStatus;
    }

    public static final RideData toRide(ApiRideResponse apiRideResponse, ApiProduct apiProduct, ApiProvider apiProvider) {
        return buildRide(apiRideResponse, apiProduct, apiProvider);
    }

    /**
     * Null when the response has no vehicle; otherwise only the plate and nickname are copied.
     */
    private static final VehicleData toVehicle(ApiRideResponse apiRideResponse) {
        ApiVehicle vehicle = apiRideResponse.getVehicle();
        if (vehicle == null) {
            return null;
        }
        return new VehicleData(vehicle.getLicensePlate(), vehicle.getNickname());
    }

    private static final RideData buildRide(ApiRideResponse apiRideResponse, ApiProduct apiProduct, ApiProvider apiProvider) {
        String id = apiRideResponse.getId();
        int version = apiRideResponse.getVersion();
        ZoneId timeZone = apiProduct.getTimeZone();
        ApiLocation origin = apiRideResponse.getOrigin();
        ApiLocation pickup = apiRideResponse.getPickup();
        ApiLocation dropoff = apiRideResponse.getDropoff();
        ApiLocation destination = apiRideResponse.getDestination();
        ApiBooking booking = apiRideResponse.getBooking();
        // A missing booking or payment method leaves that RideData field null instead of failing.
        String bookingCode = booking == null ? null : booking.getCode();
        ApiPaymentMethodResponse paymentMethodResponse = apiRideResponse.getPaymentMethod();
        PaymentMethod paymentMethod = paymentMethodResponse == null ? null : PaymentMethodMapper.toPaymentMethod(paymentMethodResponse);
        ChargeStatus fare = toFare(apiRideResponse);
        Instant createdAt = apiRideResponse.getCreatedAt();
        Uri uri = apiRideResponse.getUri();
        VehicleData vehicle = toVehicle(apiRideResponse);
        ApiRideResponse.Route route = apiRideResponse.getRoute();
        List<Passenger> passengers = ProductMapperKt.toPassengers(apiRideResponse.getPassengers(), apiProduct, true);
        BookingConstraints productRef = ProductMapperKt.toProductForVehicle(apiProduct, apiRideResponse.getVehicle());
        Tickets ticket = ProductMapperKt.toTicket(apiRideResponse);
        boolean productEnabled = apiProduct.getSupportsUpdatingPassengersOnRide();
        ApiProvider.Features features;
        boolean providerEnabled;
        // Ticketing is on only when a provider is given, it has features and ticketing is set; a
        // null at any step gives false.
        if (apiProvider != null && (features = apiProvider.getFeatures()) != null && features.getTicketing()) {
            providerEnabled = true;
        } else {
            providerEnabled = false;
        }
        return new RideData(id, version, timeZone, origin, pickup, dropoff, destination, bookingCode, fare, paymentMethod, createdAt, uri, vehicle, route, passengers, productRef, ticket, productEnabled, providerEnabled, apiRideResponse.getCancellationReason());
    }
}
