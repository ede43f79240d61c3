package app.primer

import io.reactivex.Observable

// The names the tracking primer screen uses for the members of PrimerViewModel.

/** True while the screen waits for the user's choice (the buttons are enabled). */
val PrimerViewModel.inProgress: Observable<Boolean> get() = isInProgress()

/** True when loading the privacy policy failed and a retry is offered. */
val PrimerViewModel.done: Observable<Boolean> get() = isDone()

/** Saves the choice without tracking. */
fun PrimerViewModel.onConfirmClicked() = declineTracking()

/** Loads the privacy policy again after a failure. */
fun PrimerViewModel.onRetryClicked() = completePrimer()
