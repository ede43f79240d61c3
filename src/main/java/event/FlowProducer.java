package event;

import flows.ValueFlow;

/**
 * The flow counterpart of Producer: values come through a ValueFlow.
 */
public interface FlowProducer<T> {
    ValueFlow<T> observe();
}
