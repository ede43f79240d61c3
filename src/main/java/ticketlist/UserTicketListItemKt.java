package ticketlist;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.transport.tickets.TicketListItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import text2.TextRef;

/**
 * The ticket row of the user's ticket list: the public transport ticket row
 * (app.transport.tickets.TicketListItemKt) under the name the list calls.
 */
public final class UserTicketListItemKt {
    public static final void ticketListItem(String nameText, String descriptionText, String subtitleText, TextRef trailingText, Modifier modifier, boolean showCutouts, boolean enabled, boolean loading, boolean showIndication, String badgeText, Integer iconRes, Function0<Unit> onClick, Composer composer, int changed, int changed1, int defaults) {
        TicketListItemKt.ticketListItem(nameText, descriptionText, subtitleText, trailingText, modifier, showCutouts, enabled, loading, showIndication, badgeText, iconRes, onClick, composer, changed, changed1, defaults);
    }
}
