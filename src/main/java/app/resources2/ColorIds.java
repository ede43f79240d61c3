/*
 * Gathers color ids in public, non-final static int fields. The lettered colorExtra and colorBase
 * fields hold fixed integer literals. The named fields copy values from R.color when the class is
 * initialized. Because none of the fields is final, any code can reassign one, and every later
 * reader sees the new value.
 */
package app.resources2;

import com.dormeria.R;

public final class ColorIds {
    /**
     * Fixed literals that are not read from R, so nothing in this class keeps them in step if the
     * referenced values change.
     */
    public static int colorExtraA = 2131034937;
    public static int colorExtraB = 2131034947;
    public static int colorExtraC = 2131034948;
    public static int colorExtraD = 2131034949;
    public static int colorExtraE = 2131034950;
    public static int colorExtraF = 2131034951;
    public static int colorExtraG = 2131034952;
    public static int colorExtraH = 2131035296;
    public static int colorExtraI = 2131035297;
    public static int colorExtraJ = 2131035300;
    public static int colorExtraK = 2131035301;
    public static int colorExtraL = 2131035302;
    public static int colorExtraM = 2131035307;
    public static int colorExtraN = 2131035386;
    public static int colorExtraO = 2131035387;
    public static int colorExtraP = 2131035389;
    public static int colorExtraQ = 2131035398;

    /**
     * Also plain literals. In each lettered group the values rise with the letter, from
     * colorBaseA, the lowest, to colorBaseZ, the highest, all below colorExtraA.
     */
    public static int colorBaseA = 2131034141;
    public static int colorBaseB = 2131034146;
    public static int colorBaseC = 2131034147;
    public static int colorBaseD = 2131034148;
    public static int colorBaseE = 2131034149;
    public static int colorBaseF = 2131034160;
    public static int colorBaseG = 2131034224;
    public static int colorBaseH = 2131034226;
    public static int colorBaseI = 2131034229;
    public static int colorBaseJ = 2131034895;
    public static int colorBaseK = 2131034896;
    public static int colorBaseL = 2131034897;
    public static int colorBaseM = 2131034898;
    public static int colorBaseN = 2131034899;
    public static int colorBaseO = 2131034901;
    public static int colorBaseP = 2131034903;
    public static int colorBaseQ = 2131034904;
    public static int colorBaseR = 2131034905;
    public static int colorBaseS = 2131034906;
    public static int colorBaseT = 2131034907;
    public static int colorBaseU = 2131034908;
    public static int colorBaseV = 2131034909;
    public static int colorBaseW = 2131034910;
    public static int colorBaseX = 2131034911;
    public static int colorBaseY = 2131034912;
    public static int colorBaseZ = 2131034936;

    /**
     * Unlike the literals above, these take whatever values R.color holds when this class is first
     * initialized.
     */
    public static int outOfArea = R.color.outOfArea;
    public static int stop = R.color.stop;
    public static int address = R.color.address;
    public static int notificationColor = R.color.notificationColor;
    public static int defaultSubtitleColor = R.color.defaultSubtitleColor;
    public static int discountSubtitleColor = R.color.discountSubtitleColor;
    public static int balanceColor = R.color.balanceColor;
    public static int secondarySubtitleColor = R.color.secondarySubtitleColor;
    public static int routeLine = R.color.routeLine;
    public static int areaFocused = R.color.areaFocused;
    public static int areaBlurred = R.color.areaBlurred;
    public static int snackbarActionText = R.color.snackbarActionText;
    public static int delayedColor = R.color.delayedColor;
    public static int onTimeColor = R.color.onTimeColor;
    public static int selectedCardBackground = R.color.selectedCardBackground;
    public static int cardBackground = R.color.cardBackground;
    public static int selectedText = R.color.selectedText;
    public static int secondaryText = R.color.secondaryText;
    public static int primaryText = R.color.primaryText;
    public static int colorChecked = R.color.colorChecked;
    public static int colorUnchecked = R.color.colorUnchecked;
    public static int labelColor = R.color.labelColor;
    public static int valueColor = R.color.valueColor;
    public static int statusColor = R.color.statusColor;
}
