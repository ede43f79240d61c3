/*
 * Abstract contract for the rating screen's view model. It offers streams for the rating rows, the
 * enabled state, submission events, error messages and the store-review prompt. It also offers
 * commands to load, change one criteria's rating, submit a comment and finish.
 */
package rating;

import app.analytics.events.AnalyticsEvent;
import app.ui.base.ScopedViewModel;

import java.util.List;

import io.reactivex.Observable;

import text2.TextRef;

public abstract class RatingViewModel2 extends ScopedViewModel {
    public abstract void onDone();

    public abstract Observable<List<RatingBarData>> getRatingBarData();

    public abstract Observable<Boolean> getRatingEnabled();


    public abstract Observable<AnalyticsEvent> getSubmissionState();

    public abstract Observable<TextRef> getErrorMessage();

    public abstract Observable<ShowPlayStoreRating> getShowPlayStoreRating();

    public abstract void load();

    public abstract void onRatingChanged(RatingCriteria criteria, float f);

    public abstract void submitComment(String str);
}
