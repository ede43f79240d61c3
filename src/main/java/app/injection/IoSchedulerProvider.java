package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import nx.t_2;

public final class IoSchedulerProvider implements Factory<t_2> {
  private final AppModule module;

  public IoSchedulerProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public t_2 get() {
    return provideIoScheduler(module);
  }

  /**
   * No caching here; each get() asks the module again, and a null result throws.
   */
  public static t_2 provideIoScheduler(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getIoScheduler());
  }
}
