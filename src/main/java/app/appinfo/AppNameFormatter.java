package app.appinfo;

import lx.e_2;
import lx.i_2;

/**
 * Provides the app name held by an [AppName].
 */
public final class AppNameFormatter implements e_2<String> {
	/**
	 * appName must be non-null, because getAppName is called on it directly.
	 */
	public static String format(AppName appName) {
		return i_2.e(appName.getAppName());
	}
}
