package binding

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

/**
 * Lets a screen write `flow.bind { ... }`: each value of the flow reaches [onValue] while the
 * screen (its view, once it has one) is started, as [LifecycleOwner.bind] does.
 */
interface FlowBinder : LifecycleOwner {
    fun <T : Any> Flow<T>.bind(onValue: (T) -> Unit): Job = this@FlowBinder.bind(this, onValue)
}
