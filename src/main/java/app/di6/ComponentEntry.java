package app.di6;

import app.selvatec.SelvaTecViewModel;

/**
 * AppComponent.builder().build() returns the implementation of these entry points.
 */
public interface ComponentEntry {
    SelvaTecViewModel getPresenterFactory();

    ScreenFactory getScreenFactory();

    /** The view model of the add-SelvaTec screen, as its Kotlin factory asks for it. */
    default SelvaTecViewModel selvaTecViewModel() {
        return getPresenterFactory();
    }

    /** The screen factory of the manage-SelvaTec screen, as its Kotlin factory asks for it. */
    default ScreenFactory manageSelvaTecAccount() {
        return getScreenFactory();
    }
}
