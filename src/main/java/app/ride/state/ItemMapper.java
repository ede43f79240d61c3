/*
 * Maps a formatted RideState2 value to its status text. Non-Ready states give TextRef.EMPTY. A
 * Ready state is packed into a RideInfo and handed to RideStatusMapper.toStatusText, along with
 * the current instant, address formatter and resources carried by the FormattedValue.
 */
package app.ride.state;

import app.ride.FormattedValue;

import app.ride2.RideData;
import app.ride2.RideState2;

import app.ride3.DisplayTimesMapperKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text2.TextRef;

final class ItemMapper extends Lambda<TextRef> implements Function1<FormattedValue<RideState2>, TextRef> {

    public static final ItemMapper INSTANCE = new ItemMapper();

    ItemMapper() {
        super(1);
    }

    @Override
    public final TextRef invoke(FormattedValue<RideState2> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        RideState2 state = it.getValue();
        // The instanceof test turns every non-Ready state into null, which the next check maps to
        // empty text.
        RideState2.Ready readyState = state instanceof RideState2.Ready ? (RideState2.Ready) state : null;
        if (readyState == null) {
            return TextRef.EMPTY;
        }
        RideData rideData = readyState.getRideData();
        // The dropoff is passed raw as the location and also converted to display times, and the
        // payment price fills RideInfo's waiting slot.
        return RideStatusMapper.toStatusText(new RideInfo(readyState.getRideStatus(), it.getNow(), rideData.getTimezone(), DisplayTimesMapperKt.toDisplayTimes(rideData.getPickup()), rideData.getDropoff(), DisplayTimesMapperKt.toDisplayTimes(rideData.getDropoff()), rideData.getPaymentPrice(), it.getAddressFormatter(), it.getResources()));
    }
}
