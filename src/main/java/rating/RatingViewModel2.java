package rating;

import app.analytics.events.AnalyticsEvent;
import app.ui.base.ScopedViewModel;

import java.util.List;

import nx.o_2;

import text2.TextRef;

/**
 * Contract of the rating screen view model. It exposes streams for rows, enabled state,
 * submission, errors and the store prompt, plus load, change, comment and done actions.
 */
public abstract class RatingViewModel2 extends ScopedViewModel {
    public abstract void onDone();

    public abstract o_2<List<RatingBarData>> getRatingBarData();

    public abstract o_2<Boolean> getRatingEnabled();


    public abstract o_2<AnalyticsEvent> getSubmissionState();

    public abstract o_2<TextRef> getErrorMessage();

    public abstract o_2<ShowPlayStoreRating> getShowPlayStoreRating();

    public abstract void load();

    public abstract void onRatingChanged(RatingCriteria criteria, float f);

    public abstract void submitComment(String str);
}
