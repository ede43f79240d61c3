package livedata

import androidx.fragment.app.Fragment
import binding.bindObservable
import io.reactivex.Observable

/** Each value of [observable] reaches [onValue] while the fragment's view is started. */
fun <T : Any> Fragment.observe(observable: Observable<T>, onValue: (T) -> Unit) =
    viewLifecycleOwner.bindObservable(observable, onValue)
