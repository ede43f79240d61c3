package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nx.t_2;

public final class MainThreadSchedulerProvider implements Factory<t_2> {
  private final AppModule module;

  public MainThreadSchedulerProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public t_2 get() {
    return provideMainThreadScheduler(module);
  }

  /**
   * Every get() asks the module again. Nothing is cached here, and a null result throws.
   */
  public static t_2 provideMainThreadScheduler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getMainThreadScheduler());
  }
}
