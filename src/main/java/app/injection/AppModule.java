/*
 * Holds the Application and an optional environment string passed in at construction, and builds
 * app-wide objects from them. It hands out the same Application as both Application and Context,
 * its Resources, a package-named SharedPreferences file, three RxJava schedulers and the coroutine
 * IO dispatcher. Each provider factory in this package calls one getter per get(), so these
 * methods run again on every request. Only the two constructor values are stored.
 */
package app.injection;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import java.util.Optional;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Scheduler;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;

public final class AppModule {
    private final Application application;
    private final Optional<String> environmentText;

    /**
     * Both arguments are checked before they are stored, and a null fails with an exception that
     * names the parameter. An empty Optional is accepted.
     */
    public AppModule(Application application, Optional<String> environmentText) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(environmentText, "environmentText");
        this.application = application;
        this.environmentText = environmentText;
    }

    public Application getApplication() {
        return application;
    }

    public Scheduler getComputationScheduler() {
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.computation();
        // Guards the library result, so a null scheduler fails here and is never injected.
        Intrinsics.checkNotNullExpressionValue(scheduler, "computation(...)");
        return scheduler;
    }

    public Context getContext() {
        // Returns the stored Application itself, so Context and Application injections get the
        // very same object.
        return application;
    }

    public CoroutineDispatcher getDispatcher() {
        // Returns the coroutine IO dispatcher, separate from the RxJava io scheduler below.
        return Dispatchers.getIO();
    }

    public Scheduler getIoScheduler() {
        Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        Intrinsics.checkNotNullExpressionValue(scheduler, "io(...)");
        return scheduler;
    }

    public Optional<String> getEnvironmentText() {
        return environmentText;
    }

    public Scheduler getMainThreadScheduler() {
        Scheduler scheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        Intrinsics.checkNotNullExpressionValue(scheduler, "mainThread(...)");
        return scheduler;
    }

    public Resources getResources2() {
        Resources resources = application.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        return resources;
    }

    /**
     * Works on the Application passed in, not the stored field; SharedPreferencesProvider supplies
     * it from its own Application provider.
     */
    public SharedPreferences getSharedPreferences2(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // Names the file after the package name, so every call with the same Application opens the
        // same preferences file in private mode.
        SharedPreferences sharedPreferences = application.getSharedPreferences(application.getPackageName(), Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        return sharedPreferences;
    }
}
