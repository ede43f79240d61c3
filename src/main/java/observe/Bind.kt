@file:JvmName("ObserveBind")

package observe

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import binding.bind as bindFlow

/** Collects the flow while this owner (a fragment's view, if it has one) is started. */
fun <T : Any> LifecycleOwner.bind(flow: Flow<T>, onValue: (T) -> Unit): Job = bindFlow(flow, onValue)
