package app.session;

import app.settings.switches.DialogData;
import app.settings.switches.SwitchData;
import app.ui.base.ScopedViewModel;
import nx.Observable2;
import nx.Single;
import sy.Unit;
import text2.TextRef;
import xi.AnalyticsEventParams;

import java.util.Optional;

/**
 * Screen state holder whose inputs are boolean toggles and whose outputs are streams. An empty
 * Optional in a selection stream means nothing is selected.
 */
public abstract class SessionViewModel extends ScopedViewModel {
    public abstract void setAnalyticsEnabled(boolean enabled);

    public abstract void setLocationEnabled(boolean enabled);

    public abstract void setNotificationsEnabled(boolean enabled);

    public abstract void setTrackingEnabled(boolean enabled);

    public abstract void setNavigationTarget(AnalyticsEventParams target);

    public abstract Observable2<Unit> getStations();

    public abstract Observable2<DialogData> getTrains();

    public abstract Observable2<TextRef> getJourneys();

    public abstract Observable2<Optional<SwitchData>> getDepartureSelection();

    public abstract Observable2<Optional<SwitchData>> getArrivalSelection();

    public abstract Observable2<Optional<SwitchData>> getSelectedStation();

    public abstract Observable2<Optional<SwitchData>> getCurrentUser();

    /**
     * A Single rather than an Observable2, so this yields one result per subscription, not a
     * running stream.
     */
    public abstract Single<Optional<String>> getMessage();

    /**
     * Loading, refreshing and offline are separate streams and may be true at the same time.
     */
    public abstract Observable2<Boolean> isLoading();

    public abstract Observable2<Boolean> isRefreshing();

    public abstract Observable2<Boolean> isOffline();
}
