/*
 * Dagger factory for LogoutHandler: every get() calls BootstrapModule.createLogoutHandler, so each
 * call yields a new handler with no logout action set.
 */
package app.bootstrap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoutListenerFactory implements Factory<LogoutHandler> {
  private final BootstrapModule module;

  public LogoutListenerFactory(BootstrapModule module) {
    this.module = module;
  }

  @Override
  public LogoutHandler get() {
    return provideInstance(module);
  }

  public static LogoutListenerFactory create(BootstrapModule module) {
    return new LogoutListenerFactory(module);
  }

  public static LogoutHandler provideInstance(BootstrapModule module) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.createLogoutHandler());
  }
}
