/*
 * Holds two literal integers and two menu ids copied from R.menu as static ints.
 */
package app.ride.di;

import com.dormeria.R;

public final class StyleResources {

	public static int styleOne = 2131623937;

	public static int styleTwo = 2131623938;

	public static int addCardToolbar = R.menu.addCardToolbar;
	public static int elriRo = R.menu.elriRo;
}
