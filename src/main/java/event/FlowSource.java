/*
 * Combines a value collector with a Flow of ValueFetcher wrappers. A static create() delegates to
 * a factory singleton with a private constructor, which returns a DefaultFlowSource.
 */
package event;

import flows.ValueCollector;

import sources.DefaultFlowSource;

public interface FlowSource<T> extends ValueCollector<T>, FlowProducer<ValueFetcher<T>> {

    FlowSourceFactory factory = FlowSourceFactory.INSTANCE;

    /**
     * Same as factory.create().
     */
    static <T> FlowSource<T> create() {
        return factory.create();
    }

    /**
     * Same as observe().
     */
    default kotlinx.coroutines.flow.Flow<ValueFetcher<T>> asFlow() {
        return observe();
    }

    final class FlowSourceFactory {

        static final FlowSourceFactory INSTANCE = new FlowSourceFactory();

        /**
         * Builds a fresh instance on every call and caches nothing, so each caller gets its own
         * source.
         */
        public final <T> FlowSource<T> create() {
            return new DefaultFlowSource<>();
        }

        private FlowSourceFactory() {
        }
    }
}
