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
