/*
 * Contract for a stream of text messages, each wrapped in a ValueHolder.
 */
package app.booking;

import event.ValueHolder;
import io.reactivex.Observable;
import text2.TextRef;

public interface MessageStreamSource {
  Observable<ValueHolder<TextRef>> getMessageStream();
}
