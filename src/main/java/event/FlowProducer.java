/*
 * Declares a source that exposes its values as a Kotlin coroutine Flow.
 */
package event;

import kotlinx.coroutines.flow.Flow;

public interface FlowProducer<T> {
    Flow<T> observe();
}
