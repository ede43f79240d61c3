/*
 * Exposes a snackbar message queue as a message stream.
 */
package app.booking;

import event.ListSource;
import event.ValueHolder;
import io.reactivex.Observable;
import text2.TextRef;

public final class SnackbarEventSource implements MessageStreamSource {
  private final Observable<ValueHolder<TextRef>> snackbarEvents;
  public SnackbarEventSource(
      ListSource<TextRef> snackbarEventQueue
  ) {
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(snackbarEventQueue, "snackbarEventQueue");
    // observe is called once here, so every getMessageStream call returns the same Observable
    // instance.
    snackbarEvents = snackbarEventQueue.observe();
  }

  @Override
  public Observable<ValueHolder<TextRef>> getMessageStream() {
    return snackbarEvents;
  }
}
