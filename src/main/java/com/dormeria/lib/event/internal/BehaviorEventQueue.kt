/*
 * Hands out events one at a time through a BehaviorSubject, so a late subscriber still receives
 * the current unconsumed event. Later events wait in a FIFO queue until that one is consumed. Both
 * mutating paths lock the queue so the check and the publish happen together.
 */
package com.dormeria.lib.event.internal

import com.dormeria.lib.event.Consumable
import com.dormeria.lib.event.EventQueue

import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.BehaviorSubject

import java.util.LinkedList
import java.util.Queue

internal class BehaviorEventQueue<T : Any> : EventQueue<T> {
    private val behaviorSubject = BehaviorSubject.create<Any>()
    private val eventQueue: Queue<T> = LinkedList()

    override val events: Observable<Consumable<T>> = behaviorSubject
        .ofType<Consumable<T>>()

    override fun accept(event: T) {
        synchronized(eventQueue) {
            when {
                // Queues the event while an unconsumed one is current; before any event, or after
                // EMPTY, it is published at once.
                behaviorSubject.hasEvent -> eventQueue.add(event)
                else -> behaviorSubject.onNext(event.toConsumable())
            }
        }
    }

    private val BehaviorSubject<Any>.hasEvent
        get() = hasValue() && value != EMPTY

    private fun T.toConsumable() = ConsumableWithAction(this) { onConsume() }

    private fun onConsume() {
        synchronized(eventQueue) {
            when (val next = eventQueue.poll()) {
                // EMPTY marks that nothing is pending, and ofType filters it out of events.
                null -> behaviorSubject.onNext(EMPTY)
                else -> behaviorSubject.onNext(next.toConsumable())
            }
        }
    }

    private object EMPTY
}
