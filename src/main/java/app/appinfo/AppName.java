/*
 * Immutable holder of an app name string, read through getAppName().
 */
package app.appinfo;

public final class AppName {
	public AppName(String appName) {
		super();
		this.appName = appName;
	}

	public final String getAppName() {
		return appName;
	}

	private final String appName;
}
