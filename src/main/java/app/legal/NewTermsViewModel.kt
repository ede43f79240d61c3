/*
 * Holds the state of the new-terms dialog. It loads the legal URLs once on creation and records
 * the user's acceptance. The state starts as Loading and becomes Ready with the three URLs on
 * success. Failures leave it at Loading and send an error text through navigation instead. onBack
 * sends the acceptance flag and tells the dialog through effects to close, but only when that
 * request succeeds.
 */
package app.legal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.resources3.ResourceIds
import app.session2.UserFlags
import app.session2.UserFlagsRequester
import text2.TextRef
import app.util.result.Result
import coroutine.utils.createLoggingStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DefaultLegalPresenter(
    private val getClientInfoUrlsAction: LegalLoader,
    private val updateUserFlagsAction: UserFlagsRequester,
) : ViewModel(), LegalPresenter {

    /**
     * With no replay, any message or effect emitted while nothing is collecting is lost.
     */
    private val _navigation = MutableSharedFlow<TextRef>()
    override fun getNavigation(): Flow<TextRef> = _navigation
    private val _state: MutableStateFlow<LegalState> = createLoggingStateFlow<LegalState>(
        LegalState.Loading.INSTANCE,
        viewModelScope,
        "NewTermsViewModel"
    )
    override fun getState(): MutableStateFlow<LegalState> = _state
    private val _effects = MutableSharedFlow<Unit>()
    override fun getEffects(): Flow<Unit> = _effects

    init {
        viewModelScope.launch {
            // Runs once per presenter instance, so a failed load is not retried from here. The
            // loader already retries internally.
            when (val result = getClientInfoUrlsAction.load()) {
                is LegalLoader.LegalResult.LegalFailure -> {
                    when (result) {
                        is LegalLoader.LegalResult.LegalFailure.GenericError -> {
                            val errMsg = result.message
                                ?: TextRef.fromResource(ResourceIds.genericError)
                            _navigation.emit(errMsg)
                        }

                        is LegalLoader.LegalResult.LegalFailure.Interrupted -> Unit
                        is LegalLoader.LegalResult.LegalFailure.NoConnection -> {
                            val errMsg = TextRef.fromResource(ResourceIds.noConnectionError)
                            _navigation.emit(errMsg)
                        }
                    }
                }

                is LegalLoader.LegalResult.Success -> {
                    _state.update {
                        LegalState.Ready(
                            result.termsOfServiceUrl,
                            result.privacyPolicyUrl,
                            result.imprintUrl
                        )
                    }
                }
            }
        }
    }

    override fun onBack() {
        viewModelScope.launch {
            // Each tap launches its own request. On success the effect makes the dialog dismiss
            // itself, and on failure a generic error text is shown.
            val result = updateUserFlagsAction.invoke(UserFlags(termsAccepted = true))
            when (result) {
                is Result.Success -> {
                    _effects.emit(Unit)
                }

                is Result.Failure -> {
                    val errMsg =TextRef.fromResource(ResourceIds.genericError)
                    _navigation.emit(errMsg)
                }
            }
        }
    }

}
