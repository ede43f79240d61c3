package event;

import reactive.Observable2;

/**
 * Anything that exposes its values as an Observable2 stream.
 */
public interface Producer<T> {
    Observable2<T> observe();
}
