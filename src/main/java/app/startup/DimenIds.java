/*
 * Collects resource ids in public static, non-final fields. The payments list icon drawables and
 * the map padding dimens are copied from the resources R class by name, while the remaining dimen
 * ids are written as literal numbers.
 */
package app.startup;

public final class DimenIds {
    // The payments list's row icons (app/feature/payments/PaymentItemsKt.java), by resource name.
    public static int passesIcon = resources.R.drawable.passesIcon;
    public static int creditIcon = resources.R.drawable.creditIcon;
    public static int redeemCodeIcon = resources.R.drawable.redeemCodeIcon;
    public static int linkIcon = resources.R.drawable.linkIcon;
    public static int bankIcon = resources.R.drawable.bankIcon;
    public static int walletIcon = resources.R.drawable.walletIcon;

    /**
     * Fixed literal ids; unlike the fields above and below, nothing here ties them to a resource
     * name, so find their uses by field name.
     */
    public static int dimenIdA = 2131165365;
    public static int dimenIdB = 2131165366;
    public static int dimenIdC = 2131165378;
    public static int dimenIdD = 2131165387;
    public static int dimenIdE = 2131165417;
    public static int dimenIdF = 2131165425;
    public static int dimenIdG = 2131165432;
    public static int dimenIdH = 2131165476;
    public static int dimenIdI = 2131165500;
    public static int dimenIdJ = 2131165531;
    public static int dimenIdK = 2131165540;
    public static int dimenIdL = 2131165546;

    // Ride status map padding (MapCameraController), read from the resource table by name.
    public static int mapTopPadding = resources.R.dimen.mapTopPadding;
    public static int mapBottomPadding = resources.R.dimen.mapBottomPadding;
}
