package knot

import de.halfbit.knot.ActionsBuilder
import io.reactivex.Observable

/**
 * An action performer for one action type: [transform] turns the actions of that type into the
 * changes they lead to. Registered with [add].
 */
class PerformAction<A : Any, Change : Any>(
    val type: Class<A>,
    val transform: (Observable<A>) -> Observable<out Change>
)

@Suppress("UNCHECKED_CAST")
inline fun <Change : Any, Action : Any, reified A : Action> ActionsBuilder<Change, Action>.add(performAction: PerformAction<A, out Change>) {
    perform<A> { (performAction.transform(ofType(performAction.type)) as Observable<Change>) }
}
