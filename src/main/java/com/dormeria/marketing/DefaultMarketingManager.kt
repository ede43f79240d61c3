/*
 * Runs the marketing SDK's lifecycle as a state machine built with the knot library: the public
 * callbacks push changes, a reducer maps each state and change to a new state plus an optional
 * action, and the action handlers call the injected actions and turn their results back into
 * changes. Configuration loading, enabling and disabling go through one switch-mapped pipeline,
 * while token and message events are forwarded only when marketing is enabled. A logout listener
 * feeds the same reducer, and state is published through stateObserver.
 */
package com.dormeria.marketing

import com.google.firebase.messaging.RemoteMessage
import com.dormeria.lib.knot.enableLogging
import com.dormeria.marketing.action.DeinitializeMarketingAction
import com.dormeria.marketing.action.GetMarketingConfigurationAction
import com.dormeria.marketing.action.InitializeMarketingAction
import com.dormeria.marketing.action.MessageReceivedAction
import com.dormeria.marketing.action.NewTokenAction
import com.dormeria.utils.extensions.isTrue
import de.halfbit.knot.knot
import io.reactivex.Observable
import io.reactivex.Single

class DefaultMarketingManager(
    private val getMarketingConfiguration: GetMarketingConfigurationAction,
    private val initializeMarketingAction: InitializeMarketingAction,
    private val deinitializeMarketingAction: DeinitializeMarketingAction,
    private val newTokenAction: NewTokenAction,
    private val messageReceivedAction: MessageReceivedAction,
    private val initState: State = State.Idle,
    logoutListener: MarketingManagerLogoutListener
) : MarketingManager {

    /**
     * Public states; LoadingConfiguration can carry a user choice made while the configuration
     * request is still running.
     */
    sealed class State {
        object Idle : State()
        data class LoadingConfiguration(val userAllowed: Boolean? = null) : State()
        object Enabling : State()
        object Enabled : State()
        object Disabled : State()
        object Disabling : State()
        object Error : State()
        object SdkDisabled : State()
    }

    /**
     * Inputs to the reducer, from the public callbacks, the logout listener and the results of the
     * marketing actions.
     */
    private sealed class Change {
        sealed class Configuration {
            object OnStart : Change()
            data class LoadSuccess(val config: GetMarketingConfigurationAction.Configuration) : Change()
            object LoadFailed : Change()
        }

        sealed class User {
            object Enabled : Change()
            object Disabled : Change()
            object Logout : Change()
            object Login : Change()
        }

        sealed class Enabling {
            object Success : Change()
            object Failed : Change()
        }

        sealed class Disabling {
            object Success : Change()
            object Failed : Change()
        }

        object NewToken : Change()
        data class MessageReceived(val message: RemoteMessage) : Change()
    }

    /**
     * Side effects the reducer asks for; Marketing actions share one pipeline, the others are
     * fire-and-forget.
     */
    private sealed class Action {
        sealed class Marketing : Action() {
            object LoadConfiguration : Marketing()
            data class Enable(val airshipNamedUserId: String?) : Marketing()
            object Disable : Marketing()
        }

        object NewToken : Action()
        data class MessageReceived(val message: RemoteMessage) : Action()
    }

    /**
     * Logout comes from a separate listener rather than the MarketingManager interface, so it is
     * routed into the same change stream here.
     */
    init {
        logoutListener.setLogoutAction {
            onUserLoggedOut()
        }
    }

    private val knot = knot<State, Change, Action> {
        enableLogging("Marketing")

        state {
            initial = initState
        }

        changes {
            reduce { change ->
                when (change) {
                    // Only Idle may start the first load; any other state reports the change as
                    // unexpected.
                    Change.Configuration.OnStart -> when (this) {
                        State.Idle -> State.LoadingConfiguration() + Action.Marketing.LoadConfiguration
                        else -> unexpected(change)
                    }
                    is Change.Configuration.LoadSuccess -> when (this) {
                        is State.LoadingConfiguration -> {
                            // A choice made by the user before the configuration arrived wins over the loaded one
                            val loadedUserStatus = userAllowed ?: change.config.data?.userAllowed
                            // Example: the user turned marketing off during loading (userAllowed =
                            // false) and the config says allowed: loadedUserStatus is false, so
                            // the result is Disabled with no action.
                            when {
                                // Both sdkEnabled false and featureEnabled false end in
                                // SdkDisabled, but missing data ends in Disabled.
                                !change.config.sdkEnabled -> State.SdkDisabled.only
                                change.config.data == null -> State.Disabled.only
                                !change.config.data.featureEnabled -> State.SdkDisabled.only
                                loadedUserStatus.isTrue() ->
                                    State.Enabling + Action.Marketing.Enable(change.config.data.airshipNamedUserId)
                                else -> State.Disabled.only
                            }
                        }
                        else -> unexpected(change)
                    }
                    is Change.Configuration.LoadFailed -> when (this) {
                        is State.LoadingConfiguration -> State.Error.only
                        else -> unexpected(change)
                    }

                    // Login reloads the configuration from Disabled, Disabling,
                    // LoadingConfiguration and Error, discarding any pending userAllowed; Idle,
                    // Enabled and Enabling are unexpected here.
                    Change.User.Login -> when (this) {
                        State.SdkDisabled -> only
                        State.Disabled -> State.LoadingConfiguration() + Action.Marketing.LoadConfiguration
                        State.Disabling -> State.LoadingConfiguration() + Action.Marketing.LoadConfiguration
                        is State.LoadingConfiguration -> State.LoadingConfiguration() + Action.Marketing.LoadConfiguration
                        State.Error -> State.LoadingConfiguration() + Action.Marketing.LoadConfiguration
                        else -> unexpected(change)
                    }
                    Change.Enabling.Success -> when (this) {
                        State.Enabling -> State.Enabled.only
                        else -> unexpected(change)
                    }
                    Change.Enabling.Failed -> when (this) {
                        State.Enabling -> State.Error.only
                        else -> unexpected(change)
                    }

                    // Every state is handled here, so there is no unexpected branch; during
                    // loading only the choice is recorded, because a load is already in flight.
                    Change.User.Enabled -> when (this) {
                        is State.LoadingConfiguration -> copy(
                            userAllowed = true
                        ).only
                        State.Enabled -> only
                        State.Enabling -> only
                        State.Idle -> State.LoadingConfiguration(
                            userAllowed = true
                        ) + Action.Marketing.LoadConfiguration
                        State.Disabled -> State.LoadingConfiguration(
                            userAllowed = true
                        ) + Action.Marketing.LoadConfiguration
                        State.Disabling -> State.LoadingConfiguration(
                            userAllowed = true
                        ) + Action.Marketing.LoadConfiguration
                        State.SdkDisabled -> only
                        State.Error -> State.LoadingConfiguration(
                            userAllowed = true
                        ) + Action.Marketing.LoadConfiguration
                    }

                    // Enabled and Enabling share one branch, so a user opt-out during
                    // initialization starts a Disable that replaces the pending Enable in the
                    // switch-mapped pipeline.
                    Change.User.Disabled -> when (this) {
                        is State.LoadingConfiguration -> copy(
                            userAllowed = false
                        ).only
                        State.Idle -> State.Disabled.only
                        State.Enabled,
                        State.Enabling -> State.Disabling + Action.Marketing.Disable
                        State.Disabling -> only
                        State.Disabled -> only
                        State.SdkDisabled -> only
                        // From Error the configuration is reloaded with the opt-out pre-set, so
                        // even an allowing config ends in Disabled.
                        State.Error -> State.LoadingConfiguration(
                            userAllowed = false
                        ) + Action.Marketing.LoadConfiguration
                    }

                    Change.Disabling.Success -> when (this) {
                        State.Disabling -> State.Disabled.only
                        else -> unexpected(change)
                    }
                    // A failed disable does not stay in Disabling; the configuration is reloaded
                    // with no pending user choice and decides the next state.
                    Change.Disabling.Failed -> when (this) {
                        State.Disabling -> State.LoadingConfiguration() + Action.Marketing.LoadConfiguration
                        else -> unexpected(change)
                    }

                    // Logout behaves like a user opt-out except that Idle falls to the unexpected
                    // branch.
                    Change.User.Logout -> when (this) {
                        State.Enabled -> State.Disabling + Action.Marketing.Disable
                        State.Enabling -> State.Disabling + Action.Marketing.Disable
                        State.Disabled -> only
                        State.Disabling -> only
                        State.SdkDisabled -> only
                        is State.LoadingConfiguration -> copy(
                            userAllowed = false
                        ).only
                        State.Error -> State.LoadingConfiguration(
                            userAllowed = false
                        ) + Action.Marketing.LoadConfiguration
                        else -> unexpected(change)
                    }
                    // Token changes are only forwarded while Enabled; in every other state they
                    // are dropped without changing state.
                    Change.NewToken -> when (this) {
                        State.Enabled -> this + Action.NewToken
                        else -> only
                    }
                    is Change.MessageReceived -> when (this) {
                        State.Enabled -> this + Action.MessageReceived(change.message)
                        else -> only
                    }
                }
            }
        }

        actions {
            // switchMapSingle disposes the previous request when a new Marketing action arrives,
            // so only the latest of LoadConfiguration, Enable or Disable can produce a change.
            perform<Action.Marketing> {
                switchMapSingle { action ->
                    when (action) {
                        is Action.Marketing.Enable -> initializeMarketing(action)
                        Action.Marketing.Disable -> deinitializeMarketing()
                        Action.Marketing.LoadConfiguration -> loadConfiguration()
                    }
                }
            }

            // watchAll runs the side effect for each action and emits no change back into the
            // reducer.
            watchAll<Action.NewToken> {
                newTokenAction()
            }

            watchAll<Action.MessageReceived> {
                messageReceivedAction(it.message)
            }
        }
    }

    /**
     * Both a Failure result and an error signal become Enabling.Failed, so the reducer always
     * leaves Enabling.
     */
    private fun initializeMarketing(action: Action.Marketing.Enable): Single<Change> =
        initializeMarketingAction(action.airshipNamedUserId)
            .map { result ->
                when (result) {
                    InitializeMarketingAction.Result.Success -> Change.Enabling.Success
                    InitializeMarketingAction.Result.Failure -> Change.Enabling.Failed
                }
            }
            .onErrorReturnItem(Change.Enabling.Failed)

    /**
     * Completion becomes Disabling.Success and any error becomes Disabling.Failed, so the pipeline
     * never sees an error.
     */
    private fun deinitializeMarketing(): Single<Change> {
        return deinitializeMarketingAction()
            .toSingle<Change> {
                Change.Disabling.Success
            }
            .onErrorReturnItem(Change.Disabling.Failed)
    }

    /**
     * A failed load becomes LoadFailed, which moves LoadingConfiguration to Error instead of
     * ending the knot's stream.
     */
    private fun loadConfiguration(): Single<Change> =
        getMarketingConfiguration()
            .map<Change> {
                Change.Configuration.LoadSuccess(it)
            }
            .onErrorReturnItem(Change.Configuration.LoadFailed)

    private fun onUserLoggedOut() {
        knot.change.accept(Change.User.Logout)
    }

    /**
     * Valid only while Idle; a second call triggers the unexpected branch.
     */
    override fun onAppStart() {
        knot.change.accept(Change.Configuration.OnStart)
    }

    override fun onUserLogin() {
        knot.change.accept(Change.User.Login)
    }

    override fun onUserEnabled() {
        knot.change.accept(Change.User.Enabled)
    }

    override fun onUserDisabled() {
        knot.change.accept(Change.User.Disabled)
    }

    override fun onNewToken() {
        knot.change.accept(Change.NewToken)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        knot.change.accept(Change.MessageReceived(message))
    }

    /**
     * Emits the knot's state stream, starting from initState.
     */
    val stateObserver: Observable<State> = knot.state
}
