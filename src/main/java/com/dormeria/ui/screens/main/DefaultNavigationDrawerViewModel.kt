/*
 * Drives the navigation drawer through a Knot state machine. User events enter knot.change as
 * Change values, and the Knot built by createKnot emits State. Every display stream comes from
 * State.Ready, maps one field and drops repeats, so none of them emits before the state is Ready.
 * The one-shot action streams read the private signal subject, which is handed only to createKnot.
 * Logout bypasses the Knot and calls the logout action directly.
 */
package com.dormeria.ui.screens.main

import com.dormeria.R
import com.dormeria.dagger.IokiEnvironment
import com.dormeria.lib.product.picker.action.SaveSelectedProductAction
import com.dormeria.lib.user.actions.LogoutUserAction
import com.dormeria.textref.TextRef
import com.dormeria.ui.screens.main.actions.GetLogoForProductAction
import com.dormeria.ui.screens.main.actions.LoadNavigationDrawerInitialDataAction
import de.halfbit.knot.Knot
import io.reactivex.Observable
import io.reactivex.rxkotlin.ofType
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import se.gustavkarlsson.koptional.Optional
import se.gustavkarlsson.koptional.toOptional

class DefaultNavigationDrawerViewModel @Inject constructor(
    private val logoutUserAction: LogoutUserAction,
    loadNavigationDrawerInitialDataAction: LoadNavigationDrawerInitialDataAction,
    getLogoForProductAction: GetLogoForProductAction,
    @IokiEnvironment override val environmentText: Optional<String>,
    saveSelectedProductAction: SaveSelectedProductAction
) : NavigationDrawerViewModel() {

    private val signal = PublishSubject.create<Signal>()
    /**
     * Adding the Knot to disposables ties its lifetime to the view model. It must be created
     * before the streams below, because they all read knot.state.
     */
    internal val knot: Knot<State, Change> = createKnot(
        signals = signal,
        loadNavigationDrawerInitialDataAction = loadNavigationDrawerInitialDataAction,
        getLogoForProductAction = getLogoForProductAction,
        saveSelectedProductAction = saveSelectedProductAction
    ).also { knot -> disposables.add(knot) }

    /**
     * This shared filter makes each derived stream ignore every state other than Ready.
     */
    private val whenStateReady = knot.state.ofType<State.Ready>()

    override val usersName: Observable<Pair<String, String>> = whenStateReady
        .map { state -> state.firstName to state.lastName }
        .distinctUntilChanged()

    override val paymentsOptionEnabled: Observable<Boolean> = whenStateReady
        .map { state -> state.features.paymentOptionEnabled }
        .distinctUntilChanged()

    override val promoCodesEnabled: Observable<Boolean> = whenStateReady
        .map { state -> state.features.promoCodesEnabled }
        .distinctUntilChanged()

    override val referralsEnabled: Observable<Boolean> = whenStateReady
        .map { state -> state.features.referralsEnabled }
        .distinctUntilChanged()

    /**
     * The picker shows only when there is a choice: 2 products gives true, while 1 or 0 gives
     * false.
     */
    override val productPickerVisible: Observable<Boolean> = whenStateReady
        .map { state -> state.products.size > 1 }
        .distinctUntilChanged()

    override val selectedProductName: Observable<String> = whenStateReady
        .map { state -> state.selectedProduct.name }
        .distinctUntilChanged()

    override val actionShowUrl: Observable<String> = signal
        .ofType<Signal.ShowUrl>()
        .map { signal -> signal.url }

    /**
     * Each dialog carries a callback that feeds the chosen product back into the Knot as
     * ProductSelected, which closes the loop from the dialog back to the state.
     */
    override val actionShowProductPickerDialog: Observable<ProductPickerDialogData> =
        signal.ofType<Signal.ShowProductPickerDialog>()
            .map { signal ->
                ProductPickerDialogData(
                    products = signal.products,
                    selectedProduct = signal.selectedProduct
                ) { product ->
                    knot.change.accept(Change.ProductSelected(product))
                }
            }

    override fun onStart() {
        // Sends Start into the Knot; createKnot decides what loading follows from it.
        knot.change.accept(Change.Start)
    }

    override fun logOut() {
        logoutUserAction()
    }

    override fun onProductPickerClicked() {
        knot.change.accept(Change.ProductPickerClicked)
    }

    override fun onImprintClicked() {
        knot.change.accept(Change.ImprintClicked)
    }

    override val actionProductChanged: Observable<TextRef> = signal
        .ofType<Signal.ProductSelectionChanged>()
        .map { changed ->
            TextRef.stringRes(
                R.string.product_picker_product_changed,
                changed.productName
            )
        }

    /**
     * A missing logo, version set, small entry or URL all collapse to an empty Optional, so the
     * view handles a single absent case.
     */
    override val productLogo: Observable<Optional<String>> = knot.state
        .ofType<State.Ready>()
        .map { state ->
            state.logo?.versions?.small?.url.toOptional()
        }
        .distinctUntilChanged()
}
