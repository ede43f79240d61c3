/*
 * Factory that asks the module for its computation Scheduler on every get(). Dagger's
 * Preconditions check throws if the module returns null.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class ComputationSchedulerProvider implements Factory<Scheduler> {
  private final AppModule module;

  public ComputationSchedulerProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideComputationScheduler(module);
  }

  public static Scheduler provideComputationScheduler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getComputationScheduler());
  }
}
