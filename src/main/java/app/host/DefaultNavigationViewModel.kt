package app.host

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di7.IntentHandler
import app.host.NavigationCommand.NavigationAction
import app.navigation2.AuthenticationScreen
import app.navigation2.Creation
import app.navigation2.Destination
import app.navigation2.FailedPaymentDestination
import app.navigation2.MarketingDestination
import app.navigation2.MissingEmailDestination
import app.navigation2.OnboardingScreen
import app.navigation2.PermissionRationaleScreen
import app.navigation2.RegistrationScreen
import app.navigation2.TrackingPrimerScreen
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import marketing.MarketingStatusSource
import workflow.WorkflowDetector
import workflow.WorkflowDetector.WorkflowResult

/**
 * The navigator of the main activity. It keeps the stack of workflows (one MainFragment each, with
 * the number of screens in it), decides the first screen by workflow detection while the splash
 * is shown, and sends the resulting commands to the attached host, buffering them while none is
 * attached.
 */
internal class DefaultNavigationViewModel @JvmOverloads constructor(
    private val detectWorkflow: WorkflowDetector,
    private val deepLinkParser: IntentHandler,
    private val messageCenterStreamer: MarketingStatusSource,
    private val savedStateHandle: SavedStateHandle,
    private val mainHandler: Handler = Handler(Looper.getMainLooper()),
    private val isMainThread: () -> Boolean = { Thread.currentThread() == Looper.getMainLooper().thread },
    private val detectionDispatcher: CoroutineDispatcher = Dispatchers.Default,
    private val delaySec: Long = 2L,
    scope: CoroutineScope? = null,
) : WorkflowViewModel() {

    private class Workflow(val destination: Destination, var screens: Int = 1)

    private val scope: CoroutineScope = scope ?: viewModelScope
    private val commandBuffer = CommandBuffer(isMainThread)
    private val connectivityFailed = BehaviorSubject.createDefault(false)

    private var started = false
    private var splashing = true
    private var splashDelayPassed = false
    private var startDestination: Destination? = null
    private var intentDestination: Destination? = null
    private val workflows = mutableListOf<Workflow>()
    private var detection: Job? = null

    override fun onNewIntent(intent: Intent) {
        scope.launch {
            // Intents that parse to no destination are ignored.
            val destination = deepLinkParser.handleIntent(intent) ?: return@launch
            // During the login and the start-up steps the link waits; detection opens it once none is left.
            if (splashing || workflows.lastOrNull()?.destination.isStartUpStep()) {
                intentDestination = destination
            } else {
                replaceAllWorkflows(destination)
            }
        }
    }

    override fun setHost(host: NavigationCommand) {
        // Buffered commands are handed over before the splash starts.
        commandBuffer.setDelegate(host)
        commandBuffer.enqueue()
        if (!started) {
            started = true
            scope.launch {
                delay(delaySec * 1000)
                onSplashDelayPassed()
            }
            detectWorkflow()
        }
    }

    override fun clearHost() {
        commandBuffer.setDelegate(null)
    }

    override fun getSplashVisibility(): Observable<Boolean> = connectivityFailed.distinctUntilChanged()

    override fun onSplashShown() {
        detectWorkflow()
    }

    /** The splash screen stays on screen while this is true. */
    override fun isReady(): Boolean = splashing

    // leaving: the root screen the user went back from; detection then finishes the activity unless
    // it finds another screen behind it (a finished start-up step hands on this way).
    private fun detectWorkflow(leaving: Destination? = null) {
        connectivityFailed.onNext(false)
        detection?.cancel()
        detection = scope.launch {
            val result = withContext(detectionDispatcher) { detectWorkflow.getResult() }
            when (result) {
                is WorkflowResult.Success -> onWorkflowDetected(result.destination, result.isRootWorkflow, leaving)
                WorkflowResult.ConnectivityFailure -> connectivityFailed.onNext(true)
                // A generic failure runs the detection again without user action.
                WorkflowResult.GenericFailure, null -> detectWorkflow(leaving)
            }
        }
    }

    private fun onSplashDelayPassed() {
        splashDelayPassed = true
        val destination = startDestination ?: return
        moveToReady(destination.takeIf { it.isStartUpStep() } ?: intentDestination ?: destination)
    }

    private fun onWorkflowDetected(destination: Destination?, isRootWorkflow: Boolean, leaving: Destination? = null) {
        if (splashing) {
            // A deep-link destination beats the detected one but a start-up step, and ride creation is the fallback.
            val start = destination?.takeIf { it.isStartUpStep() } ?: intentDestination ?: destination ?: Creation()
            if (splashDelayPassed) moveToReady(start) else startDestination = start
            return
        }
        when {
            leaving != null && (destination ?: Creation()).javaClass == leaving.javaClass -> send(NavigationAction.FinishActivity)
            // A kept link opens once no start-up step is left, in place of what detection found.
            intentDestination != null && !destination.isStartUpStep() -> intentDestination?.let { intentDestination = null; replaceAllWorkflows(it) }
            destination == null && workflows.size > 1 -> popWorkflow()
            destination == null -> replaceAllWorkflows(Creation())
            isRootWorkflow -> replaceAllWorkflows(destination)
            else -> {
                replaceTop(destination)
                send(NavigationAction.ReplaceWorkflow(destination))
            }
        }
    }

    private fun moveToReady(destination: Destination) {
        splashing = false
        if (!destination.isStartUpStep()) intentDestination = null
        startDestination = null
        workflows.clear()
        workflows += Workflow(destination)
        send(NavigationAction.ReplaceAllWorkflows(destination))
    }

    private fun replaceTop(destination: Destination) {
        if (workflows.isNotEmpty()) workflows.removeAt(workflows.lastIndex)
        workflows += Workflow(destination)
    }

    private fun popWorkflow() {
        workflows.removeAt(workflows.lastIndex)
        send(NavigationAction.PopWorkflow)
    }

    private fun replaceAllWorkflows(destination: Destination) {
        if (splashing) {
            startDestination = destination
            if (splashDelayPassed) moveToReady(destination)
            return
        }
        workflows.clear()
        workflows += Workflow(destination)
        send(NavigationAction.ReplaceAllWorkflows(destination))
    }

    private fun startWorkflow(destination: Destination) {
        if (splashing) return
        workflows += Workflow(destination)
        send(NavigationAction.PushWorkflow(destination))
    }

    private fun finishWorkflow() {
        if (splashing) return
        // Detection decides what comes after the finished workflow.
        detectWorkflow()
    }

    private fun popScreenOrWorkflow() {
        if (splashing) {
            send(NavigationAction.FinishActivity)
            return
        }
        val top = workflows.lastOrNull() ?: return send(NavigationAction.FinishActivity)
        when {
            top.screens > 1 -> {
                top.screens--
                send(NavigationAction.PopFragment)
            }
            workflows.size > 1 -> popWorkflow()
            else -> detectWorkflow(leaving = top.destination)
        }
    }

    private fun pushScreen(action: NavigationAction) {
        if (splashing) return
        workflows.lastOrNull()?.let { it.screens++ }
        send(action)
    }

    // Commands may come from a background thread; they reach the host on the main thread only.
    private fun send(action: NavigationAction) {
        if (isMainThread()) {
            commandBuffer.handle(action)
        } else {
            mainHandler.post { commandBuffer.handle(action) }
        }
    }

    override fun navigate(destination: Destination) = pushScreen(NavigationAction.PushDestination(destination))

    override fun navigateUp() = popScreenOrWorkflow()

    override fun onResume() = popScreenOrWorkflow()

    override fun addListener(listener: Destination) = startWorkflow(listener)

    override fun removeListener(listener: Destination) = startWorkflow(listener)

    override fun showFragment(dialogFragment: Fragment) = pushScreen(NavigationAction.PushFragment(dialogFragment))

    override fun dismiss() = finishWorkflow()

    override fun replaceFragment(fragment: Fragment) = send(NavigationAction.ReplaceTopFragment(fragment))

    override fun addCallback(callback: Destination) = replaceAllWorkflows(callback)

    override fun removeCallback(callback: Destination) = send(NavigationAction.ReplaceTopDestination(callback))
}

// The login and the start-up steps that detection finds before the main screen.
private fun Destination?.isStartUpStep(): Boolean = this is AuthenticationScreen || this is RegistrationScreen ||
    this is MissingEmailDestination || this is MarketingDestination || this is OnboardingScreen ||
    this is TrackingPrimerScreen || this is PermissionRationaleScreen || this is FailedPaymentDestination
