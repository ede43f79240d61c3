package event;

import io.reactivex.Observable;

/**
 * Anything that exposes its values as an Observable stream.
 */
public interface Producer<T> {
    Observable<T> observe();
}
