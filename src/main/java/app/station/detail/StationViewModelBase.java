/*
 * Defines the four streams a station detail view model exposes; the title and subtitle are
 * Optional, so they can be absent.
 */
package app.station.detail;

import java.util.Optional;

import app.ui.base.ScopedViewModel;

import io.reactivex.Observable;

public abstract class StationViewModelBase extends ScopedViewModel {
    /**
     * Formatted address text for the station.
     */
    public abstract Observable<String> getAddress();

    /**
     * Image url for the station's avatar, which may be an empty string.
     */
    public abstract Observable<String> getAvatarUrl();

    public abstract Observable<Optional<String>> getSubtitleOptional();

    public abstract Observable<Optional<String>> getTitleOptional();
}
