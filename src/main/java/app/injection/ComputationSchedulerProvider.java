package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nx.t_2;

public final class ComputationSchedulerProvider implements Factory<t_2> {
  private final AppModule module;

  public ComputationSchedulerProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public t_2 get() {
    return provideComputationScheduler(module);
  }

  /**
   * The module is asked again on every get(). Nothing is cached here, and a null result throws.
   */
  public static t_2 provideComputationScheduler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getComputationScheduler());
  }
}
