/*
 * Dagger factory that builds a SnackbarEventSource from a provider of the snackbar message queue.
 * The provider is resolved anew on each get call, so every call yields a new source.
 */
package app.booking;

import event.ListSource;
import text2.TextRef;

public final class SnackbarEventSourceFactory implements dagger.internal.Factory<SnackbarEventSource> {
  private final javax.inject.Provider<ListSource<TextRef>> snackbarQueueProvider;

  public SnackbarEventSourceFactory(
      javax.inject.Provider<ListSource<TextRef>> snackbarQueueProvider
  ) {
    this.snackbarQueueProvider = snackbarQueueProvider;
  }

  public static SnackbarEventSourceFactory create(javax.inject.Provider<ListSource<TextRef>> snackbarQueueProvider) {
    return new SnackbarEventSourceFactory(snackbarQueueProvider);
  }

  /**
   * Being static, this builds a source straight from a queue, with no provider involved.
   */
  public static SnackbarEventSource newInstance(ListSource<TextRef> snackbarEventQueue) {
    return new SnackbarEventSource(snackbarEventQueue);
  }

  @Override
  public SnackbarEventSource get() {
    return newInstance(snackbarQueueProvider.get());
  }
}
