/*
 * Holds layout resource ids as mutable static ints: two fixed numbers and two read from R.layout.
 */
package app.session;

import com.dormeria.R;

public final class ResourceIds {

    public static int resourceIdA = 2131492967;
    public static int resourceIdB = 2131493169;
    public ResourceIds() {
    }

    public static int privacySettings = R.layout.privacySettings;
    public static int switchWithProgress = R.layout.switchWithProgress;
}
