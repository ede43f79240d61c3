package resources;

import com.dormeria.R;

/**
 * Drawable resource ids read by the public transport ticket row (app.transport.tickets).
 */
public final class DrawableIds {
    public static int ticketIcon = R.drawable.ic_ticket;
}
