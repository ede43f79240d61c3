/*
 * Screen-level view model that holds four delegates: bottom sheet, main screen, map and menu
 * buttons. It also wires one shared CompositeKnot state machine. The constructor ties the given
 * disposables and the knot to this view model's own disposable container, lets every registered
 * StateSource subscribe to the knot, and then composes the knot. The getters only hand the
 * delegates out.
 */
package app.booking.delegates;

import app.booking.state.RideState2;

import kotlin.jvm.internal.Intrinsics;

import app.rx.StateSource;

import app.ui.base.ScopedViewModel;

import java.util.Set;

public final class ScreenController extends ScopedViewModel {
    private final BottomSheetDelegate bottomSheetViewModel;
    private final BookingScreenDelegate mainViewModel;
    private final MapDelegate mapViewModel;
    private final MenuBackButtonDelegate buttonsViewModel;

    public ScreenController(
            de.halfbit.knot.CompositeKnot<RideState2> knot,
            io.reactivex.disposables.CompositeDisposable disposables,
            Set<StateSource<RideState2>> primeRegistrars,
            BottomSheetDelegate bottomSheetViewModel,
            BookingScreenDelegate mainViewModel,
            MapDelegate mapViewModel,
            MenuBackButtonDelegate buttonsViewModel
    ) {
        super();
        Intrinsics.checkNotNullParameter(knot, "knot");
        Intrinsics.checkNotNullParameter(disposables, "disposables");
        Intrinsics.checkNotNullParameter(primeRegistrars, "primeRegistrars");
        Intrinsics.checkNotNullParameter(bottomSheetViewModel, "bottomSheetViewModel");
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        Intrinsics.checkNotNullParameter(mapViewModel, "mapViewModel");
        Intrinsics.checkNotNullParameter(buttonsViewModel, "buttonsViewModel");
        this.bottomSheetViewModel = bottomSheetViewModel;
        this.mainViewModel = mainViewModel;
        this.mapViewModel = mapViewModel;
        this.buttonsViewModel = buttonsViewModel;
        // Nests the caller's CompositeDisposable and the knot inside this view model's container,
        // so disposing that container disposes both of them too.
        io.reactivex.rxkotlin.DisposableKt.plusAssign(getDisposables(), disposables);
        io.reactivex.rxkotlin.DisposableKt.plusAssign(getDisposables(), knot);

        // All registrars attach to the knot before compose() below is called. An empty set simply
        // composes the knot with nothing extra attached.
        for (StateSource<RideState2> registrar : primeRegistrars) {
            registrar.subscribe2(knot);
        }

        // Composing comes last, after every registrar has subscribed, so the knot is built with
        // all of them in place.
        knot.compose();
    }

    public final BottomSheetDelegate getBottomSheetViewModel() {
        return bottomSheetViewModel;
    }

    public final MenuBackButtonDelegate getButtonsViewModel() {
        return buttonsViewModel;
    }

    public final BookingScreenDelegate getMainViewModel() {
        return mainViewModel;
    }

    public final MapDelegate getMapViewModel() {
        return mapViewModel;
    }
}
