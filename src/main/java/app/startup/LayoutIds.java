/*
 * Gathers layout resource ids in public static, non-final fields: the first five are copied from
 * the app's layout R class by resource name, the rest are literal numbers.
 */
package app.startup;

public final class LayoutIds {
    /**
     * These five follow the R class by name: main fragment, main activity, list screen, button bar
     * and voucher detail.
     */
    public static int fragmentMain = com.dormeria.R.layout.fragment_main;
    public static int activityMain = com.dormeria.R.layout.activity_main;
    public static int listScreen = com.dormeria.R.layout.listScreen;
    public static int buttonBar = com.dormeria.R.layout.buttonBar;
    public static int voucherDetail = com.dormeria.R.layout.voucherDetail;
    /**
     * Literal ids from here to the end; no resource name is attached to them in this code.
     */
    public static int layoutIdA = 2131492892;
    public static int layoutIdB = 2131492939;
    public static int layoutIdC = 2131492948;
    public static int layoutIdD = 2131492949;
    public static int layoutIdE = 2131492950;
    public static int layoutIdF = 2131492960;
    public static int layoutIdG = 2131492961;
    public static int layoutIdH = 2131492968;
    public static int layoutIdI = 2131492978;
    public static int layoutIdJ = 2131492981;
    public static int layoutIdK = 2131492983;
    public static int layoutIdL = 2131492984;
    public static int layoutIdM = 2131492991;
    public static int layoutIdN = 2131492992;
    public static int layoutIdO = 2131492998;
    public static int layoutIdP = 2131492999;
    public static int layoutIdQ = 2131493000;
    public static int layoutIdR = 2131493166;
    public static int layoutIdS = 2131493168;
}
