/*
 * Factory that returns the module's RxJava io Scheduler on each get(). A null result is rejected
 * by Dagger's Preconditions check.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class IoSchedulerProvider implements Factory<Scheduler> {
  private final AppModule module;

  public IoSchedulerProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler(module);
  }

  public static Scheduler provideIoScheduler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getIoScheduler());
  }
}
