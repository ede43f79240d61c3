/*
 * Factory that returns the module's coroutine IO dispatcher on every get(). Dagger's not-null
 * check is applied to the result before it is handed out.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatcherProvider implements Factory<CoroutineDispatcher> {
  private final AppModule module;

  public DispatcherProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideDispatcher(module);
  }

  public static CoroutineDispatcher provideDispatcher(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getDispatcher());
  }
}
