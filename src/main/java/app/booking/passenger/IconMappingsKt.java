/*
 * Maps three enums onto int resource ids: passenger option kinds, passenger age categories and
 * ride option types. toAgeGroupIconRes feeds PassengerItem.icon, which the adapter passes to
 * ImageView.setImageResource. Each function rejects a null receiver first and throws
 * NoWhenBranchMatchedException for any constant its switch does not list, so a new enum constant
 * needs a case here.
 */
package app.booking.passenger;

import app.booking2.PassengerOption;
import app.booking2.PassengerType;
import app.booking2.RideOption;
import app.resources2.DimenIds;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

public final class IconMappingsKt {

    /**
     * Several kinds use ids from DimenIds rather than DimenResourceIds, and BAHNCARD falls through
     * to NATIONAL_TICKET so both get the same travel card id.
     */
    public static final int toPassengerIconRes(PassengerOption.PassengerOptionType kind) {
        // The receiver is the enum value itself; null is rejected here before the switch would
        // dereference it.
        Intrinsics.checkNotNullParameter(kind, "<this>");
        switch (kind) {
            case BICYCLE:
                return DimenResourceIds.iconBicycle;
            case CHILDSEAT:
                return DimenResourceIds.iconChildSeat;
            case FALLBACK:
                return DimenResourceIds.iconDefault;
            case DOG:
                return DimenResourceIds.iconDog;
            case DEUTSCHLANDTICKET:
                return DimenResourceIds.iconDeutschlandticket;
            case LUGGAGE:
                return DimenIds.dimenBaseB;
            case PUBLIC_TRANSPORT_TICKET:
                return DimenIds.dimenExtraD;
            case PUSHCHAIR:
                return DimenResourceIds.iconPushchair;
            case WALKER:
                return DimenResourceIds.iconWalker;
            case WHEELCHAIR:
                return DimenIds.dimenExtraG;
            case ID_CARD:
                return DimenResourceIds.iconIdCard;
            case DISABLED_PASS:
                return DimenResourceIds.iconDisabledPass;
            case ACCOMPANYING:
                return DimenResourceIds.iconAccompanying;
            case BAHNCARD:
            case NATIONAL_TICKET:
                return DimenResourceIds.iconTravelCard;
            // Reached only by a constant missing from the cases above.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * ADULT and FALLBACK both return DimenIds.dimenExtraA, so an unknown category is drawn with
     * the adult icon.
     */
    public static final int toAgeGroupIconRes(PassengerType.PassengerCategory passengerCategory) {
        Intrinsics.checkNotNullParameter(passengerCategory, "<this>");
        switch (passengerCategory) {
            case ADULT:
                return DimenIds.dimenExtraA;
            case CHILD:
                return DimenResourceIds.iconChild;
            case INFANT:
                return DimenResourceIds.iconInfant;
            case FALLBACK:
                return DimenIds.dimenExtraA;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * BOOK_FOR_OTHERS and FALLBACK share iconDefault; only STORAGE gets a distinct id.
     */
    public static final int toLuggageIconRes(RideOption.OptionType optionType) {
        Intrinsics.checkNotNullParameter(optionType, "<this>");
        switch (optionType) {
            case BOOK_FOR_OTHERS:
                return DimenResourceIds.iconDefault;
            case FALLBACK:
                return DimenResourceIds.iconDefault;
            case STORAGE:
                return DimenIds.dimenBaseB;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
