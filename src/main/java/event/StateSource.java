package event;

import functions.ValueConsumer;

import sources.DefaultStateSource;

/**
 * A state source accepts values as a ValueConsumer and emits them through observe().
 */
public interface StateSource<T> extends ValueConsumer<T>, Producer<T> {

    /**
     * Shared factory, so callers can create sources without naming DefaultStateSource.
     */
    StateSourceFactory factory = StateSourceFactory.INSTANCE;

    /**
     * The same factory under the name the Java callers use.
     */
    StateSourceFactory Companion = factory;

    /**
     * Same as factory.create().
     */
    static <T> StateSource<T> create() {
        return factory.create();
    }

    /**
     * Same as observe().
     */
    default io.reactivex.Observable<T> asObservable() {
        return observe();
    }

    final class StateSourceFactory {

        static final StateSourceFactory INSTANCE = new StateSourceFactory();

        /**
         * Each call returns a new, separate DefaultStateSource.
         */
        public final <T> StateSource<T> create() {
            return new DefaultStateSource<>();
        }

        private StateSourceFactory() {
        }
    }
}
