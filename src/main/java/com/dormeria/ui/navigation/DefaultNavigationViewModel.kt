/*
 * Drives app navigation as a Knot state machine. Public methods turn calls into Change values, and
 * a reducer maps each Change against the current State (Splashing or Ready) to a new State plus
 * optional Actions; action handlers then turn those Actions into a timer, workflow detection or
 * navigation commands. Splash ends only once both the delay timer and workflow detection have
 * finished, after which Ready tracks a stack of workflows, each with a screen count. Commands
 * reach bufferingNavigationProcessor on the main thread; start attaches a processor and stop
 * detaches it. Deep-link intents either replace workflows at once or are held as
 * pendingDestination until the current workflow finishes.
 */
package com.dormeria.ui.navigation

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import com.dormeria.lib.knot.enableLogging
import com.dormeria.lib.navigator.deeplink.DeepLinkParser
import com.dormeria.lib.navigator.destination.Destination
import com.dormeria.ui.navigation.actions.DetectWorkflowAction
import com.dormeria.ui.navigation.model.Action
import com.dormeria.ui.navigation.model.Action.DetectWorkflow
import com.dormeria.ui.navigation.model.Action.SendCommand
import com.dormeria.ui.navigation.model.Action.StartSplashDelay
import com.dormeria.ui.navigation.model.Change
import com.dormeria.ui.navigation.model.State
import de.halfbit.knot.Knot
import de.halfbit.knot.knot
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The main-looper Handler, the thread check, the computation scheduler and the two-second delay
 * are constructor parameters with defaults, so another scheduler or thread check can be passed in,
 * for example to advance the splash timer by hand.
 */
@Suppress("LongMethod")
class DefaultNavigationViewModel(
    private val detectWorkflow: DetectWorkflowAction,
    private val deepLinkParser: DeepLinkParser,
    private val savedStateHandle: SavedStateHandle,
    private val mainHandler: Handler = Handler(Looper.getMainLooper()),
    private val isMainThread: () -> Boolean = { Thread.currentThread() == Looper.getMainLooper().thread },
    private val delayScheduler: Scheduler = Schedulers.computation(),
    private val delaySec: Long = 2L
) : NavigationViewModel() {

    // Gets the same isMainThread check that the SendCommand watcher uses; its delegate is set in
    // start and cleared in stop.
    private val bufferingNavigationProcessor = BufferingNavigationProcessor(isMainThread)

    // Every public method below only feeds a Change into knot.change, so all state updates go
    // through the single reduce block here.
    private val knot: Knot<State, Change> = knot<State, Change, Action> {
        enableLogging("Navigation")

        state { knotState() }

        changes {
            // Each branch returns an effect: `.only` keeps the new state with no action, while
            // `state + action` also dispatches that action to the handlers in the actions block.
            reduce { change ->
                val state = this
                when (change) {
                    Change.Start ->
                        if (state is State.Splashing && !state.started) {
                            // The started flag makes Start act once: the first Start launches the
                            // splash timer and workflow detection together, and later Start calls,
                            // such as from a second start(), leave the state unchanged.
                            state.copy(started = true) + StartSplashDelay +
                                DetectWorkflow
                        } else {
                            state.only
                        }
                    // The splash ends when the second of the two events arrives, timer or
                    // detection. If detection already stored startDestination, the state moves to
                    // Ready now; otherwise the state only records that the delay passed, so that
                    // WorkflowDetected can finish the transition.
                    Change.SplashDelayPassed ->
                        when (state) {
                            is State.Splashing ->
                                if (state.startDestination != null) {
                                    moveToReadyState(
                                        startDestination = state.startDestination,
                                        intentDestination = state.intentDestination
                                    )
                                } else {
                                    state.copy(splashDelayPassed = true).only
                                }
                            else ->
                                state.unexpected(change)
                        }
                    // A connectivity failure only sets the flag. workflowConnectivityError exposes
                    // it, and retryDetectWorkflow sends Change.DetectWorkflow, which clears the
                    // flag and restarts detection.
                    Change.WorkflowConnectivityFailed ->
                        when (state) {
                            is State.Splashing ->
                                state.copy(connectivityFailed = true).only
                            is State.Ready ->
                                state.copy(connectivityFailed = true).only
                        }
                    Change.DetectWorkflow ->
                        when (state) {
                            is State.Splashing ->
                                state.copy(connectivityFailed = false) +
                                    DetectWorkflow
                            is State.Ready ->
                                state.copy(connectivityFailed = false) +
                                    DetectWorkflow
                        }
                    is Change.WorkflowDetected ->
                        when (state) {
                            is State.Splashing -> {
                                // Precedence for the first workflow: a deep-link destination wins
                                // over the detected one, which wins over a new Ride.Creation. For
                                // example, a null intent and a null detected destination give
                                // Ride.Creation().
                                val destination = state.intentDestination
                                    ?: change.destination
                                    ?: Destination.Ride.Creation()
                                if (state.splashDelayPassed) {
                                    moveToReadyState(
                                        startDestination = destination,
                                        intentDestination = state.intentDestination
                                    )
                                } else {
                                    state.copy(startDestination = destination).only
                                }
                            }
                            is State.Ready -> {
                                // In Ready, a detection result decides what comes after the
                                // current workflow. A null destination pops the top workflow, or
                                // replaces everything with Ride.Creation when only one workflow is
                                // left; a root workflow replaces the whole stack; otherwise only
                                // the top workflow is swapped.
                                val newDestination = change.destination
                                if (newDestination == null) {
                                    when {
                                        state.workflows.size > 1 -> popWorkflow(state)
                                        else -> replaceAllWorkflows(state, Destination.Ride.Creation())
                                    }
                                } else if (change.isRootWorkflow) {
                                    replaceAllWorkflows(state, newDestination)
                                } else {
                                    // A non-root result swaps only the top entry, keeping the
                                    // workflows below it in the stack.
                                    state.copy(
                                        workflows = replaceTop(
                                            state.workflows,
                                            newDestination
                                        )
                                    ) + replaceWorkflowAction(
                                        newDestination
                                    )
                                }
                            }
                        }
                    is Change.StartWorkflow ->
                        when (state) {
                            is State.Ready ->
                                state.copy(workflows = push(state.workflows, change.destination)) +
                                    pushWorkflowAction(change.destination)
                            else ->
                                error("Unexpected $change in $state")
                        }
                    is Change.NavigateToDestination ->
                        when (state) {
                            is State.Ready ->
                                state.copy(workflows = increaseTopScreenCount(state.workflows)) +
                                    pushDestinationAction(change.destination)
                            else ->
                                error("Unexpected $change in $state")
                        }
                    is Change.NavigateToFragment ->
                        when (state) {
                            is State.Ready ->
                                state.copy(workflows = increaseTopScreenCount(state.workflows)) +
                                    pushFragmentAction(change.fragment)
                            else ->
                                error("Unexpected $change in $state")
                        }
                    // Finishing a workflow with no held deep link re-runs detection, and its
                    // WorkflowDetected result picks the next workflow. With a held destination,
                    // the other workflows are dropped, the top one is replaced by it, and
                    // pendingDestination is cleared so it is applied only once. In Splashing this
                    // change is ignored.
                    Change.FinishWorkflow ->
                        when (state) {
                            is State.Ready -> {
                                val pendingDestination = state.pendingDestination
                                if (pendingDestination == null) {
                                    state + DetectWorkflow
                                } else {
                                    state.copy(
                                        workflows = replaceTop(
                                            removeAllExceptTop(state.workflows),
                                            pendingDestination
                                        ),
                                        pendingDestination = null
                                    ) + replaceAllWorkflowsAction(pendingDestination)
                                }
                            }
                            else -> state.only
                        }
                    // No action is emitted here; only the tracked workflow list shrinks to its top
                    // entry.
                    Change.ClearOtherWorkflows ->
                        when (state) {
                            is State.Ready ->
                                state.copy(
                                    workflows = removeAllExceptTop(
                                        state.workflows
                                    )
                                ).only
                            else ->
                                error("Unexpected $change in $state")
                        }
                    // Back pops a fragment while the top workflow has more than one screen. On its
                    // last screen, back pops the workflow if others exist and otherwise finishes
                    // the activity. For example, screens 3 becomes 2 with PopFragment, while
                    // screens 1 with two workflows goes to popWorkflow. During the splash, back
                    // always finishes the activity.
                    Change.NavigateBack ->
                        when (state) {
                            is State.Ready -> {
                                val currentWorkflow = state.workflows.getTop()
                                when {
                                    currentWorkflow.screens == 1 ->
                                        when {
                                            state.workflows.size > 1 -> popWorkflow(state)
                                            else ->
                                                state + NavigationProcessor.Command.FinishActivity.toAction()
                                        }
                                    else ->
                                        state.copy(
                                            workflows = decreaseTopScreenCount(
                                                state.workflows
                                            )
                                        ) + NavigationProcessor.Command.PopFragment.toAction()
                                }
                            }
                            is State.Splashing ->
                                state + NavigationProcessor.Command.FinishActivity.toAction()
                        }
                    is Change.ReplaceWithFragment ->
                        when (state) {
                            is State.Ready ->
                                state + replaceTopFragmentAction(change.fragment)
                            else ->
                                error("Unexpected $change in $state")
                        }
                    is Change.ReplaceWithDestination ->
                        when (state) {
                            is State.Ready ->
                                state + replaceTopDestinationAction(change.destination)
                            else ->
                                error("Unexpected $change in $state")
                        }
                    is Change.ReplaceAllWorkflows ->
                        when (state) {
                            is State.Splashing ->
                                state.copy(
                                    startDestination = change.destination
                                ) + (if (state.splashDelayPassed) DetectWorkflow else null)
                            is State.Ready ->
                                replaceAllWorkflows(state, change.destination)
                        }
                    is Change.IntentDestination ->
                        when (state) {
                            is State.Splashing ->
                                state.copy(intentDestination = change.destination).only
                            is State.Ready -> {
                                // A deep link with a lower priority than the current top workflow
                                // is held until FinishWorkflow. For example, top priority 3 and
                                // incoming priority 1 store it in pendingDestination, while 1
                                // against 1 replaces all workflows at once. A second held link
                                // overwrites the first.
                                val before = state.workflows.getTop().destination.getPriority()
                                val after = change.destination.getPriority()
                                if (before > after) {
                                    state.copy(pendingDestination = change.destination).only
                                } else {
                                    replaceAllWorkflows(state, change.destination)
                                }
                            }
                        }
                }
            }
        }

        actions {
            // flatMapSingle gives each StartSplashDelay its own timer on delayScheduler, emitting
            // SplashDelayPassed after delaySec seconds (2 by default). Only the guarded Start
            // branch emits this action.
            perform<StartSplashDelay> {
                flatMapSingle {
                    Single
                        .timer(delaySec, TimeUnit.SECONDS, delayScheduler)
                        .map<Change> { Change.SplashDelayPassed }
                }
            }

            perform<DetectWorkflow> {
                // switchMapSingle drops the result of any detection still running when a new
                // DetectWorkflow arrives, so only the latest request produces a change.
                switchMapSingle {
                    detectWorkflow
                        .invoke()
                        .map {
                            when (it) {
                                is DetectWorkflowAction.Result.Success ->
                                    Change.WorkflowDetected(it.destination, it.isRootWorkflow)
                                is DetectWorkflowAction.Result.ConnectivityFailure ->
                                    Change.WorkflowConnectivityFailed
                                // A generic failure maps back to Change.DetectWorkflow, which
                                // re-issues the DetectWorkflow action at once with no delay or
                                // retry count. A connectivity failure instead stops and waits for
                                // retryDetectWorkflow.
                                DetectWorkflowAction.Result.GenericFailure ->
                                    Change.DetectWorkflow
                            }
                        }
                }
            }
            // Commands can be produced off the main thread, for example after the splash timer
            // fires on delayScheduler. Those commands are posted to mainHandler, so
            // bufferingNavigationProcessor is only called on the main thread.
            watch<SendCommand> { action ->
                if (isMainThread()) {
                    bufferingNavigationProcessor.process(action.command)
                } else {
                    mainHandler.post {
                        bufferingNavigationProcessor.process(action.command)
                    }
                }
            }
        }
    }

    // Maps each state to its connectivityFailed flag and emits only when the flag flips, so
    // observers see false, true, false rather than one value per state change.
    override val workflowConnectivityError: Observable<Boolean> =
        knot.state
            .map { it.connectivityFailed }
            .distinctUntilChanged()

    init {
        // knot is a Disposable; adding it to the inherited disposables ties its subscriptions to
        // their disposal.
        disposables += knot
    }

    override fun onIntent(intent: Intent) {
        // Intents for which the parser yields no destination are ignored.
        val destination = deepLinkParser.parse(intent)
        if (destination != null) {
            knot.change.accept(Change.IntentDestination(destination))
        }
    }

    override fun retryDetectWorkflow() {
        knot.change.accept(Change.DetectWorkflow)
    }

    // Valid only in Ready; during the splash the reducer calls error(), which throws
    // IllegalStateException. The same holds for clearOtherWorkflows, both navigateTo overloads and
    // both replaceTopWith overloads.
    override fun startWorkflow(destination: Destination) {
        knot.change.accept(Change.StartWorkflow(destination))
    }

    override fun finishWorkflow() {
        knot.change.accept(Change.FinishWorkflow)
    }

    override fun clearOtherWorkflows() {
        knot.change.accept(Change.ClearOtherWorkflows)
    }

    override fun navigateTo(fragment: Fragment) {
        knot.change.accept(Change.NavigateToFragment(fragment))
    }

    // The replace branches keep the state and the top screen count unchanged and emit only the
    // replace command.
    override fun replaceTopWith(fragment: Fragment) {
        knot.change.accept(Change.ReplaceWithFragment(fragment))
    }

    // During the splash this only sets startDestination, and it re-runs detection if the delay has
    // already passed.
    override fun replaceAllWorkflows(destination: Destination) {
        knot.change.accept(Change.ReplaceAllWorkflows(destination))
    }

    override fun navigateTo(destination: Destination) {
        knot.change.accept(Change.NavigateToDestination(destination))
    }

    override fun replaceTopWith(destination: Destination) {
        knot.change.accept(Change.ReplaceWithDestination(destination))
    }

    override fun navigateBack() {
        knot.change.accept(Change.NavigateBack)
    }

    // The delegate is attached and processCommands is called before Change.Start is sent, so a
    // processor is in place when the first commands are produced.
    override fun start(navigationProcessor: NavigationProcessor) {
        bufferingNavigationProcessor.apply {
            delegate = navigationProcessor
            processCommands()
        }
        knot.change.accept(Change.Start)
    }

    override fun stop() {
        // Only the delegate is cleared; the knot keeps running, and later commands still go to
        // bufferingNavigationProcessor.
        bufferingNavigationProcessor.delegate = null
    }
}
