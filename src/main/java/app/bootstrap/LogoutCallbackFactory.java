/*
 * Dagger factory exposing the LogoutHandler as a LogoutListener: get() takes a handler from its
 * provider and passes it through BootstrapModule.provideLogoutListener, which returns it
 * unchanged.
 */
package app.bootstrap;

import auth.session.LogoutListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutCallbackFactory implements Factory<LogoutListener> {
  private final BootstrapModule module;

  private final Provider<LogoutHandler> logoutListenerProvider;

  public LogoutCallbackFactory(BootstrapModule module,
      Provider<LogoutHandler> logoutListenerProvider) {
    this.module = module;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public LogoutListener get() {
    return provideInstance(module, logoutListenerProvider.get());
  }

  public static LogoutCallbackFactory create(BootstrapModule module,
      Provider<LogoutHandler> logoutListenerProvider) {
    return new LogoutCallbackFactory(module, logoutListenerProvider);
  }

  public static LogoutListener provideInstance(BootstrapModule module,
      LogoutHandler logoutListener) {
    // Throws if the module returns null; otherwise the listener is the very handler the provider
    // gave.
    return Preconditions.checkNotNullFromProvides(module.provideLogoutListener(logoutListener));
  }
}
