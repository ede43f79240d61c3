/*
 * Collects dimension resource ids as literal ints and drawable ids read from R.drawable, as plain
 * static fields with no behaviour. None of them is final, so a reassignment anywhere changes what
 * every later reader gets.
 */
package app.booking.passenger;

import com.dormeria.R;

public final class DimenResourceIds {
    /**
     * These literal values must match the ids the packaged resources carry; nothing here checks
     * them.
     */
    public static int appBarViewContentOffsetHeight = 2131165364;
    public static int checkmarkOverlayHeight = 2131165377;
    public static int checkmarkOverlayWidth = 2131165379;
    public static int double_half_spacing = 2131165400;
    public static int double_spacing = 2131165401;
    public static int fabSpace = 2131165408;
    public static int fabSpaceExtended = 2131165411;
    public static int half_spacing = 2131165415;
    public static int item_spacing = 2131165416;
    public static int space_80 = 2131165424;
    public static int triple_half_spacing = 2131165430;
    public static int align_center = 2131165515;
    public static int horizontalMargin = 2131165544;

    /**
     * Despite the class name, this block holds drawable ids, read from R.drawable when the class
     * initialises.
     */
    public static int iconBicycle = R.drawable.iconBicycle;
    public static int iconChildSeat = R.drawable.iconChildSeat;
    public static int iconDefault = R.drawable.iconDefault;
    public static int iconDog = R.drawable.iconDog;
    public static int iconDeutschlandticket = R.drawable.iconDeutschlandticket;
    public static int iconPushchair = R.drawable.iconPushchair;
    public static int iconWalker = R.drawable.iconWalker;
    public static int iconIdCard = R.drawable.iconIdCard;
    public static int iconDisabledPass = R.drawable.iconDisabledPass;
    public static int iconAccompanying = R.drawable.iconAccompanying;
    public static int iconTravelCard = R.drawable.iconTravelCard;
    public static int iconChild = R.drawable.iconChild;
    public static int iconInfant = R.drawable.iconInfant;
}
