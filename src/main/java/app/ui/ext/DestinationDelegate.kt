package app.ui.ext

/** The name screens opened from a destination use for their argument delegate (kept in the arguments). */
typealias DestinationDelegate<T> = FragmentArgumentDelegate<T>
