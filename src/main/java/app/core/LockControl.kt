/*
 * Declares a lock that is either Open or Closed, where Closed also carries Locked or Unlocked and
 * a tracking flag. Callers drive it with these requests.
 */
package app.core

import app.analytics.events.AnalyticsEvent
import io.reactivex.Observable

interface LockControl {
    enum class LockStatus {
        Locked, Unlocked
    }

    sealed class LockState {
        data class Closed(val lock: LockStatus, val withTracking: Boolean = true) : LockState()
        data object Open : LockState()
    }

    val state: Observable<LockState>
    fun open()
    fun close(withTracking: Boolean = true): Boolean

    fun observeOpen(): Observable<AnalyticsEvent>

    fun lock()
    fun unlock()
}
