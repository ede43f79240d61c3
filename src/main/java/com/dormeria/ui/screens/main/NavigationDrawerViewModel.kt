/*
 * Builds the navigation drawer's store, where MainEvent changes are reduced against two phases of
 * ScreenState: InitState until data arrives, and ReadyState after it. Each reduction may also emit
 * RegistrationAction side effects. The load action feeds its results back into the reducer as
 * Loaded or Error events. The other actions become NavigationDrawerEffect values sent through the
 * shared effects subject for the UI to consume. A chosen product also reaches the external
 * selection listener. A mapping from marketing-message state to the drawer's new-items marker sits
 * alongside.
 */
package com.dormeria.ui.screens.main

import app.drawer.LoadNavigationDrawerInitialDataAction
import knot.Store
import knot.knot
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import logging.attachReducerLogging
import marketing2.MarketingMessagesAction
import app.ui.productselection.ProductSelectionListener
import app.resources3.ResourceIds
import app.util.result.Result
import signals.SignalSubject
import text2.TextRef

internal fun createKnot(
    effects: SignalSubject<NavigationDrawerEffect>,
    loadAction: LoadNavigationDrawerInitialDataAction,
    productSelectionListener: ProductSelectionListener
): Store<ScreenState, MainEvent> = knot {
    attachReducerLogging("NavigationDrawerViewModel")

    // The store starts in InitState and stays there until a Loaded event arrives.
    state { ScreenState.InitState }

    changes {
        reduce { change ->
            when (val state = this) {
                is ScreenState.InitState -> when (change) {
                    // Start keeps InitState and requests a load. Repeated Starts before data
                    // arrives each emit LoadData, and flatMapLatest below drops the earlier load
                    // stream.
                    MainEvent.Start -> next(state = state, action = RegistrationAction.LoadData)
                    is MainEvent.Loaded -> next(
                        newState = ScreenState.ReadyState(
                            usersName = change.usersName,
                            features = change.features,
                            selectedProduct = change.selectedProduct,
                            products = change.products,
                            logo = change.logo,
                            imprintUrl = change.imprintUrl
                        )
                    )
                    // A failed load leaves the store in InitState, so a later Start can request
                    // the data again.
                    MainEvent.Error -> next(
                        state,
                        RegistrationAction.ShowError(TextRef.fromResource(ResourceIds.loadingError))
                    )
                    // No imprint URL exists before loading, so the click is swallowed. Other
                    // events, such as picker clicks or product picks, fall through to unhandled.
                    MainEvent.ImprintClicked -> next(state)
                    else -> unhandled(state, change)
                }
                is ScreenState.ReadyState -> when (change) {
                    // The dialog receives the selected product and product list held in state at
                    // the moment of the click.
                    MainEvent.ProductPickerClicked -> next(
                        state,
                        RegistrationAction.ShowProductPicker(selectedProduct = state.selectedProduct, products = state.products)
                    )
                    is MainEvent.ProductSelected -> next(
                        state = state.copy(selectedProduct = change.selectedProduct),
                        action = RegistrationAction.ProductNameChanged(change.selectedProduct.name)
                    ).then(RegistrationAction.ProductChosen(change.selectedProduct))
                    // An error after loading keeps the data already shown and only surfaces the
                    // message.
                    MainEvent.Error -> next(
                        state,
                        RegistrationAction.ShowError(TextRef.fromResource(ResourceIds.loadingError))
                    )
                    // Once ready, Start does not reload. A later Loaded still refreshes all
                    // fields, imprintUrl included.
                    MainEvent.Start -> next(state)
                    is MainEvent.Loaded -> next(
                        state.copy(
                            usersName = change.usersName,
                            features = change.features,
                            selectedProduct = change.selectedProduct,
                            products = change.products,
                            logo = change.logo,
                            imprintUrl = change.imprintUrl
                        )
                    )
                    // Opens whichever imprintUrl the most recent Loaded event delivered.
                    MainEvent.ImprintClicked -> next(state, RegistrationAction.OpenUrl(state.imprintUrl))
                }
            }
        }
    }
    actions {
        // LoadData is the only action that feeds events back into the reducer. Every other action
        // sends an effect or calls the listener.
        flowPerform<RegistrationAction.LoadData> {
            flatMapLatest {
                // Each Result the load flow emits becomes exactly one Loaded or Error event.
                loadAction.load().map(Result<LoadNavigationDrawerInitialDataAction.InitialData, *>::toMainEvent)
            }
        }
        // Forwards the product picker contents to the UI, which shows the dialog.
        action<RegistrationAction.ShowProductPicker> {
            effects.send(
                NavigationDrawerEffect.ShowProductPickerDialog(
                    it.selectedProduct,
                    it.products
                )
            )
        }
        action<RegistrationAction.ProductNameChanged> {
            effects.send(NavigationDrawerEffect.ProductSelectionChanged(it.name))
        }
        // Selecting a product updates the shown name through ProductNameChanged and notifies the
        // listener here. The reducer chains ProductChosen after ProductNameChanged.
        action<RegistrationAction.ProductChosen> {
            productSelectionListener.onProductSelected(it.product)
        }
        action<RegistrationAction.OpenUrl> {
            effects.send(NavigationDrawerEffect.ShowUrl(it.url))
        }
        action<RegistrationAction.ShowError> {
            effects.send(NavigationDrawerEffect.ShowError(it.message))
        }
    }
}

/**
 * Any Failure collapses to a bare Error whatever its payload, and the star projection means its
 * error details are never read here.
 */
private fun Result<LoadNavigationDrawerInitialDataAction.InitialData, *>.toMainEvent(): MainEvent = when (this) {
    is Result.Success -> data.let {
        MainEvent.Loaded(
            usersName = it.usersName,
            features = it.features,
            selectedProduct = it.selectedProduct,
            products = it.products,
            imprintUrl = it.imprintUrl,
            logo = it.logo
        )
    }
    is Result.Failure -> MainEvent.Error
}

// Opted-in users see the new-items marker while any marketing message is still unread.
internal fun MarketingMessagesAction.State.toNavigationState(): NewItemsState = when (this) {
    MarketingMessagesAction.State.Disabled -> NewItemsState.Disabled
    // Opted-out users keep the feature enabled but never see the new-items marker.
    MarketingMessagesAction.State.Enabled.OptedOut -> NewItemsState.Enabled(false)
    is MarketingMessagesAction.State.Enabled.OptedIn -> NewItemsState.Enabled(
        messages.any { !it.isRead }
    )
}
