/*
 * Converts failed-payment data into display values. One helper maps ride bookings to list items
 * through a RideFormatter. Another turns a payment method into its title and throws for the method
 * kinds that cannot be charged afterwards. The public functions only delegate to the private ones.
 */
package failedpayment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import feature.ixvilin.list.RideBooking;
import payment2.PaymentMethod;
import model.RideFilterType;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentUtilsKt {
    /**
     * The output keeps input order with one item per booking, and an empty list gives an empty
     * list. Labels always use the PAST filter type, and the click action carries the ride id.
     */
    private static final List<FailedPaymentListItem> mapRideBookings(List<RideBooking> list, RideFormatter rideTextFormatter) {
        Iterable<RideBooking> iterable = list;
        // For a List, collectionSizeOrDefault returns its size, so the ArrayList is presized to
        // exactly the number of bookings.
        Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            RideBooking ride = (RideBooking) it.next();
            destination.add(new FailedPaymentListItem(rideTextFormatter.getRidePrice(ride), rideTextFormatter.getRideLabels(ride, RideFilterType.PAST), new RideAction.OnItemClick(ride.getRideId()), null));
        }
        return (List) destination;
    }

    /**
     * Card, Paypal and SepaDebit each return their own title. InVehicle, Cash and ServiceCredits
     * throw IllegalStateException. Any other value throws NoWhenBranchMatchedException, including
     * null, since it fails every instanceof and equality test.
     */
    private static final String paymentMethodLabel(PaymentMethod paymentMethod) {
        String str;
        if (paymentMethod instanceof PaymentMethod.Card) {
            str = ((PaymentMethod.Card) paymentMethod).getTitle();
        } else if (paymentMethod instanceof PaymentMethod.Paypal) {
            str = ((PaymentMethod.Paypal) paymentMethod).getTitle();
        } else if (paymentMethod instanceof PaymentMethod.SepaDebit) {
            str = ((PaymentMethod.SepaDebit) paymentMethod).getTitle();
        } else if (Intrinsics.areEqual(paymentMethod, PaymentMethod.InVehicle.INSTANCE)) {
            throw new IllegalStateException("Paying afterwards in vehicle is an backend error!".toString());
        } else if (Intrinsics.areEqual(paymentMethod, PaymentMethod.Cash.INSTANCE)) {
            throw new IllegalStateException("Paying afterwards with cash is an backend error!".toString());
        } else if (Intrinsics.areEqual(paymentMethod, PaymentMethod.ServiceCredits.INSTANCE)) {
            throw new IllegalStateException("Paying afterwards with service credits is an backend error!".toString());
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return str;
    }

    public static final String describePaymentMethod(PaymentMethod paymentMethod) {
        return paymentMethodLabel(paymentMethod);
    }

    /**
     * The raw List parameter must still contain only RideBooking elements, because the mapping
     * loop casts each one.
     */
    public static final List buildRideItems(List list, RideFormatter rideTextFormatter) {
        return mapRideBookings(list, rideTextFormatter);
    }
}
