package app.booking;

import event.ListSource;
import event.ValueHolder;
import nx.o_2;
import text2.TextRef;

public final class SnackbarEventSource implements MessageStreamSource {
  private final o_2<ValueHolder<TextRef>> snackbarEvents;
  public SnackbarEventSource(
      ListSource<TextRef> snackbarEventQueue
  ) {
    fz.s_2.g(snackbarEventQueue, "snackbarEventQueue");
    // The stream is taken once here, so every getMessageStream call returns the same stream
    // instance.
    snackbarEvents = snackbarEventQueue.stream();
  }

  @Override
  public o_2<ValueHolder<TextRef>> getMessageStream() {
    return snackbarEvents;
  }
}
