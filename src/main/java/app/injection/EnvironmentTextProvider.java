/*
 * Serves the module's Optional environment string on each get(). The null check applies to the
 * Optional object, so an empty Optional passes through unchanged.
 */
package app.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.Optional;

public final class EnvironmentTextProvider implements Factory<Optional<String>> {
  private final AppModule module;

  public EnvironmentTextProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Optional<String> get() {
    return provideEnvironmentText(module);
  }

  public static EnvironmentTextProvider create(AppModule module) {
    return new EnvironmentTextProvider(module);
  }

  /**
   * Throws only if the module returns a null Optional reference, never for an absent value.
   */
  public static Optional<String> provideEnvironmentText(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.getEnvironmentText());
  }
}
