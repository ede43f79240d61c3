/*
 * The footer variants FooterStateMapper chooses between; entries lists them in declaration order.
 */
package app.ride.state;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum RideFooterState {
    Empty,
    Details,
    DetailsWithDone,
    DetailsWithTicket;

    private static final EnumEntries<RideFooterState> entries = EnumEntriesKt.enumEntries(values());
}
