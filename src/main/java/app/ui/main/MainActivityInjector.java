/*
 * Assigns dependencies into MainActivity fields: injectNavigator stores the LockControl in
 * drawerRepository, and injectTracker stores the Environment in remoteConfig.
 */
package app.ui.main;

import com.dormeria.ui.screens.main.MainActivity;

import app.clicks.Environment;
import app.core.LockControl;

public final class MainActivityInjector {
    public static void injectNavigator$app_release(MainActivity instance,
        LockControl navigator) {
        instance.drawerRepository = navigator;
    }

    public static void injectTracker$app_release(MainActivity instance, Environment tracker) {
        instance.remoteConfig = tracker;
    }
}
