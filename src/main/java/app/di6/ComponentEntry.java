package app.di6;

import app.selvatec.SelvaTecViewModel;

/**
 * AppComponent.builder().build() returns the implementation of these entry points.
 */
public interface ComponentEntry {
    SelvaTecViewModel getPresenterFactory();

    ScreenFactory getScreenFactory();
}
