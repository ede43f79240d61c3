package app.startup;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.messaging2.MessagingCallbacks;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.x_2;

import kotlin.jvm.internal.Intrinsics;

import java.util.Optional;
import java.util.Set;

import nx.t_2;

import xz.j0_2;

/**
 * Shared accessors that startup code fills in once through the holder constant.
 */
public interface AppDependencies {
    /** The instance the application set, for Kotlin callers. */
    static AppDependencies get() {
        return holder.getDependencies();
    }

    /**
     * Every caller reaches the same holder instance, and through it the same single dependencies
     * object.
     */
    AppDependenciesHolder holder = AppDependenciesHolder.instance;

    j0_2 getDispatcherProvider();

    Set<MessagingCallbacks> getTrackingListeners();

    SharedPreferences getPreferences();

    LocationRequest getLocationRequest();

    t_2 getAppStateFlow();

    t_2 getLocationFlow();

    t_2 getBackgroundScheduler();

    Context getContext();

    Application getApplication();

    String getAppVersion();

    Resources getResources();

    Optional<String> getDeviceId();

    x_2 getFusedLocationClient2();

    final class AppDependenciesHolder {
        static final AppDependenciesHolder instance = new AppDependenciesHolder();

        public static AppDependencies dependencies;

        private AppDependenciesHolder() {}

        /**
         * Throws if setDependencies has not run yet. throwUninitializedPropertyAccessException
         * always throws, so the null return is never reached.
         */
        public final AppDependencies getDependencies() {
            AppDependencies appDependencies = AppDependenciesHolder.dependencies;

            if (appDependencies != null) {
                return appDependencies;
            }
            Intrinsics.throwUninitializedPropertyAccessException("instance");
            return null;
        }

        /**
         * Rejects null. A later call replaces the earlier value for all readers.
         */
        public final void setDependencies(AppDependencies appDependencies) {
            Intrinsics.checkNotNullParameter(appDependencies, "<set-?>");
            AppDependenciesHolder.dependencies = appDependencies;
        }
    }
}
