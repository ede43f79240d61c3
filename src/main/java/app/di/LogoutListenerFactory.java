/*
 * Supplies a LogoutListener through UserModule.provideLogoutListener. That method constructs a new
 * listener on each call, so each get() here returns a distinct instance.
 */
package app.di;

import app.userprofile.LogoutListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoutListenerFactory implements Factory<LogoutListener> {
  private final UserModule module;

  public LogoutListenerFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public LogoutListener get() {
    return provideLogoutListener(module);
  }

  public static LogoutListenerFactory create(UserModule module) {
    return new LogoutListenerFactory(module);
  }

  public static LogoutListener provideLogoutListener(UserModule instance) {
    return Preconditions.checkNotNull(instance.provideLogoutListener());
  }
}
