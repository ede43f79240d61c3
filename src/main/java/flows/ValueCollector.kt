package flows

import kotlinx.coroutines.flow.FlowCollector

/**
 * The collecting side of an event source: values are handed in with the suspending emit.
 */
interface ValueCollector<T> : FlowCollector<T>
