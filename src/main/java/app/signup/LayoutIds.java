/*
 * Layout resource ids held as mutable static ints: two fixed literals and two read from R.layout.
 */
package app.signup;

import com.dormeria.R;

public final class LayoutIds {
	public static int layoutId1 = 2131492955;
	public static int layoutId2 = 2131493167;

	public static int registrationForm = R.layout.registrationForm;
	public static int registrationSwitch = R.layout.registrationSwitch;
}
