/*
 * Dagger module for one cancellation screen, built by the view model holder with a ride id and a
 * CompositeDisposable. It binds the action interfaces to their default implementations on top of
 * the API service and product lookup, then builds the view model from them. Every binding uses
 * CancelRideScope, so each component creates each object once.
 */
package com.dormeria.ui.screens.ride.cancel

import com.dormeria.api.service.IokiService
import com.dormeria.domain.payment.actions.FormatMoneyAction
import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.lib.product.ProductModule
import com.dormeria.ui.screens.ride.cancel.actions.CancelRideAction
import com.dormeria.ui.screens.ride.cancel.actions.DefaultCancelRideAction
import com.dormeria.ui.screens.ride.cancel.actions.DefaultGetInitialCancelRideDataAction
import com.dormeria.ui.screens.ride.cancel.actions.GetInitialCancelRideDataAction
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module(includes = [ProductModule::class])
class CancelRideModule(
    private val rideId: String,
    private val disposables: CompositeDisposable
) {

    /**
     * Gives the graph the disposable that was passed in, so the view model receives that same
     * instance.
     */
    @CancelRideScope
    @Provides
    fun provideCompositeDisposable() = disposables

    @CancelRideScope
    @Provides
    internal fun provideGetInitialCancelRideDataAction(
        iokiService: IokiService,
        getAllProductsAction: GetAllProductsAction
    ): GetInitialCancelRideDataAction = DefaultGetInitialCancelRideDataAction(iokiService, getAllProductsAction)

    @CancelRideScope
    @Provides
    internal fun provideCancelRideAction(
        iokiService: IokiService
    ): CancelRideAction = DefaultCancelRideAction(iokiService)

    /**
     * The ride id comes from the module's constructor, not from the graph.
     */
    @CancelRideScope
    @Provides
    internal fun provideCancelRideViewModel(
        getInitialCancelRideDataAction: GetInitialCancelRideDataAction,
        cancelRideAction: CancelRideAction,
        formatMoneyAction: FormatMoneyAction,
        disposables: CompositeDisposable
    ): CancelRideViewModel = DefaultCancelRideViewModel(
        rideId,
        getInitialCancelRideDataAction,
        cancelRideAction,
        formatMoneyAction,
        disposables
    )
}
