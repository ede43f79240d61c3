package app.booking;

import event.ValueHolder;
import nx.o_2;
import text2.TextRef;

/**
 * Messages arrive wrapped in ValueHolder, not as bare TextRef values.
 */
public interface MessageStreamSource {
  o_2<ValueHolder<TextRef>> getMessageStream();
}
