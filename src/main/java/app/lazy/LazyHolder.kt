package app.lazy

// Wraps a provider function; the value is not evaluated here.
internal sealed class LazyHolder<out T : Any>(public val initializer: () -> T)
