/*
 * Serves the module's Application on each get(), and throws if the module returns null. Both
 * create and the constructor only store the module.
 */
package app.injection;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationProvider implements Factory<Application> {
  private final AppModule module;

  public ApplicationProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideApplication(module);
  }

  /**
   * Does the same as the constructor. A null module is not caught here and fails only on the first
   * get().
   */
  public static ApplicationProvider create(AppModule module) {
    return new ApplicationProvider(module);
  }

  public static Application provideApplication(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getApplication());
  }
}
