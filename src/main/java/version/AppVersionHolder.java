package version;

import app.startup.AppDependencies;

/**
 * The app's version name, read from the app's dependencies each time it is asked for.
 */
public final class AppVersionHolder {

    private static final AppVersionHolder INSTANCE = new AppVersionHolder();

    private AppVersionHolder() {
    }

    public static AppVersionHolder getInstance() {
        return INSTANCE;
    }

    public String getVersion() {
        return AppDependencies.get().getAppVersion();
    }
}
