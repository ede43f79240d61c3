/*
 * Backs the help screens with a knot created from the service and exposes its state as loading
 * visibility, status text and menu items. Each stream drops consecutive duplicate values, so views
 * update only on real changes.
 */
package com.dormeria.feature.help.base

import com.dormeria.api.models.ApiClientInfo
import com.dormeria.api.service.IokiService
import com.dormeria.textref.TextRef
import io.reactivex.Observable
import io.reactivex.rxkotlin.plusAssign
import javax.inject.Inject

public class DefaultBaseHelpViewModel @Inject constructor(service: IokiService) :
    BaseHelpViewModel() {

    private val knot = createKnot(service)

    init {
        // Clearing disposables also disposes the knot.
        disposables += knot
    }

    override val isLoadingIndicatorVisible: Observable<Boolean> = knot.state
        .map(LoadingIndicatorMapper())
        .distinctUntilChanged()

    override val statusText: Observable<TextRef> = knot.state
        .map(StatusTextMapper())
        .distinctUntilChanged()

    /**
     * Only Ready states carry client info. The caller's builder turns that info into items, so
     * different help screens can share this view model.
     */
    override fun menuItems(buildMenuItems: (ApiClientInfo) -> List<BaseHelpItem>): Observable<List<BaseHelpItem>> =
        knot
            .state
            .ofType(State.Ready::class.java)
            .map(State.Ready::clientInfo)
            .map(MenuItemsMapper(buildMenuItems))
            .distinctUntilChanged()
}
