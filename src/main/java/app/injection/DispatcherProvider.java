package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import xz.j0_2;

public final class DispatcherProvider implements Factory<j0_2> {
  private final AppModule module;

  public DispatcherProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public j0_2 get() {
    return provideDispatcher(module);
  }

  /**
   * Nothing is cached; each get() calls the module again, and a null result throws.
   */
  public static j0_2 provideDispatcher(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getDispatcher());
  }
}
