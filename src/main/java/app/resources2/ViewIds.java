/*
 * View ids in public, non-final static ints: nine lettered fixed literals, plus named fields
 * copied when the class is initialized, most of them from the app's R.id.
 */
package app.resources2;

import com.dormeria.R;

public final class ViewIds {
    public static int viewIdA = 2131296306;
    public static int viewIdB = 2131296355;
    public static int viewIdC = 2131296747;
    public static int viewIdD = 2131296765;
    public static int viewIdE = 2131297048;
    public static int viewIdF = 2131297049;
    public static int viewIdG = 2131297050;
    public static int viewIdH = 2131297168;
    public static int viewIdI = 2131297169;

    public static int actionButton = R.id.actionButton;
    public static int optionText = R.id.optionText;
    /**
     * The only named field not taken from the app's own ids. It reads snackbar_text from the
     * Material Components library, so it matches the text view inside that library's Snackbar
     * layout.
     */
    public static int snackbarText = com.google.android.material.R.id.snackbar_text;
    public static int snackbarAction = R.id.snackbarAction;
    public static int appBarProgress = R.id.appBarProgress;
    public static int toolbar = R.id.toolbar;
    public static int progress = R.id.progress;
    public static int button = R.id.button;
    public static int text = R.id.text;
}
