/*
 * Serves the module's Context, which is the Application itself, on each get(), and throws if it is
 * null.
 */
package app.injection;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextProvider implements Factory<Context> {
  private final AppModule module;

  public ContextProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  /**
   * Wraps the module without checking it, so a null module fails only when get() runs.
   */
  public static ContextProvider create(AppModule module) {
    return new ContextProvider(module);
  }

  public static Context provideContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getContext());
  }
}
