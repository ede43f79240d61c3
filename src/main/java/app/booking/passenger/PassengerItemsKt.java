/*
 * Turns a list of Passenger objects into PassengerItem rows for the passenger list. Each row gets
 * its list index for its edit and remove events, a title from the passenger's name or type, an age
 * group icon, and a subtitle built from the passenger's options.
 */
package app.booking.passenger;

import java.util.ArrayList;
import java.util.List;

import app.ride3.Passenger;

import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

import kotlin.collections.CollectionsKt;

public final class PassengerItemsKt {

    /**
     * Returns TextRef.EMPTY when the passenger has no options; otherwise joins the options, each
     * turned into text by SubtitleFormatter.
     */
    private static final TextRef toSubtitle(Passenger passenger) {
        return passenger.getOptions().isEmpty()
                ? TextRef.EMPTY
                : TextRef.CREATOR.fromString(PassengerSubtitles.joinToString$default(
                        passenger.getOptions(),
                        null,
                        null,
                        null,
                        0,
                        null,
                        SubtitleFormatter.INSTANCE,
                        31,
                        null
                ));
    }

    public static final List<PassengerItem> toPassengerItems(List<Passenger> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Iterable iterable = (Iterable) list;
        ArrayList arrayListW = new ArrayList(
                CollectionsKt.collectionSizeOrDefault(iterable, 10)
        );
        // The index is carried in the emitted events, so event indexes match positions in the
        // input list.
        int i2 = 0;
        for (Object obj : iterable) {
            int i3 = i2 + 1;
            // A negative index means the counter wrapped past Integer.MAX_VALUE, which is reported
            // instead of producing wrong indexes.
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // i2 > 0 hides the remove icon on the first row only: for three passengers the flags
            // are false, true, true.
            arrayListW.add(PassengerItemsKt.toPassengerItem((Passenger) obj, i2, i2 > 0));
            i2 = i3;
        }
        return arrayListW;
    }

    private static final PassengerItem toPassengerItem(Passenger passenger, int i2, boolean z2) {
        String firstName;
        Passenger.PassengerName name = passenger.getName(); //Passenger name has first/lastname info
        TextRef textRefD = null;
        if (name != null) {
            firstName = name.getFirstName();
            textRefD = TextRef.CREATOR.fromString(firstName + " " + name.getLastName());
        }
        // Without a name the title falls back to the passenger type's name instead of first and
        // last name joined by a space.
        if (textRefD == null) {
            textRefD = TextRef.CREATOR.fromString(passenger.getType().getName());
        }
        TextRef textRef15 = textRefD;
        int ageGroupIconRes = IconMappingsKt.toAgeGroupIconRes(passenger.getType().getType());
        TextRef subtitle = PassengerItemsKt.toSubtitle(passenger);
        return new PassengerItem(
            ageGroupIconRes,
            textRef15,
            subtitle,
            !Intrinsics.areEqual((Object) subtitle, (Object) TextRef.EMPTY),
            z2,
            new PassengerEvent.EditPassenger(i2),
            new PassengerEvent.RemovePassenger(i2)
        );
    }
}
