/*
 * Exposes a station's schedules to the screen through a Knot state store. The constructor creates
 * the store with the products repository, the schedule loader, a subject for ride events, the ride
 * provider, both formatters and the ride id. It then derives three streams from the store's state:
 * loading from the fetching flag, schedule rows mapped with the time formatter, and the title from
 * the drop-off time. Each stream skips repeated values. refresh sends a fetch request with the
 * ride id and schedules URL into the store. observeLocation returns the same subject the store was
 * given, so anything emitted on it inside the store reaches subscribers.
 */
package app.poi.schedule;

import java.util.List;

import app.products.di.ProductsRepository;

import app.time.RangeFormatter;
import app.time.TimeFormatter;

import app.ui.ext.FunctionAdapter18;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ride.RideProvider;

import text2.TextRef;

public final class StationSchedulesViewModel extends ScheduleViewModel {

    /**
     * Owns the schedule state. It is added to the disposables so it ends with the view model.
     */
    private final de.halfbit.knot.Knot<ScheduleState, ScheduleResult> store;
    private final String rideId;
    private final String schedulesUrl;
    private final io.reactivex.subjects.PublishSubject<TextRef> rideEventSubject;
    private final io.reactivex.subjects.PublishSubject<TextRef> rideEvents;
    private final io.reactivex.Observable<Boolean> isLoadingState;
    private final io.reactivex.Observable<String> headerTitleState;
    private final TimeFormatter timeFormatter;
    private final io.reactivex.Observable<List<ScheduleItem>> scheduleItemsState;

    public StationSchedulesViewModel(
        ProductsRepository getAllProductsAction,
        StationSchedulesRepository loadStationSchedulesAction,
        TimeFormatter timeFormatter,
        RangeFormatter timeRangeFormatter,
        RideProvider rideObserver,
        String rideId,
        String schedulesUrl
    ) {
        super();
        Intrinsics.checkNotNullParameter(getAllProductsAction, "getAllProductsAction");
        Intrinsics.checkNotNullParameter(loadStationSchedulesAction, "loadStationSchedulesAction");
        Intrinsics.checkNotNullParameter(timeFormatter, "timeFormatter");
        Intrinsics.checkNotNullParameter(timeRangeFormatter, "timeRangeFormatter");
        Intrinsics.checkNotNullParameter(rideObserver, "rideObserver");
        Intrinsics.checkNotNullParameter(rideId, "rideId");
        Intrinsics.checkNotNullParameter(schedulesUrl, "schedulesUrl");
        this.rideId = rideId;
        this.schedulesUrl = schedulesUrl;
        // Created before the store because the store receives it. The same instance is later
        // exposed as rideEvents.
        io.reactivex.subjects.PublishSubject<TextRef> subject = io.reactivex.subjects.PublishSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create(...)");
        this.rideEventSubject = subject;
        this.timeFormatter = timeFormatter;
        this.store = StationSchedulesViewModelKt.createKnot(getAllProductsAction, loadStationSchedulesAction, this.rideEventSubject, rideObserver, timeFormatter, timeRangeFormatter, this.rideId);
        // Adding the store to the disposables ties its lifetime to the view model, so its
        // subscriptions end when those disposables are cleared.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(this.getDisposables(), this.store);
        io.reactivex.Observable<ScheduleState> state = this.store.getState();
        ScheduleItemsSelector loadingSelector = new ScheduleItemsSelector();
        // distinctUntilChanged drops consecutive equal flags, so subscribers see a new value only
        // when loading actually changes.
        io.reactivex.Observable loading = state.map(new FunctionAdapter18(loadingSelector)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(loading, "distinctUntilChanged(...)");
        this.isLoadingState = loading;
        state = this.store.getState();
        // Turns each state into schedule rows using the view model's time formatter, which it
        // reads through the static accessor.
        final class ScheduleItemsMapper extends Lambda implements Function1 {
            ScheduleItemsMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return StationSchedulesViewModelKt.scheduleItems((ScheduleState) it, StationSchedulesViewModel.access$getTimeFormatter$p(StationSchedulesViewModel.this));
            }
        }
        ScheduleItemsMapper itemsMapper = new ScheduleItemsMapper();
        // Lists are compared with equals item by item, so an unchanged set of rows is not emitted
        // again. This relies on ScheduleItem comparing by value.
        io.reactivex.Observable items = state.map(new FunctionAdapter18(itemsMapper)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(items, "distinctUntilChanged(...)");
        this.scheduleItemsState = items;
        this.rideEvents = this.rideEventSubject;
        state = this.store.getState();
        HeaderTitleSelector titleSelector = new HeaderTitleSelector();
        io.reactivex.Observable title = state.map(new FunctionAdapter18(titleSelector)).distinctUntilChanged();
        Intrinsics.checkNotNullExpressionValue(title, "distinctUntilChanged(...)");
        this.headerTitleState = title;
    }

    /**
     * Static accessor that the local mapper class uses to read the private formatter.
     */
    public static final TimeFormatter access$getTimeFormatter$p(StationSchedulesViewModel viewModel) {
        return viewModel.timeFormatter;
    }

    @Override
    public io.reactivex.Observable<String> observeTitle() {
        return this.headerTitleState;
    }

    @Override
    public io.reactivex.Observable<Boolean> observeLoading() {
        return this.isLoadingState;
    }

    @Override
    public io.reactivex.Observable<List<ScheduleItem>> observeSchedules() {
        return this.scheduleItemsState;
    }

    @Override
    public void refresh() {
        // Each call builds a new fetch request from the ride id and schedules URL fixed at
        // construction and passes it to the store.
        ScheduleResult.FetchSchedulesResult fetchSchedules = new ScheduleResult.FetchSchedulesResult(this.rideId, this.schedulesUrl);
        app.rx.KnotChanges.accept(this.store, fetchSchedules);
    }

    @Override
    public io.reactivex.subjects.PublishSubject<TextRef> observeLocation() {
        return this.rideEvents;
    }
}
