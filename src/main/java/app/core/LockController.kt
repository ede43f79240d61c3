/*
 * Runs a small state machine for a lock that is open, closed and unlocked, or closed and locked.
 * The public methods only push request events into a serialized subject. The init block sends each
 * event type through its own pipeline, which reads the latest state from stateRelay, drops
 * transitions that are not allowed and pushes the new state back into stateRelay.
 */
package app.core

import android.annotation.SuppressLint
import app.analytics.events.AnalyticsEvent
import app.analytics.events.MenuDrawerScreen
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject

/**
 * The init subscriptions discard their Disposables, so they stay active for as long as the
 * subjects do.
 */
@SuppressLint("CheckResult")
class LockController(
    initialState: LockControl.LockState =
        LockControl.LockState.Closed(LockControl.LockStatus.Unlocked)
) : LockControl {

    private sealed class ControllerEvent {
        data object OpenEvent : ControllerEvent() {
            override fun toString(): String = "Open"
        }

        data class CloseEvent(val withTracking: Boolean) : ControllerEvent() {
            override fun toString(): String = "Close(withTracking=$withTracking)"
        }

        data object LockEvent : ControllerEvent() {
            override fun toString(): String = "Lock"
        }

        data object UnlockEvent : ControllerEvent() {
            override fun toString(): String = "Unlock"
        }
    }

    /**
     * Serialized so that requests arriving from several threads reach the pipelines one at a time.
     */
    private val events: Subject<ControllerEvent> =
        PublishSubject.create<ControllerEvent>().toSerialized()

    /**
     * Seeded with initialState, so withLatestFrom always has a state to pair with and close can
     * read value synchronously.
     */
    private val stateRelay: BehaviorSubject<LockControl.LockState> = BehaviorSubject.createDefault(initialState)

    /**
     * Repeated lock calls each push Closed(Locked) into stateRelay, but state emits it only once.
     * Closed values that differ only in withTracking compare unequal, so both are emitted.
     */
    override val state: Observable<LockControl.LockState> =
        stateRelay.toSerialized().distinctUntilChanged()

    /**
     * Example from the default state: open gives Open, close(false) gives Closed(Unlocked, false),
     * lock gives Closed(Locked), a further open is filtered out, and unlock gives
     * Closed(Unlocked).
     */
    init {

        // open
        // otevre se jenom kdyz je zavrene a odemcene
        events.ofType(ControllerEvent.OpenEvent::class.java)
            .withLatestFrom(stateRelay)
            .filter(IsUnlockedFilter)
            .map(ToOpenState)
            .subscribe(stateRelay)

        // close
        // zavre se jenom v pripade, kdyz je zamek otevrenej
        events.ofType(ControllerEvent.CloseEvent::class.java)
            .withLatestFrom(stateRelay)
            .filter(IsClosedFilter)
            .map(ToClosedUnlocked)
            .subscribe(stateRelay)

        // zamcne z jakehokoli stavu
        events.ofType(ControllerEvent.LockEvent::class.java)
            .map(ToClosedLocked)
            .subscribe(stateRelay)

        // odemkne z closed na closed
        events.ofType(ControllerEvent.UnlockEvent::class.java)
            .withLatestFrom(stateRelay)
            .filter(IsLockedFilter)
            .map(ToClosedUnlockedNoTrack)
            .subscribe(stateRelay)

    }

    override fun open() {
        events.onNext(ControllerEvent.OpenEvent)
    }

    /**
     * Answers from the state at call time. The close pipeline checks again against the latest
     * state when the event arrives.
     */
    override fun close(withTracking: Boolean): Boolean {
        return if (stateRelay.value == LockControl.LockState.Open) {
            events.onNext(ControllerEvent.CloseEvent(withTracking))
            true
        } else {
            false
        }
    }

    /**
     * Reads the unfiltered relay, and BehaviorSubject replays its current value, so subscribing
     * while Open emits once immediately.
     */
    override fun observeOpen(): Observable<AnalyticsEvent> =
        stateRelay
            .ofType(LockControl.LockState.Open::class.java)
            .map { MenuDrawerScreen.INSTANCE }

    /**
     * This pipeline has no filter, so lock also closes an open lock in one step.
     */
    override fun lock() {
        events.onNext(ControllerEvent.LockEvent)
    }

    override fun unlock() {
        events.onNext(ControllerEvent.UnlockEvent)
    }


    /**
     * Open casts to null, and null never equals Unlocked, so opening is rejected while the lock is
     * already Open or is Locked.
     */
    private object IsUnlockedFilter : (Pair<ControllerEvent.OpenEvent, LockControl.LockState>) -> Boolean {
        override fun invoke(s: Pair<ControllerEvent.OpenEvent, LockControl.LockState>): Boolean {
            val lockState = s.second as? LockControl.LockState.Closed
            return lockState?.lock == LockControl.LockStatus.Unlocked
        }
    }

    private object ToOpenState : (Pair<ControllerEvent.OpenEvent, LockControl.LockState>) -> LockControl.LockState.Open {
        override fun invoke(it: Pair<ControllerEvent.OpenEvent, LockControl.LockState>): LockControl.LockState.Open =
            LockControl.LockState.Open
    }

    private object IsClosedFilter : (Pair<ControllerEvent.CloseEvent, LockControl.LockState>) -> Boolean {
        override fun invoke(s: Pair<ControllerEvent.CloseEvent, LockControl.LockState>): Boolean =
            s.second is LockControl.LockState.Open
    }

    /**
     * Carries the caller's withTracking into the new state.
     */
    private object ToClosedUnlocked : (Pair<ControllerEvent.CloseEvent, LockControl.LockState>) -> LockControl.LockState.Closed {
        override fun invoke(it: Pair<ControllerEvent.CloseEvent, LockControl.LockState>) =
            LockControl.LockState.Closed(LockControl.LockStatus.Unlocked, it.first.withTracking)
    }

    private object ToClosedLocked : (ControllerEvent.LockEvent) -> LockControl.LockState.Closed {
        override fun invoke(it: ControllerEvent.LockEvent) =
            LockControl.LockState.Closed(LockControl.LockStatus.Locked)
    }

    /**
     * Unlock applies only to Closed(Locked); requests made while Open or Closed(Unlocked) are
     * dropped.
     */
    private object IsLockedFilter : (Pair<ControllerEvent.UnlockEvent, LockControl.LockState>) -> Boolean {
        override fun invoke(s: Pair<ControllerEvent.UnlockEvent, LockControl.LockState>): Boolean {
            val lockState = s.second as? LockControl.LockState.Closed
            return lockState?.lock == LockControl.LockStatus.Locked
        }
    }

    private object ToClosedUnlockedNoTrack : (Pair<ControllerEvent.UnlockEvent, LockControl.LockState>) -> LockControl.LockState.Closed {
        override fun invoke(it: Pair<ControllerEvent.UnlockEvent, LockControl.LockState>) =
            LockControl.LockState.Closed(LockControl.LockStatus.Unlocked)
    }
}
