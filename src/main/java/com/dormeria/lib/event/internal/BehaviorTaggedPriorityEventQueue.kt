/*
 * Keeps one current event in head, visible to subscribers until it is consumed, and parks the
 * others in a PriorityQueue, so the next one published is the least by its ordering. Consuming the
 * current event runs next(), and a tagged event replaces any older event with the same tag. Every
 * mutation locks on this, and because that lock is reentrant removeByTag can run inside accept.
 */
package com.dormeria.lib.event.internal

import com.dormeria.lib.event.Consumable
import com.dormeria.lib.event.PrioritizedTaggedEvent
import com.dormeria.lib.event.TaggedPriorityEventQueue

import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.BehaviorSubject

import java.util.PriorityQueue
import java.util.Queue

class BehaviorTaggedPriorityEventQueue<T : Any> : TaggedPriorityEventQueue<T> {
    private val head = BehaviorSubject
        .createDefault<HeadElement<T>>(Absent)
    private val tail: Queue<PrioritizedTaggedEvent<T>> = PriorityQueue()

    override val events: Observable<Consumable<T>> = head
        .ofType<Consumable<T>>()

    override fun accept(event: PrioritizedTaggedEvent<T>): Unit =
        synchronized(this) {
            // Must run before head is checked, because the removal may consume the head and free
            // the slot for this event.
            event.tag?.let { removeByTag(it) }

            when (head.value!!) {
                Absent -> head.onNext(event.toConsumable())
                is TaggedConsumable<T> -> tail.add(event)
            }
        }

    private fun PrioritizedTaggedEvent<T>.toConsumable() = TaggedConsumable(value, tag) { next() }

    private fun next() =
        synchronized(this) {
            when (val next = tail.poll()) {
                // Absent keeps head non-null, so value!! is safe to call, and ofType hides Absent
                // from events.
                null -> head.onNext(Absent)
                else -> head.onNext(next.toConsumable())
            }
        }

    override fun removeByTag(tag: Any): Unit =
        synchronized(this) {
            tail.removeIf { tag == it.tag }

            when (val head = head.value!!) {
                Absent -> {
                }
                is TaggedConsumable<*> -> {
                    if (head.tag == tag) {
                        head.consume()
                    }
                }
            }
        }
}
