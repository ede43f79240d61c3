/*
 * View resource ids held as public, non-final static ints. There are twenty-two numbered entries
 * given as literals and twenty-two named entries read from R.id when the class is initialised.
 */
package app.signup;

import com.dormeria.R;

public final class ViewIds {
	/**
	 * These literals are fixed at compile time and do not follow changes to R.id, unlike the named
	 * fields below.
	 */
	public static int viewId1 = 2131296602;
	public static int viewId2 = 2131296603;
	public static int viewId3 = 2131296664;
	public static int viewId4 = 2131296665;
	public static int viewId5 = 2131296703;
	public static int viewId6 = 2131296704;
	public static int viewId7 = 2131296713;
	public static int viewId8 = 2131296745;
	public static int viewId9 = 2131296771;
	public static int viewId10 = 2131296775;
	public static int viewId11 = 2131296776;
	public static int viewId12 = 2131296852;
	public static int viewId13 = 2131296916;
	public static int viewId14 = 2131297035;
	public static int viewId15 = 2131297051;
	public static int viewId16 = 2131297067;
	public static int viewId17 = 2131297084;
	public static int viewId18 = 2131297117;
	public static int viewId19 = 2131297162;
	public static int viewId20 = 2131297295;
	public static int viewId21 = 2131297301;
	public static int viewId22 = 2131297302;

	/**
	 * Being non-final, any code can reassign these at runtime, and every later reader then sees
	 * the new id.
	 */
	public static int firstNameInput = R.id.firstNameInput;
	public static int firstNameLayout = R.id.firstNameLayout;
	public static int lastNameInput = R.id.lastNameInput;
	public static int lastNameLayout = R.id.lastNameLayout;
	public static int startGuideline = R.id.startGuideline;
	public static int endGuideline = R.id.endGuideline;
	public static int titleText = R.id.titleText;
	public static int subtitleText = R.id.subtitleText;
	public static int emailInput = R.id.emailInput;
	public static int emailLayout = R.id.emailLayout;
	public static int maleToggle = R.id.maleToggle;
	public static int femaleToggle = R.id.femaleToggle;
	public static int termsText = R.id.termsText;
	public static int progressView = R.id.progressView;
	public static int otherToggle = R.id.otherToggle;
	public static int helperText = R.id.helperText;
	public static int scrollView = R.id.scrollView;
	public static int submitButton = R.id.submitButton;
	public static int footerText = R.id.footerText;
	public static int extraToggle = R.id.extraToggle;
	public static int labelText = R.id.labelText;
	public static int switchView = R.id.switchView;
}
