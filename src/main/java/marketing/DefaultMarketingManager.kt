/*
 * Runs the marketing integration as a Knot state machine. Public calls and the login/logout
 * callbacks become Change values pushed into store.change. The reducer combines each Change with
 * the current State into a new State, optionally paired with an Action. ConfigActions run on the
 * IO dispatcher and report back as further Changes. The expected flow is start(), which launches
 * the tool, then a configuration load that settles on SdkDisabled, Disabled or Enabling. Enable or
 * disable requests that arrive during a load are kept in LoadingConfiguration.userAllowed. Tokens
 * and messages go out only while Enabled.
 */
package marketing

import marketing2.MarketingConfig
import marketing2.MarketingOptInAction
import marketing2.MarketingSyncAction
import marketing2.NamedUserIdUpdater
import com.google.firebase.messaging.RemoteMessage
import de.halfbit.knot3.Knot
import de.halfbit.knot3.knot
import io.reactivex.rxjava3.core.Single
import app.rx.attachReducerLogging
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlow
import kotlinx.coroutines.rx3.rxSingle
import app.logging.LogLevel
import app.logging.Logger
import app.messaging.MessageHandler
import app.logging2.MessageSink

/**
 * The four action collaborators are called only from the ConfigAction handlers below, on
 * Dispatchers.IO. The two message collaborators are called only from the watch blocks for NewToken
 * and MessageReceived.
 */
internal class DefaultMarketingManager(
    private val startMarketingToolAction: MarketingOptInAction,
    private val getMarketingConfiguration: MarketingConfig,
    private val initializeMarketingAction: NamedUserIdUpdater,
    private val deinitializeMarketingAction: MarketingSyncAction,
    newFirebaseTokenAction: MessageSink,
    firebaseMarketingMessageReceivedAction: MessageHandler,
    initState: State = State.Start,

    loginListener: LoginListener,
    logoutListener: LogoutListener
) : MarketingManager {

    /**
     * The form the Java module calls: bit 6 of mask (64) leaves initState to its default,
     * State.Start; marker is not read.
     */
    constructor(
        startMarketingToolAction: MarketingOptInAction,
        getMarketingConfiguration: MarketingConfig,
        initializeMarketingAction: NamedUserIdUpdater,
        deinitializeMarketingAction: MarketingSyncAction,
        newFirebaseTokenAction: MessageSink,
        firebaseMarketingMessageReceivedAction: MessageHandler,
        initState: State?,
        loginListener: LoginListener,
        logoutListener: LogoutListener,
        mask: Int,
        marker: Any?,
    ) : this(
        startMarketingToolAction, getMarketingConfiguration, initializeMarketingAction,
        deinitializeMarketingAction, newFirebaseTokenAction, firebaseMarketingMessageReceivedAction,
        if (mask and 64 != 0 || initState == null) State.Start else initState, loginListener, logoutListener
    )

    /**
     * The callbacks only push Login and Logout changes. What they cause depends entirely on the
     * state the reducer sees when each one arrives.
     */
    init {
        loginListener.register {
            dispatchLogin()
        }
        logoutListener.register {
            dispatchLogout()
        }
    }

    /**
     * Holds the only mutable state of the manager. Every public method and both listeners reach it
     * solely through store.change.
     */
    private val store: Knot<State, Change> = knot<State, Change, Action> {
        attachReducerLogging("Marketing")

        state {
            initial = initState
        }

        changes {
            // Each branch yields the next State, either alone via .only or joined with + to an
            // Action that the actions block performs. Action results come back here as new
            // Changes.
            reduce { change ->
                val state = this
                when (change) {
                    Change.Start -> {
                        if (state !is State.Start) state.unexpected(change)
                        // Start keeps the current state and only triggers the launch. The outcome
                        // arrives later as InitState or Change.Start.Failed.
                        state + Action.ConfigAction.Start
                    }

                    Change.Start.Failed -> {
                        if (state !is State.Start) state.unexpected(change)
                        State.Error.only
                    }

                    // InitState is what a successful launch returns. Loading begins with
                    // userAllowed = null, because no user request has been recorded yet.
                    InitState -> {
                        if (state !is State.Start) state.unexpected(change)
                        State.LoadingConfiguration() + Action.ConfigAction.LoadConfiguration
                    }

                    is LoadedConfiguration -> {
                        if (state !is State.LoadingConfiguration) state.unexpected(change)

                        // A choice recorded during the load wins over the server value. For
                        // example, if userAllowed is false because DisabledState arrived mid-load
                        // and the configuration says true, the false is used and the result is
                        // Disabled.
                        val userAllowed = state.userAllowed ?: change.configuration.data?.isUserAllowedMarketing

                        val userId =
                            change.configuration.data?.airshipNamedUserId

                        // Checks run in order. SDK off wins, then missing data, then feature off.
                        // Only after those does the user choice matter, so an SdkDisabled outcome
                        // ignores userAllowed and userId.
                        when {
                            !change.configuration.isSdkEnabled -> {
                                State.SdkDisabled.only
                            }

                            change.configuration.data == null -> {
                                State.Disabled.only
                            }

                            !change.configuration.data.isFeatureEnabled -> {
                                State.SdkDisabled.only
                            }

                            // Example: SDK and feature enabled, userAllowed true and userId "u1"
                            // give Enabling plus Enable("u1"). The result then arrives as
                            // SuccessLoadState or FailedFetchState.
                            userAllowed == true && userId != null -> {
                                State.Enabling + Action.ConfigAction.Enable(userId)
                            }

                            userAllowed == true && userId == null -> {
                                if (Logger.isEnabled(LogLevel.ERROR)) {
                                    Logger.error(state, "User has allowed marketing, but no airship named user is set", null)
                                }
                                State.Disabled.only
                            }

                            else -> {
                                State.Disabled.only
                            }
                        }
                    }

                    is LoadFailedState -> {
                        if (state !is State.LoadingConfiguration) state.unexpected(change)
                        State.Error.only
                    }

                    // A login leaves Start, SdkDisabled and an in-progress load alone. Every other
                    // state reloads configuration with userAllowed reset to null, so the server
                    // value decides.
                    LoginState -> {
                        when (state) {
                            State.Start,
                            State.SdkDisabled,
                            is State.LoadingConfiguration -> {
                                state.only
                            }

                            else -> {
                                State.LoadingConfiguration() + Action.ConfigAction.LoadConfiguration
                            }
                        }
                    }

                    // SuccessLoadState and FailedFetchState are the results of the Enable action
                    // started from Enabling.
                    SuccessLoadState -> {
                        if (state != State.Enabling) state.unexpected(change)
                        State.Enabled.only
                    }

                    FailedFetchState -> {
                        if (state != State.Enabling) state.unexpected(change)
                        State.Error.only
                    }

                    // An enable request. During a load it is only recorded. In Disabled, Disabling
                    // and Error it restarts loading with userAllowed = true, so Enabling follows
                    // only if the configuration permits it. Enabled, Enabling and SdkDisabled stay
                    // as they are.
                    EnabledState -> {

                        when (state) {
                            State.Start -> {
                                state.unexpected(change)
                            }

                            is State.LoadingConfiguration -> {
                                // The copy keeps the running load and adds no new action.
                                // LoadedConfiguration picks up the stored true.
                                state.copy(userAllowed = true).only
                            }

                            State.Enabled -> {
                                state.only
                            }

                            State.Enabling -> {
                                state.only
                            }

                            State.Disabled -> {
                                State.LoadingConfiguration(userAllowed = true) + Action.ConfigAction.LoadConfiguration
                            }

                            State.Disabling -> {
                                State.LoadingConfiguration(userAllowed = true) + Action.ConfigAction.LoadConfiguration
                            }

                            State.SdkDisabled -> {
                                state.only
                            }

                            State.Error -> {
                                State.LoadingConfiguration(userAllowed = true) + Action.ConfigAction.LoadConfiguration
                            }
                        }
                    }

                    // A disable request. From Enabled or Enabling it calls Disable directly
                    // without reloading. During a load it records false. From Error it reloads
                    // with false, which can end only in Disabled or SdkDisabled.
                    DisabledState -> {

                        when (state) {
                            State.Start -> {
                                state.unexpected(change)
                            }

                            is State.LoadingConfiguration -> {
                                state.copy(userAllowed = false).only
                            }

                            State.Enabled -> {
                                State.Disabling + Action.ConfigAction.Disable
                            }

                            State.Enabling -> {
                                State.Disabling + Action.ConfigAction.Disable
                            }

                            State.Disabling -> {
                                state.only
                            }

                            State.Disabled -> {
                                state.only
                            }

                            State.SdkDisabled -> {
                                state.only
                            }

                            State.Error -> {
                                State.LoadingConfiguration(userAllowed = false) + Action.ConfigAction.LoadConfiguration
                            }
                        }
                    }

                    // SuccessState and FailedState are the results of the Disable action.
                    SuccessState -> {
                        if (state != State.Disabling) state.unexpected(change)
                        State.Disabled.only
                    }

                    FailedState -> {
                        if (state != State.Disabling) state.unexpected(change)

                        // A failed disable triggers a fresh load with userAllowed = null. The
                        // server's isUserAllowedMarketing then decides between Enabling and
                        // Disabled.
                        State.LoadingConfiguration() + Action.ConfigAction.LoadConfiguration
                    }

                    // Logout mirrors DisabledState. It disables from Enabled or Enabling, records
                    // false during a load, and reloads with false from Error.
                    LogoutState -> {
                        when (state) {
                            State.Start -> {
                                state.unexpected(change)
                            }

                            State.Enabled -> {
                                State.Disabling + Action.ConfigAction.Disable
                            }

                            State.Enabling -> {
                                State.Disabling + Action.ConfigAction.Disable
                            }

                            State.Disabled -> {
                                state.only
                            }

                            State.Disabling -> {
                                state.only
                            }

                            State.SdkDisabled -> {
                                state.only
                            }

                            is State.LoadingConfiguration -> {
                                state.copy(userAllowed = false).only
                            }

                            State.Error -> {
                                State.LoadingConfiguration(userAllowed = false) + Action.ConfigAction.LoadConfiguration
                            }
                        }
                    }

                    is Change.NewToken -> {
                        // Tokens arriving outside Enabled are dropped and not queued. The same
                        // holds for messages below.
                        when (state) {
                            State.Enabled -> {
                                state + Action.NewToken(change.token)
                            }

                            else -> state.only
                        }
                    }

                    is Change.MessageReceived -> {
                        when (state) {
                            State.Enabled -> {
                                state + Action.MessageReceived(change.message)
                            }

                            else -> state.only
                        }
                    }
                }
            }
        }

        actions {

            perform<Action.ConfigAction> {
                // switchMapSingle disposes the Single still running when a new ConfigAction
                // arrives, so only the latest action's result becomes a Change. For example, a
                // LoadConfiguration issued while Enable is running drops the Enable result.
                switchMapSingle { action ->
                    when (action) {
                        Action.ConfigAction.Start -> {
                            launchAirship()
                        }

                        is Action.ConfigAction.Enable -> {
                            initializeMarketing(action)
                        }

                        Action.ConfigAction.Disable -> {
                            deinitializeMarketing()
                        }

                        Action.ConfigAction.LoadConfiguration -> {
                            loadConfiguration()
                        }
                    }
                }
            }

            // The watch blocks only cause side effects and feed no Change back to the reducer.
            watch<Action.NewToken> {
                newFirebaseTokenAction.log(it.token)
            }

            watch<Action.MessageReceived> {
                firebaseMarketingMessageReceivedAction.handleMessage(it.message)
            }
        }
    }

    /**
     * Change.Start.Failed is nested under Start only for naming. It is a separate Change object
     * and has its own branch in the reducer.
     */
    sealed class Change {
        data object Start : Change() {
            data object Failed : Change()
        }

        data class NewToken(val token: String) : Change()
        data class MessageReceived(val message: RemoteMessage) : Change()
    }

    // The results of the actions and the listener and API inputs, as the reducer names them.
    data object InitState : Change() {
        /**
         * These overrides set the printed names. SuccessLoadState and SuccessState both print
         * "Success", and FailedFetchState and FailedState both print "Failed", so the printed text
         * alone does not tell them apart.
         */
        override fun toString() = "Init"
    }

    /**
     * This wraps whatever getConfiguration returned. A thrown error becomes LoadFailedState
     * instead.
     */
    data class LoadedConfiguration(val configuration: MarketingConfig.Configuration2) : Change()

    data object LoadFailedState : Change() {
        override fun toString() = "LoadFailed"
    }

    data object LoginState : Change() {
        override fun toString() = "Login"
    }

    data object SuccessLoadState : Change() {
        override fun toString() = "Success"
    }

    data object FailedFetchState : Change() {
        override fun toString() = "Failed"
    }

    data object EnabledState : Change() {
        override fun toString() = "Enabled"
    }

    data object DisabledState : Change() {
        override fun toString() = "Disabled"
    }

    data object SuccessState : Change() {
        override fun toString() = "Success"
    }

    data object FailedState : Change() {
        override fun toString() = "Failed"
    }

    data object LogoutState : Change() {
        override fun toString() = "Logout"
    }

    /**
     * ConfigActions go through the cancelling switchMapSingle handler. NewToken and
     * MessageReceived are only watched.
     */
    sealed class Action {
        sealed class ConfigAction : Action() {
            data object Start : ConfigAction()
            data class Enable(val airshipNamedUserId: String) : ConfigAction()
            data object Disable : ConfigAction()
            data object LoadConfiguration : ConfigAction()
        }

        data class NewToken(val token: String) : Action()
        data class MessageReceived(val message: RemoteMessage) : Action()
    }

    private val state = store.state

    /**
     * Each state maps to one of three statuses. Start, LoadingConfiguration, Enabling, Disabling,
     * Disabled and Error all map to USER_DISABLED. distinctUntilChanged therefore hides moves such
     * as Disabled to LoadingConfiguration.
     */
    override fun getStatus() = store.state.asFlow().map {
        when (it) {
            State.SdkDisabled -> MarketingManager.MarketingStatus.SDK_DISABLED
            State.Enabled -> MarketingManager.MarketingStatus.USER_ENABLED
            else -> MarketingManager.MarketingStatus.USER_DISABLED
        }
    }.distinctUntilChanged()

    /**
     * The reducer expects this while still in State.Start, and it only triggers the launch action.
     */
    override fun start() {
        store.change.accept(Change.Start)
    }

    /**
     * The message is forwarded to the handler only if the state is Enabled when the change is
     * reduced.
     */
    override fun handleMessage(message: RemoteMessage) {
        store.change.accept(Change.MessageReceived(message))
    }

    /**
     * This sends EnabledState, which the reducer treats as a request to turn marketing on. For
     * example, from Disabled it reloads configuration with userAllowed = true.
     */
    override fun stop() {
        store.change.accept(EnabledState)
    }

    /**
     * This sends DisabledState. From Enabled or Enabling that starts the Disable action, and
     * during a load it records userAllowed = false.
     */
    override fun clear() {
        store.change.accept(DisabledState)
    }

    override fun updateToken(token: String) {
        store.change.accept(Change.NewToken(token))
    }

    /**
     * The reducer handles this like DisabledState, except when the state is Start.
     */
    private fun dispatchLogout() {
        store.change.accept(LogoutState)
    }

    private fun dispatchLogin() {
        store.change.accept(LoginState)
    }

    /**
     * Errors are logged and then replaced by FailedState. The reducer always receives a Change,
     * and no error reaches switchMapSingle, where it would end the action stream.
     */
    private fun deinitializeMarketing(): Single<Change> {
        return rxSingle<Change>(Dispatchers.IO) {
            deinitializeMarketingAction.run()
            SuccessState
        }.doOnError {
            if (Logger.isEnabled(LogLevel.ERROR)) {
                Logger.error(this, "Failed to deinitialize marketing", it)
            }
        }.onErrorReturnItem(FailedState)
    }

    /**
     * On success the result is SuccessLoadState, which moves Enabling to Enabled. Any thrown error
     * becomes FailedFetchState, which leads to Error.
     */
    private fun initializeMarketing(action: Action.ConfigAction.Enable): Single<Change> {
        return rxSingle<Change>(Dispatchers.IO) {
            initializeMarketingAction.updateNamedUserId(action.airshipNamedUserId)
            SuccessLoadState
        }.doOnError {
            if (Logger.isEnabled(LogLevel.ERROR)) {
                Logger.error(this, "Failed to initialize marketing", it)
            }
        }.onErrorReturnItem(FailedFetchState)
    }

    /**
     * On success the result is InitState, which starts the configuration load. A failure becomes
     * Change.Start.Failed, which leads to Error with no retry here.
     */
    private fun launchAirship(): Single<Change> {
        return rxSingle<Change>(Dispatchers.IO) {
            startMarketingToolAction.run()
            InitState
        }.doOnError {
            if (Logger.isEnabled(LogLevel.ERROR)) {
                Logger.error(this, "Failed to launch Airship!", it)
            }
        }.onErrorReturnItem(Change.Start.Failed)
    }

    /**
     * A failure becomes LoadFailedState, which leads to Error. A later enable, disable or login
     * request is what starts a new load.
     */
    private fun loadConfiguration(): Single<Change> {
        return rxSingle<Change>(Dispatchers.IO) {
            LoadedConfiguration(getMarketingConfiguration.getConfiguration())
        }.doOnError {
            if (Logger.isEnabled(LogLevel.ERROR)) {
                Logger.error(this, "Failed to get marketing configuration", it)
            }
        }.onErrorReturnItem(LoadFailedState)
    }

    /**
     * LoadingConfiguration is the only state that carries data. A userAllowed of null means no
     * enable or disable request arrived during the current load.
     */
    sealed class State {
        data object Start : State()
        data object SdkDisabled : State()
        data object Enabled : State()
        data object Enabling : State()
        data object Disabled : State()
        data object Disabling : State()
        data object Error : State()
        data class LoadingConfiguration(val userAllowed: Boolean? = null) : State()
    }
}
