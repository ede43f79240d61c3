/*
 * Holds view id constants as non-final static ints: some are literal numbers, the rest are read
 * from R.id when the class initialises. The fragment looks up its confirm menu item with
 * items_options.
 */
package app.booking.passenger;

import com.dormeria.R;

public final class IdResourceIds {
    /**
     * The literal ids must equal the ids the inflated layouts and menu really use; a wrong
     * items_options makes findItem return null, which fails the not-null check in
     * getOptionsMenuItem.
     */
    public static int actions = 2131296354;
    public static int app_bar_layout = 2131296391;
    public static int items_options = 2131296473;
    public static int title_text_view = 2131296643;
    public static int subtitle_text_view = 2131296663;
    public static int list = 2131296733;
    public static int add_button = 2131296736;
    public static int spacer = 2131296743;
    public static int app_progress_bar = 2131296774;
    public static int icon_image_view = 2131296892;
    public static int select_button = 2131296952;
    public static int skip_button = 2131296974;
    public static int learn_more_button = 2131296975;
    public static int retry_button = 2131296976;
    public static int edit_button = 2131297071;
    public static int delete_button = 2131297215;
    public static int label_text_view = 2131297279;
    public static int space = 2131297281;

    /**
     * Because these fields are not final, reassigning one at runtime changes every later lookup
     * made through this class.
     */
    public static int content = R.id.content;
    public static int addButton = R.id.addButton;
    public static int firstIcon = R.id.firstIcon;
    public static int secondIcon = R.id.secondIcon;
    public static int firstLabel = R.id.firstLabel;
    public static int secondLabel = R.id.secondLabel;
    public static int icon = R.id.icon;
    public static int label = R.id.label;
    public static int primaryInput = R.id.primaryInput;
    public static int secondaryInput = R.id.secondaryInput;
    public static int container = R.id.container;
    public static int composeView = R.id.composeView;
    public static int pager = R.id.pager;
    public static int firstButton = R.id.firstButton;
    public static int secondButton = R.id.secondButton;
}
