/*
 * Gathers dimension ids and drawable ids in public, non-final static int fields. The lettered
 * dimen fields hold fixed literals, and the named fields copy values from R.drawable when the
 * class is initialized.
 */
package app.resources2;

import com.dormeria.R;

public final class DimenIds {
    /**
     * Literals rather than references, so they do not follow changes elsewhere. Every dimenExtra
     * value is higher than every dimenBase value.
     */
    public static int dimenExtraA = 2131165477;
    public static int dimenExtraB = 2131165479;
    public static int dimenExtraC = 2131165498;
    public static int dimenExtraD = 2131165511;
    public static int dimenExtraE = 2131165537;
    public static int dimenExtraF = 2131165541;
    public static int dimenExtraG = 2131165547;
    public static int dimenBaseA = 2131165363;
    public static int dimenBaseB = 2131165369;
    public static int dimenBaseC = 2131165371;
    public static int dimenBaseD = 2131165374;
    public static int dimenBaseE = 2131165402;
    public static int dimenBaseF = 2131165405;
    public static int dimenBaseG = 2131165406;
    public static int dimenBaseH = 2131165407;
    public static int dimenBaseI = 2131165410;
    public static int dimenBaseJ = 2131165419;
    public static int dimenBaseK = 2131165421;
    public static int dimenBaseL = 2131165426;
    public static int dimenBaseM = 2131165431;
    public static int dimenBaseN = 2131165436;
    public static int dimenBaseO = 2131165440;
    public static int dimenBaseP = 2131165442;
    public static int dimenBaseQ = 2131165445;
    public static int dimenBaseR = 2131165450;
    public static int dimenBaseS = 2131165454;
    public static int dimenBaseT = 2131165455;
    public static int dimenBaseU = 2131165456;
    public static int dimenBaseV = 2131165457;
    public static int dimenBaseW = 2131165458;
    public static int dimenBaseX = 2131165459;
    public static int dimenBaseY = 2131165463;
    public static int dimenBaseZ = 2131165474;

    /**
     * Although the class name says dimensions, these read from R.drawable, so code using them has
     * to treat them as drawable ids.
     */
    public static int departureIcon = R.drawable.departureIcon;
    public static int arrivalIcon = R.drawable.arrivalIcon;
    public static int dateIcon = R.drawable.dateIcon;
    public static int timeIcon = R.drawable.timeIcon;
    public static int bannerImage = R.drawable.bannerImage;
    public static int c = R.drawable.c;
    public static int ic_cancel = R.drawable.ic_cancel;
    public static int ic_ticket = R.drawable.ic_ticket;
    public static int ic_support = R.drawable.ic_support;
    public static int placeIcon = R.drawable.placeIcon;
}
