/*
 * Publishes view ids as public static int fields that any code can reassign. Twelve hold fixed
 * literal numbers. Twelve more copy the matching R.id entries once, when this class is
 * initialised, so a later assignment to either side does not reach the other.
 */
package li;

import com.dormeria.R;

/**
 * Resource ids of this module.
 */
public final class ResourceIds {
    public static int id_7f090117 = 2131296535;
    public static int id_7f090168 = 2131296616;
    public static int id_7f090169 = 2131296617;
    public static int id_7f0901c9 = 2131296713;
    public static int id_7f0901ea = 2131296746;
    public static int id_7f0902a0 = 2131296928;
    public static int id_7f0902a1 = 2131296929;
    public static int id_7f09030f = 2131297039;
    public static int id_7f090318 = 2131297048;
    public static int id_7f09035d = 2131297117;
    public static int id_7f090377 = 2131297143;
    public static int id_7f0903d9 = 2131297241;

    /**
     * These are copied at class initialisation, so they are not compile-time constants and cannot
     * serve as switch case labels.
     */
    public static int titleText = R.id.titleText;
    public static int dividerView = R.id.dividerView;
    public static int firstLabel = R.id.firstLabel;
    public static int secondLabel = R.id.secondLabel;
    public static int thirdLabel = R.id.thirdLabel;
    public static int inputField = R.id.inputField;
    public static int inputLayout = R.id.inputLayout;
    public static int errorText = R.id.errorText;
    public static int progressBar = R.id.progressBar;
    public static int scrollContainer = R.id.scrollContainer;
    public static int submitButton = R.id.submitButton;
    public static int footerText = R.id.footerText;
}
