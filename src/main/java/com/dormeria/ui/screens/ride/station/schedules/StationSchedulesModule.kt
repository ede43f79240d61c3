/*
 * Supplies the schedules screen's objects to SchedulesComponent. The constructor's runtime values
 * (a CompositeDisposable, the ride id and the schedules URL) become bindings. Each provider marked
 * with StationSchedulesScope yields one instance per component. The view model receives the same
 * disposables object the holder passed in, so both share it.
 */
package com.dormeria.ui.screens.ride.station.schedules

import com.dormeria.api.service.IokiService
import com.dormeria.domain.ride.actions.GetRideAction
import com.dormeria.lib.product.GetAllProductsAction
import com.dormeria.lib.product.ProductModule
import com.dormeria.plugins.ride.RideObserver
import com.dormeria.ui.formatters.time.TimeFormatter
import com.dormeria.ui.formatters.time.TimeRangeFormatter
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module(includes = [ProductModule::class])
class StationSchedulesModule(
    private val disposables: CompositeDisposable,
    private val rideId: String,
    private val schedulesUrl: String
) {

    @StationSchedulesScope
    @Provides
    fun provideCompositeDisposable() = disposables

    /**
     * Binds the LoadStationSchedulesAction interface to DefaultLoadStationSchedulesAction, which
     * the view model provider below then receives.
     */
    @StationSchedulesScope
    @Provides
    fun provideStationScheduleActions(
        iokiService: IokiService,
        getRideAction: GetRideAction,
        getAllProductsAction: GetAllProductsAction
    ): LoadStationSchedulesAction =
        DefaultLoadStationSchedulesAction(iokiService, getRideAction, getAllProductsAction)

    /**
     * rideId and schedulesUrl come from the constructor fields, not from the graph, since this
     * module offers no String bindings.
     */
    @StationSchedulesScope
    @Provides
    fun provideSchedulesViewModel(
        getAllProductsAction: GetAllProductsAction,
        loadStationSchedulesAction: LoadStationSchedulesAction,
        timeFormatter: TimeFormatter,
        timeRangeFormatter: TimeRangeFormatter,
        disposables: CompositeDisposable,
        rideObserver: RideObserver
    ): StationSchedulesViewModel =
        DefaultStationSchedulesViewModel(
            getAllProductsAction,
            loadStationSchedulesAction,
            timeFormatter,
            timeRangeFormatter,
            disposables,
            rideObserver,
            rideId,
            schedulesUrl
        )
}
