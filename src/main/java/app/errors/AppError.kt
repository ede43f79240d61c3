package app.errors

/** An error the app shows the user: a failed load's connectivity state with its message. */
typealias AppError = connectivity.ConnectivityState
