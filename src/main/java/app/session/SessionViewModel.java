/*
 * Abstract contract for a screen's view model: setters push user toggles and a navigation target
 * in, and observables stream state out, including optional switch data for four selections and
 * loading, refreshing and offline flags.
 */
package app.session;

import app.settings.switches.DialogData;
import app.settings.switches.SwitchData;
import app.ui.base.ScopedViewModel;
import io.reactivex.Observable;
import io.reactivex.Single;
import kotlin.Unit;
import text2.TextRef;
import app.analytics.AnalyticsEventParams;

import java.util.Optional;

public abstract class SessionViewModel extends ScopedViewModel {
    public abstract void setAnalyticsEnabled(boolean enabled);

    public abstract void setLocationEnabled(boolean enabled);

    public abstract void setNotificationsEnabled(boolean enabled);

    public abstract void setTrackingEnabled(boolean enabled);

    public abstract void setNavigationTarget(AnalyticsEventParams target);

    public abstract Observable<Unit> getStations();

    public abstract Observable<DialogData> getTrains();

    public abstract Observable<TextRef> getJourneys();

    /**
     * An empty Optional means there is no switch data for that selection, since RxJava streams
     * cannot carry null.
     */
    public abstract Observable<Optional<SwitchData>> getDepartureSelection();

    public abstract Observable<Optional<SwitchData>> getArrivalSelection();

    public abstract Observable<Optional<SwitchData>> getSelectedStation();

    public abstract Observable<Optional<SwitchData>> getCurrentUser();

    /**
     * A Single rather than an Observable, so this yields one result per subscription, not a
     * running stream.
     */
    public abstract Single<Optional<String>> getMessage();

    /** The privacy policy address, under the name the privacy screen reads it. */
    public Single<Optional<String>> getPrivacyPolicyUrl() {
        // Reuses getMessage's result, so subclasses implement only getMessage and both names
        // return the same Single.
        return getMessage();
    }

    public abstract Observable<Boolean> isLoading();

    public abstract Observable<Boolean> isRefreshing();

    public abstract Observable<Boolean> isOffline();
}
