package event

/** Lets callers write FlowSource.factory<T>() for FlowSource.factory.create<T>(). */
operator fun <T> FlowSource.FlowSourceFactory.invoke(): FlowSource<T> = create()
