/*
 * Collects view ids as public, non-final static ints that callers can read or reassign.
 */
package cancellation;

import com.dormeria.R;

public final class ViewIds {
    public static int cancelButton = 2131296367;
    public static int cancelReasonList = 2131296421;
    public static int closeButton = 2131296424;
    public static int confirmButton = 2131296425;
    public static int descriptionText = 2131296755;
    public static int progressBar = 2131297048;
    public static int titleText = 2131296754;
    public static int toolbar = 2131297281;

    /**
     * Unlike the literal values above, these are copied from the generated R.id class when ViewIds
     * is first initialized.
     */
    public static int backButton = R.id.backButton;
    public static int cancelRideButton = R.id.cancelRideButton;
    public static int addressInput = R.id.addressInput;
    public static int addressField = R.id.addressField;
    public static int mapImage = R.id.mapImage;
    public static int titleView = R.id.titleView;
    public static int statusView = R.id.statusView;
}
