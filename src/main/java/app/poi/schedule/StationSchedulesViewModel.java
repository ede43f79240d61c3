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

/**
 * Loading, title and schedule list are all derived from one store state stream. refresh feeds a
 * fetch request into that store.
 */
public final class StationSchedulesViewModel extends ScheduleViewModel {

    private final mx.k_2<ScheduleState, ScheduleResult> store;
    private final String rideId;
    private final String schedulesUrl;
    private final py.b_2<TextRef> rideEventSubject;
    private final py.b_2<TextRef> rideEvents;
    private final nx.o_2<Boolean> isLoadingState;
    private final nx.o_2<String> headerTitleState;
    private final TimeFormatter timeFormatter;
    private final nx.o_2<List<ScheduleItem>> scheduleItemsState;

    public StationSchedulesViewModel(
        ProductsRepository getAllProductsAction,
        StationSchedulesRepository loadStationSchedulesAction,
        TimeFormatter timeFormatter,
        RangeFormatter timeRangeFormatter,
        RideProvider rideObserver,
        String rideId,
        String schedulesUrl
    ) {
        Intrinsics.g(getAllProductsAction, "getAllProductsAction");
        Intrinsics.g(loadStationSchedulesAction, "loadStationSchedulesAction");
        Intrinsics.g(timeFormatter, "timeFormatter");
        Intrinsics.g(timeRangeFormatter, "timeRangeFormatter");
        Intrinsics.g(rideObserver, "rideObserver");
        Intrinsics.g(rideId, "rideId");
        Intrinsics.g(schedulesUrl, "schedulesUrl");
        super();
        this.rideId = rideId;
        this.schedulesUrl = schedulesUrl;
        // Created before the store because the store takes it as an input. The same object is
        // later returned by observeLocation.
        py.b_2<TextRef> subject = py.b_2.E0();
        Intrinsics.f(subject, "create(...)");
        this.rideEventSubject = subject;
        this.timeFormatter = timeFormatter;
        // The ride id goes to the store here and is also kept for refresh, so both always use the
        // same ride.
        this.store = StationSchedulesViewModelKt.createKnot(getAllProductsAction, loadStationSchedulesAction, this.rideEventSubject, rideObserver, timeFormatter, timeRangeFormatter, this.rideId);
        ny.a_2.a(this.getDisposables(), this.store);
        nx.o_2<ScheduleState> state = this.store.getState();
        ScheduleItemsSelector loadingSelector = new ScheduleItemsSelector();
        nx.o_2 loading = state.U(new FunctionAdapter18(loadingSelector)).u();
        Intrinsics.f(loading, "distinctUntilChanged(...)");
        this.isLoadingState = loading;
        state = this.store.getState();
        // Formats each emitted state with the formatter captured at construction.
        final class ScheduleItemsMapper extends Lambda implements Function1 {
            ScheduleItemsMapper() {
                super(1);
            }

            @Override
            public final Object invoke(Object it) {
                Intrinsics.g(it, "it");
                return StationSchedulesViewModelKt.scheduleItems((ScheduleState) it, StationSchedulesViewModel.access$getTimeFormatter$p(StationSchedulesViewModel.this));
            }
        }
        ScheduleItemsMapper itemsMapper = new ScheduleItemsMapper();
        nx.o_2 items = state.U(new FunctionAdapter18(itemsMapper)).u();
        Intrinsics.f(items, "distinctUntilChanged(...)");
        this.scheduleItemsState = items;
        this.rideEvents = this.rideEventSubject;
        state = this.store.getState();
        HeaderTitleSelector titleSelector = new HeaderTitleSelector();
        nx.o_2 title = state.U(new FunctionAdapter18(titleSelector)).u();
        Intrinsics.f(title, "distinctUntilChanged(...)");
        this.headerTitleState = title;
    }

    /**
     * Static accessor through which the local mapper reads the formatter.
     */
    public static final TimeFormatter access$getTimeFormatter$p(StationSchedulesViewModel viewModel) {
        return viewModel.timeFormatter;
    }

    @Override
    public nx.o_2<String> observeTitle() {
        return this.headerTitleState;
    }

    @Override
    public nx.o_2<Boolean> observeLoading() {
        return this.isLoadingState;
    }

    @Override
    public nx.o_2<List<ScheduleItem>> observeSchedules() {
        return this.scheduleItemsState;
    }

    @Override
    public void refresh() {
        // Each call sends a new fetch using the ride id and URL fixed at construction. Repeated
        // calls are not merged here.
        ScheduleResult.FetchSchedulesResult fetchSchedules = new ScheduleResult.FetchSchedulesResult(this.rideId, this.schedulesUrl);
        this.store.g().accept(fetchSchedules);
    }

    @Override
    public py.b_2<TextRef> observeLocation() {
        // Returns the same subject that was handed to the store.
        return this.rideEvents;
    }
}
