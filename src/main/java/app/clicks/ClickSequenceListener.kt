/*
 * Fires an action when the clicks on a view form an expected short/long pattern that starts after
 * a pause and ends quickly enough. Both listener callbacks push a click type into one subject,
 * whose pipeline tags each click with the time since the one before it and slides a window over
 * the last N clicks. Each window must pass three filters in turn before the action runs, so each
 * matching click can trigger at most one action.
 */
package app.clicks

import android.annotation.SuppressLint
import android.view.View
import java.time.Duration
import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.Timed

@SuppressLint("CheckResult")
internal class ClickSequenceListener(
    private val expectedClickSequence: List<ClickType>,
    private val firstClickIsolationTime: Duration,
    private val clickSequenceTimeWindow: Duration,
    timingScheduler: Scheduler = Schedulers.computation(),
    action: () -> Unit
) : View.OnClickListener, View.OnLongClickListener {

    private val clickSubject = io.reactivex.subjects.PublishSubject.create<ClickType>()

    init {
        require(expectedClickSequence.size >= 2) {
            "expectedClickSequence must contain at least two items"
        }
        require(firstClickIsolationTime > Duration.ZERO) { "firstClickIsolationTime must be positive" }
        require(clickSequenceTimeWindow > Duration.ZERO) { "clickSequenceTimeWindow must be positive" }
    }

    /**
     * The gap for each click is measured from the previous click, or from subscription for the
     * very first one, and a window is only checked once N clicks exist. For example, with an
     * expected sequence of [Short, Long], an isolation time of 1000 ms and a time window of 500
     * ms, gaps of [1500, 300] ms pass all three checks.
     */
    init {
        clickSubject
            .timeInterval(timingScheduler)
            .buffer(expectedClickSequence.size, 1) // N elements, shift 1
            .filter(::clickSequenceMatches)
            .filter(::firstClickIsIsolated)
            .filter(::clicksAreWithinTimeWindow)
            .subscribe { action() }
    }

    private fun clickSequenceMatches(clickSequence: List<Timed<ClickType>>): Boolean {
        return clickSequence
            .map { it.value() }
            .equals(expectedClickSequence)
    }

    /**
     * Adds up only the gaps before the second to last clicks, so the pause before the first click
     * does not count toward the window. For example, gaps of [1500, 200, 250] ms sum to 450 ms.
     */
    private fun clicksAreWithinTimeWindow(clickSequence: List<Timed<ClickType>>): Boolean {
        return clickSequence.drop(1) // ignore first element
            .map { e -> Duration.ofMillis(e.time()) }
            .reduce(Duration::plus)
            .let { clickSequenceDelay -> clickSequenceDelay < clickSequenceTimeWindow }
    }

    /**
     * The gap here must be strictly longer than the isolation time, so a pause exactly equal to it
     * fails.
     */
    private fun firstClickIsIsolated(clickSequence: List<Timed<ClickType>>): Boolean {
        return Duration.ofMillis(clickSequence.first().time()) > firstClickIsolationTime
    }

    override fun onClick(view: View) {
        clickSubject.onNext(ClickType.Short)
    }

    override fun onLongClick(view: View): Boolean {
        clickSubject.onNext(ClickType.Long)
        // Returning true consumes the long press, so Android does not also deliver a short click
        // for it.
        return true
    }

}
