/*
 * Factory that gets the Android main-thread Scheduler from the module on every get(). Dagger's
 * Preconditions rejects a null result before it is returned.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class MainThreadSchedulerProvider implements Factory<Scheduler> {
  private final AppModule module;

  public MainThreadSchedulerProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideMainThreadScheduler(module);
  }

  public static Scheduler provideMainThreadScheduler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getMainThreadScheduler());
  }
}
