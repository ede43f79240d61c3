package app.util.optional

import java.util.Optional

/** No value means the user has not decided yet. */
val Optional<Boolean>.isDecisionPending: Boolean get() = !isPresent

/** The decision, or null while it is pending. */
val Optional<Boolean>.optionalBoolean: Boolean? get() = orElse(null)
