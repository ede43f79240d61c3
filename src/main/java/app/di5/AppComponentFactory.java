/*
 * Builds the app component from the held AppDependencies and ApiServiceHolder; the builder's null
 * checks fail unless both are available when this runs.
 */
package app.di5;

import app.inject.ApiServiceHolder;
import app.startup.AppDependencies;
import kotlin.jvm.internal.Intrinsics;

public final class AppComponentFactory {
    public static final AppComponent createAppComponent() {
        AppComponent build = DaggerAppComponent.builder()
                .setConfig(AppDependencies.holder10.getInstance())
                .setModule(ApiServiceHolder.get())
                .build();
        Intrinsics.checkNotNullExpressionValue(build, "build(...)");
        return build;
    }
}
