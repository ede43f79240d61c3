package event

/** A [ValueFetcher] under the name the Compose screens give the events of a consumable queue. */
typealias ConsumableEvent<T> = ValueFetcher<T>
