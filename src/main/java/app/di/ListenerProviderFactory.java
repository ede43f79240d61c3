/*
 * Supplies a LogoutHandler to the Dagger graph. It takes a LogoutListener from its provider and
 * hands it to UserModule.provideListener, which returns that same listener under the handler type.
 */
package app.di;

import app.session.LogoutHandler;

import app.userprofile.LogoutListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ListenerProviderFactory implements Factory<LogoutHandler> {
  private final UserModule module;

  private final Provider<LogoutListener> listenerProvider;

  public ListenerProviderFactory(UserModule module,
      Provider<LogoutListener> listenerProvider) {
    this.module = module;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public LogoutHandler get() {
    return provideListener(module, listenerProvider.get());
  }

  public static ListenerProviderFactory create(UserModule module,
      Provider<LogoutListener> listenerProvider) {
    return new ListenerProviderFactory(module, listenerProvider);
  }

  public static LogoutHandler provideListener(UserModule instance,
      LogoutListener listener) {
    // checkNotNull makes a null from the module fail here, at injection time, rather than later in
    // the caller.
    return Preconditions.checkNotNull(instance.provideListener(listener));
  }
}
