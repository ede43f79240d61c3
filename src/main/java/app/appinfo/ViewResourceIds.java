/*
 * Holds forty static, non-final int fields named as view ids. Twenty have literal values and
 * twenty are copied from the generated R.id class.
 */
package app.appinfo;

import com.dormeria.R;

public final class ViewResourceIds {
    /**
     * view1 to view20 are fixed literals rather than R.id references, so they keep these values
     * even if the R class is regenerated with different ones.
     */
    public static int view1 = 2131296354;
    public static int view2 = 2131296356;
    public static int view3 = 2131296461;
    public static int view4 = 2131296464;
    public static int view5 = 2131296535;
    public static int view6 = 2131296997;
    public static int view7 = 2131297048;
    public static int view8 = 2131297072;
    public static int view9 = 2131297073;
    public static int view10 = 2131297074;
    public static int view11 = 2131297075;
    public static int view12 = 2131297076;
    public static int view13 = 2131297077;
    public static int view14 = 2131297078;
    public static int view15 = 2131297079;
    public static int view16 = 2131297080;
    public static int view17 = 2131297081;
    public static int view18 = 2131297082;
    public static int view19 = 2131297147;
    public static int view20 = 2131297281;

    /**
     * These are read from R.id when this class is initialized. Because the fields are not final,
     * any code can reassign them afterwards.
     */
    public static int includedLayout = R.id.includedLayout;
    public static int cancelButton = R.id.cancelButton;
    public static int messageText = R.id.messageText;
    public static int confirmButton = R.id.confirmButton;
    public static int container = R.id.container;
    public static int subtitleText = R.id.subtitleText;
    public static int addressInput = R.id.addressInput;
    public static int addressLayout = R.id.addressLayout;
    public static int labelText = R.id.labelText;
    public static int group = R.id.group;
    public static int contentLayout = R.id.contentLayout;
    public static int hintText = R.id.hintText;
    public static int fab = R.id.fab;
    public static int emptyText = R.id.emptyText;
    public static int primaryButton = R.id.primaryButton;
    public static int titleText = R.id.titleText;
    public static int iconView = R.id.iconView;
    public static int progressBar = R.id.progressBar;
    public static int secondaryButton = R.id.secondaryButton;
    public static int statusText = R.id.statusText;
}
