/*
 * Abstract screen model that exposes loading state, schedule items, title and location as
 * Observable streams, plus a refresh call; subclasses supply the data.
 */
package app.poi.schedule;

import app.ui.base.ScopedViewModel;
import java.util.List;
import io.reactivex.Observable;
import text2.TextRef;

public abstract class RideViewModel extends ScopedViewModel {
    public abstract Observable<Boolean> observeLoading();

    public abstract Observable<List<ScheduleItem>> observeSchedules();

    public abstract Observable<String> observeTitle();

    public abstract Observable<TextRef> observeLocation();

    public abstract void refresh();
}
