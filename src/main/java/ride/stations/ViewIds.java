/*
 * Collects view ids as public static int fields. Twenty-three hold literal numbers, and the other
 * twenty-three copy their values from R.id when the class is initialized. None of the fields are
 * final, so any code can overwrite them.
 */
package ride.stations;

import com.dormeria.R;

// Field names carry the hexadecimal resource id they hold.
public final class ViewIds {

    /**
     * Literal values stay as written and do not follow changes to the resource ids. If those ids
     * are renumbered, these fields must be updated by hand.
     */
    public static int viewId7f090062 = 2131296354;

    public static int viewId7f0900f6 = 2131296502;

    public static int viewId7f090117 = 2131296535;

    public static int viewId7f09012a = 2131296554;

    public static int viewId7f090144 = 2131296580;

    public static int viewId7f090162 = 2131296610;

    public static int viewId7f0901bd = 2131296701;

    public static int viewId7f0901de = 2131296734;

    public static int viewId7f0901df = 2131296735;

    public static int viewId7f0901eb = 2131296747;

    public static int viewId7f0901f0 = 2131296752;

    public static int viewId7f090219 = 2131296793;

    public static int viewId7f09027e = 2131296894;

    public static int viewId7f0902fb = 2131297019;

    public static int viewId7f090357 = 2131297111;

    public static int viewId7f090358 = 2131297112;

    public static int viewId7f0903a9 = 2131297193;

    public static int viewId7f0903aa = 2131297194;

    public static int viewId7f0903ab = 2131297195;

    public static int viewId7f0903c7 = 2131297223;

    public static int viewId7f0903ca = 2131297226;

    public static int viewId7f09041c = 2131297308;

    public static int viewId7f090433 = 2131297331;

    /**
     * Copied from R.id once, when the class is initialized. A later assignment by other code would
     * replace the value for every reader.
     */
    public static int detailTitle = R.id.detailTitle;
    public static int detailSubtitle = R.id.detailSubtitle;
    public static int detailIcon = R.id.detailIcon;
    public static int detailValue = R.id.detailValue;
    public static int detailLabel = R.id.detailLabel;
    public static int detailFooter = R.id.detailFooter;
    public static int summaryPrimaryText = R.id.summaryPrimaryText;
    public static int guideline = R.id.guideline;
    public static int contentLayout = R.id.contentLayout;
    public static int summarySecondaryText = R.id.summarySecondaryText;
    public static int summaryIcon = R.id.summaryIcon;
    public static int infoText = R.id.infoText;
    public static int summaryFooter = R.id.summaryFooter;
    public static int screenTitle = R.id.screenTitle;
    public static int headerLayout = R.id.headerLayout;
    public static int backIcon = R.id.backIcon;
    public static int recyclerView = R.id.recyclerView;
    public static int refreshLayout = R.id.refreshLayout;
    public static int overlayImage = R.id.overlayImage;
    public static int appBar = R.id.appBar;
    public static int toolbar = R.id.toolbar;
    public static int tabLayout = R.id.tabLayout;
    public static int viewPager = R.id.viewPager;
}
