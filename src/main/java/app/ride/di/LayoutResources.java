/*
 * Holds layout resource ids as static ints: two literal values and two copied from R.layout.
 */
package app.ride.di;

import com.dormeria.R;

public final class LayoutResources {

	public static int layoutOne = 2131492932;

	public static int layoutTwo = 2131492935;

	public static int constraintStub = R.layout.constraintStub;
	public static int multiInputForm = R.layout.multiInputForm;
}
