/*
 * Static resource ids; ic_ticket is read from the R class.
 */
package app.vouchers;

import com.dormeria.R;

public final class ResourceIds {
    public static int imageResId = 2131165388;
    public static int iconResId = 2131165516;

    public static int ic_ticket = R.drawable.ic_ticket;
}
