/*
 * Builds the navigation drawer's Knot, handing state and change handling to
 * NavigationDrawerStateReducer and NavigationDrawerChangeReducer. Only one action is wired:
 * LoadInitialData runs the initial-data load and turns its result into a change for the reducers.
 * A success becomes a Data change with the user's name, features, products, selected product and
 * imprint URL. A failure becomes an Error change.
 */
@file:JvmName("NavigationDrawerViewModelKt")

package com.dormeria.ui.screens.main

import com.dormeria.lib.knot.enableLogging
import com.dormeria.lib.product.picker.action.SaveSelectedProductAction
import com.dormeria.ui.screens.main.actions.GetLogoForProductAction
import com.dormeria.ui.screens.main.actions.LoadNavigationDrawerInitialDataAction

import de.halfbit.knot.Knot
import de.halfbit.knot.knot

import io.reactivex.subjects.PublishSubject

private const val TAG = "NavigationDrawerViewModel"

@Suppress("ReturnCount")
internal fun createKnot(
    signaler: PublishSubject<Signal>,
    loadNavigationDrawerInitialDataAction: LoadNavigationDrawerInitialDataAction,
    getLogoForProductAction: GetLogoForProductAction,
    saveSelectedProductAction: SaveSelectedProductAction,
): Knot<State, Change> = knot {
    enableLogging(TAG)

    state(NavigationDrawerStateReducer)
    changes(NavigationDrawerChangeReducer)

    actions {
        perform<Action.LoadInitialData> {
            // flatMap does not cancel earlier loads, so a repeated LoadInitialData runs another
            // load, and results can arrive in any order.
            flatMap {
                loadNavigationDrawerInitialDataAction().map { result ->
                    when (result) {
                        is LoadNavigationDrawerInitialDataAction.Result.Success -> Change.Data(
                            usersName = result.usersName,
                            features = result.features,
                            selectedProduct = result.selectedProduct,
                            products = result.products,
                            imprintUrl = result.imprintUrl,
                        )
                        // The failure result carries no detail, so the Error change has nothing to
                        // pass on.
                        LoadNavigationDrawerInitialDataAction.Result.Failure -> Change.Error
                    }
                }
            }
        }
    }
}
