package signals

/** The subject a store sends its one-off effects through to the view. */
typealias SignalSubject<T> = io.reactivex.subjects.PublishSubject<T>
