/*
 * Collects view ids as mutable static ints: one block of literal numbers and one block read from
 * R.id when the class initializes.
 */
package app.session;

import com.dormeria.R;

public final class ViewIds {

    /**
     * These are literals, so they keep their numbers when R is regenerated. A change to the
     * resources does not update them.
     */
    public static int viewIdA = 2131296354;
    public static int viewIdB = 2131296392;
    public static int viewIdC = 2131296536;
    public static int viewIdD = 2131296810;
    public static int viewIdE = 2131296811;
    public static int viewIdF = 2131296812;
    public static int viewIdG = 2131296813;
    public static int viewIdH = 2131296915;
    public static int viewIdI = 2131297036;
    public static int viewIdJ = 2131297037;
    public static int viewIdK = 2131297038;
    public static int viewIdL = 2131297066;
    public static int viewIdM = 2131297068;
    public static int viewIdN = 2131297095;
    public static int viewIdO = 2131297117;
    public static int viewIdP = 2131297214;
    public static int viewIdQ = 2131297225;
    public static int viewIdR = 2131297282;
    public static int viewIdS = 2131297304;
    public static int viewIdT = 2131297305;
    public static int viewIdU = 2131297306;
    /**
     * Only the static fields carry data. The public constructor creates an instance that holds no
     * state.
     */
    public ViewIds() {
    }

    /**
     * These copy R.id values during class initialization, so they follow the generated ids. Being
     * non-final, any code can reassign them afterwards.
     */
    public static int header = R.id.header;
    public static int spacer = R.id.spacer;
    public static int switchSection = R.id.switchSection;
    public static int textSection = R.id.textSection;
    public static int title = R.id.title;
    public static int scroll = R.id.scroll;
    public static int toggleSection = R.id.toggleSection;
    public static int footerSection = R.id.footerSection;
    /**
     * The fields from here on sit in groups that share a name prefix: the switch pair, switchRow,
     * progress, textPair and footer.
     */
    public static int firstSwitch = R.id.firstSwitch;
    public static int secondSwitch = R.id.secondSwitch;
    public static int switchPairDescription = R.id.switchPairDescription;
    public static int switchRowTitle = R.id.switchRowTitle;
    public static int switchRowSubtitle = R.id.switchRowSubtitle;
    public static int switchRowSwitch = R.id.switchRowSwitch;
    public static int progressTitle = R.id.progressTitle;
    public static int progressSwitch = R.id.progressSwitch;
    public static int progressSubtitle = R.id.progressSubtitle;
    public static int textPairTitle = R.id.textPairTitle;
    public static int textPairSubtitle = R.id.textPairSubtitle;
    public static int footerLabel = R.id.footerLabel;
    public static int footerToggle = R.id.footerToggle;
}
