/*
 * Dagger factory for ScreenController. It stores one provider per constructor argument. On each
 * get() it pulls a value from every provider and passes them to createInstance, which calls the
 * constructor directly. create() only wraps the seven providers. The static createInstance lets
 * generated code build a controller from values it already holds, without going through providers.
 */
package app.booking.delegates;

import app.booking.state.RideState2;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.rx.StateSource;

import java.util.Set;

public final class ScreenControllerFactory implements Factory<ScreenController> {
    /**
     * Supplies the knot that the controller registers with its disposables and composes. Whether
     * it is shared depends on the provider's scope.
     */
    private final Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider;
    private final Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider;
    /**
     * Supplies the full set of state sources that each new controller subscribes to its knot. An
     * empty set is passed through as is.
     */
    private final Provider<Set<StateSource<RideState2>>> registrarsProvider;
    private final Provider<BottomSheetDelegate> bottomSheetViewModelProvider;
    private final Provider<BookingScreenDelegate> mainViewModelProvider;
    private final Provider<MapDelegate> mapViewModelProvider;
    private final Provider<MenuBackButtonDelegate> buttonsViewModelProvider;

    public ScreenControllerFactory(
            Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
            Provider<Set<StateSource<RideState2>>> registrarsProvider,
            Provider<BottomSheetDelegate> bottomSheetViewModelProvider,
            Provider<BookingScreenDelegate> mainViewModelProvider,
            Provider<MapDelegate> mapViewModelProvider,
            Provider<MenuBackButtonDelegate> buttonsViewModelProvider
    ) {
        this.knotProvider = knotProvider;
        this.disposablesProvider = disposablesProvider;
        this.registrarsProvider = registrarsProvider;
        this.bottomSheetViewModelProvider = bottomSheetViewModelProvider;
        this.mainViewModelProvider = mainViewModelProvider;
        this.mapViewModelProvider = mapViewModelProvider;
        this.buttonsViewModelProvider = buttonsViewModelProvider;
    }

    /**
     * Equivalent to the constructor; the factory keeps no state besides the providers.
     */
    public static ScreenControllerFactory create(
            Provider<de.halfbit.knot.CompositeKnot<RideState2>> knotProvider,
            Provider<io.reactivex.disposables.CompositeDisposable> disposablesProvider,
            Provider<Set<StateSource<RideState2>>> registrarsProvider,
            Provider<BottomSheetDelegate> bottomSheetViewModelProvider,
            Provider<BookingScreenDelegate> mainViewModelProvider,
            Provider<MapDelegate> mapViewModelProvider,
            Provider<MenuBackButtonDelegate> buttonsViewModelProvider
    ) {
        return new ScreenControllerFactory(
                knotProvider,
                disposablesProvider,
                registrarsProvider,
                bottomSheetViewModelProvider,
                mainViewModelProvider,
                mapViewModelProvider,
                buttonsViewModelProvider
        );
    }

    /**
     * Builds a controller without providers. The arguments go straight to the constructor, which
     * null-checks each one and subscribes and composes the knot at once.
     */
    public static ScreenController createInstance(
            de.halfbit.knot.CompositeKnot<RideState2> knot,
            io.reactivex.disposables.CompositeDisposable disposables,
            Set<StateSource<RideState2>> registrars,
            BottomSheetDelegate bottomSheetViewModel,
            BookingScreenDelegate mainViewModel,
            MapDelegate mapViewModel,
            MenuBackButtonDelegate buttonsViewModel
    ) {
        return new ScreenController(
                knot,
                disposables,
                registrars,
                bottomSheetViewModel,
                mainViewModel,
                mapViewModel,
                buttonsViewModel
        );
    }

    @Override
    public ScreenController get() {
        // Each call fetches fresh values from all seven providers, so whether controllers share a
        // knot, disposables or delegates is decided by the providers, not by this factory.
        return createInstance(
                knotProvider.get(),
                disposablesProvider.get(),
                registrarsProvider.get(),
                bottomSheetViewModelProvider.get(),
                mainViewModelProvider.get(),
                mapViewModelProvider.get(),
                buttonsViewModelProvider.get()
        );
    }
}
