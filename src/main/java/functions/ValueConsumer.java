package functions;

import io.reactivex.functions.Consumer;

/**
 * The accepting side of an event source: an RxJava Consumer whose accept throws nothing checked.
 */
public interface ValueConsumer<T> extends Consumer<T> {
    @Override
    void accept(T value);
}
