/*
 * Supplies the price text and label lines that PaymentUtilsKt puts into each failed-payment list
 * item.
 */
package failedpayment;

import java.util.List;

import feature.ixvilin.list.RideBooking;
import model.RideFilterType;
import text2.TextRef;

public interface RideFormatter {

    TextRef getRidePrice(RideBooking ride);

    List<CharSequence> getRideLabels(RideBooking ride, RideFilterType rideFilterType);

}
