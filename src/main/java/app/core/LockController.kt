package app.core

import android.annotation.SuppressLint
import app.analytics.events.AnalyticsEvent
import app.analytics.events.MenuDrawerScreen
import ny.a
import nx.o_2
import py.a_2
import py.b_2
import py.d_2

/**
 * The chains built in init are not kept, which the CheckResult lint check would otherwise flag.
 */
@SuppressLint("CheckResult")
class LockController(
    initialState: LockControl.LockState =
        LockControl.LockState.Closed(LockControl.LockStatus.Unlocked)
) : LockControl {

    /**
     * The toString overrides give fixed short labels; only CloseEvent's includes its flag.
     */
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

    private val events: d_2<ControllerEvent> =
        b_2.E0<ControllerEvent>().C0()

    private val stateRelay: a_2<LockControl.LockState> = a_2.F0(initialState)

    override val state: o_2<LockControl.LockState> =
        stateRelay.C0().u()

    /**
     * Only Lock ignores the current state; Open, Close and Unlock each pass only from one state
     * and are otherwise dropped.
     */
    init {

        // open
        // otevre se jenom kdyz je zavrene a odemcene
        events.a0(ControllerEvent.OpenEvent::class.java)
            .a(stateRelay)
            .G(IsUnlockedFilter)
            .U(ToOpenState)
            .g(stateRelay)

        // close
        // zavre se jenom v pripade, kdyz je zamek otevrenej
        events.a0(ControllerEvent.CloseEvent::class.java)
            .a(stateRelay)
            .G(IsClosedFilter)
            .U(ToClosedUnlocked)
            .g(stateRelay)

        // zamcne z jakehokoli stavu
        events.a0(ControllerEvent.LockEvent::class.java)
            .U(ToClosedLocked)
            .g(stateRelay)

        // odemkne z closed na closed
        events.a0(ControllerEvent.UnlockEvent::class.java)
            .a(stateRelay)
            .G(IsLockedFilter)
            .U(ToClosedUnlockedNoTrack)
            .g(stateRelay)

    }

    override fun open() {
        events.e(ControllerEvent.OpenEvent)
    }

    override fun close(withTracking: Boolean): Boolean {
        // Returns false and sends nothing unless the state equals Open; the Close filter then
        // checks for Open again.
        return if (stateRelay.G0() == LockControl.LockState.Open) {
            events.e(ControllerEvent.CloseEvent(withTracking))
            true
        } else {
            false
        }
    }

    /**
     * The lambda ignores its input, so every value passed on becomes MenuDrawerScreen.
     */
    override fun observeOpen(): o_2<AnalyticsEvent> =
        stateRelay
            .a0(LockControl.LockState.Open::class.java)
            .U { MenuDrawerScreen }

    override fun lock() {
        events.e(ControllerEvent.LockEvent)
    }

    override fun unlock() {
        events.e(ControllerEvent.UnlockEvent)
    }


    /**
     * Open is rejected here because the cast gives null and null never equals Unlocked.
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
     * This is the only transition that takes withTracking from the caller.
     */
    private object ToClosedUnlocked : (Pair<ControllerEvent.CloseEvent, LockControl.LockState>) -> LockControl.LockState.Closed {
        override fun invoke(it: Pair<ControllerEvent.CloseEvent, LockControl.LockState>) =
            LockControl.LockState.Closed(LockControl.LockStatus.Unlocked, it.first.withTracking)
    }

    /**
     * Takes the event alone, so locking from Open goes straight to Closed(Locked) with
     * withTracking true.
     */
    private object ToClosedLocked : (ControllerEvent.LockEvent) -> LockControl.LockState.Closed {
        override fun invoke(it: ControllerEvent.LockEvent) =
            LockControl.LockState.Closed(LockControl.LockStatus.Locked)
    }

    /**
     * Open gives null from the cast, so unlock does nothing while open.
     */
    private object IsLockedFilter : (Pair<ControllerEvent.UnlockEvent, LockControl.LockState>) -> Boolean {
        override fun invoke(s: Pair<ControllerEvent.UnlockEvent, LockControl.LockState>): Boolean {
            val lockState = s.second as? LockControl.LockState.Closed
            return lockState?.lock == LockControl.LockStatus.Locked
        }
    }

    /**
     * withTracking keeps its default of true here.
     */
    private object ToClosedUnlockedNoTrack : (Pair<ControllerEvent.UnlockEvent, LockControl.LockState>) -> LockControl.LockState.Closed {
        override fun invoke(it: Pair<ControllerEvent.UnlockEvent, LockControl.LockState>) =
            LockControl.LockState.Closed(LockControl.LockStatus.Unlocked)
    }
}
