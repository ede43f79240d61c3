package app.appinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the app name held by an [AppName].
 */
public final class AppNameFormatter {
	/**
	 * appName must be non-null, because getAppName is called on it directly.
	 */
	public static String format(AppName appName) {
		return Preconditions.checkNotNullFromProvides(appName.getAppName());
	}
}
