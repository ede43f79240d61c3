package app.elriro

import androidx.fragment.app.Fragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Runs one of [PaymentViewModel.getSheetRequests]'s blocks from a coroutine. The Java view model
 * hands them on as the compiled form of a suspend block (fragment, continuation), which is called
 * here with the caller's continuation.
 */
internal suspend operator fun ((Fragment, Continuation<Unit>) -> Any?).invoke(fragment: Fragment) {
    suspendCoroutineUninterceptedOrReturn<Unit> { continuation -> invoke(fragment, continuation) }
}
