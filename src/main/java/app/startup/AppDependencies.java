package app.startup;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import app.messaging2.MessagingCallbacks;

import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.SettingsClient;

import kotlin.jvm.internal.Intrinsics;

import java.util.Optional;
import java.util.Set;

import io.reactivex.Scheduler;

import kotlinx.coroutines.CoroutineDispatcher;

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

    /** The same holder under the name the Kotlin-style callers use. */
    AppDependenciesHolder Companion = AppDependenciesHolder.instance;

    /** The same holder under the name the phone verification component reads. */
    AppDependenciesHolder HOLDER = AppDependenciesHolder.instance;

    /** The same holder under the name the failed-payments component reads. */
    AppDependenciesHolder holder10 = AppDependenciesHolder.instance;

    CoroutineDispatcher getDispatcherProvider();

    Set<MessagingCallbacks> getTrackingListeners();

    SharedPreferences getPreferences();

    LocationRequest getLocationRequest();

    Scheduler getAppStateFlow();

    Scheduler getLocationFlow();

    Scheduler getBackgroundScheduler();

    Context getContext();

    Application getApplication();

    String getAppVersion();

    Resources getResources();

    Optional<String> getDeviceId();

    SettingsClient getFusedLocationClient2();

    /** The user's ride series, kept up to date (the series detail screen reads them). */
    app.ride.series.UserSeriesRepository getUserSeriesRepository();

    /** Formats money amounts in the device's locale. */
    default app.payment2.FormatMoneyAction formatMoneyAction() {
        return new app.payment2.MoneyFormatter(java.util.Locale.getDefault());
    }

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

        /** The dependencies the application set (see getDependencies). */
        public final AppDependencies get() {
            return getDependencies();
        }

        public final AppDependencies getInstance() {
            return getDependencies();
        }

        public final AppDependencies getComponent() {
            return getDependencies();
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
