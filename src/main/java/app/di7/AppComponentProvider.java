/*
 * Builds a new AppComponent from four shared dependencies. Each call wires a fresh component, so
 * callers that need one instance must keep the result.
 */
package app.di7;

import app.bootstrap.BootstrapProvider;
import app.clicks.EnvironmentHolder;
import app.startup.AppDependencies;
import app.time.TimeComponent;
import kotlin.jvm.internal.Intrinsics;

public final class AppComponentProvider {

   public static final AppComponent createComponent() {
      // Setter names don't match the types they take: setConfigModule receives AppDependencies,
      // setAppModule the EnvironmentHolder.DEFAULT value, setAnalyticsModule the bootstrap
      // provider, and setPushModule the time component.
      DaggerAppComponent.AppComponentBuilder builder = DaggerAppComponent.builder()
            .setConfigModule(AppDependencies.get())
            .setAppModule(EnvironmentHolder.DEFAULT.get())
            .setAnalyticsModule(BootstrapProvider.get())
            .setPushModule(TimeComponent.get());

      AppComponent component = builder.build();
      Intrinsics.checkNotNullExpressionValue(component, "build(...)");
      return component;
   }
}
