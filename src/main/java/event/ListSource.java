/*
 * Combines a value consumer with an RxJava Observable of ValueHolder wrappers. One factory
 * singleton is exposed under two constant names, factory and Companion, and create() delegates to
 * it.
 */
package event;

import functions.ValueConsumer;

import sources.DefaultListSource;

public interface ListSource<T> extends ValueConsumer<T>, Producer<ValueHolder<T>> {

    ListSourceFactory factory = ListSourceFactory.INSTANCE;

    /**
     * The same factory under the name the Java callers use.
     */
    ListSourceFactory Companion = factory;

    /**
     * Same as factory.create().
     */
    static <T> ListSource<T> create() {
        return factory.create();
    }

    /**
     * Same as observe().
     */
    default io.reactivex.Observable<ValueHolder<T>> asObservable() {
        return observe();
    }

    final class ListSourceFactory {

        static final ListSourceFactory INSTANCE = new ListSourceFactory();

        /**
         * Returns a new DefaultListSource on each call, so instances made through factory,
         * Companion or create() are always distinct objects.
         */
        public final <T> ListSource<T> create() {
            return new DefaultListSource<>();
        }

        private ListSourceFactory() {
        }
    }
}
