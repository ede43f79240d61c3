/*
 * Configures the offer screen hosted in RideCreationFragment: its layout id, its title text and
 * the work done when its view is created or destroyed. On creation it logs the start-state
 * analytics event and passes the view and the StationSelectionView to TimeSelectionBinder.
 * Destruction uses the ViewBinder default.
 */
package app.dates;

import android.view.View;

import analytics.AnalyticsEvents;
import app.analytics.events.StartStateScreen;
import app.booking.StationSelectionView;
import app.fragment.ViewBinder;
import app.di4.LayoutIds;
import app.map.RideCreationFragment;
import app.resources3.ResourceIds;
import text2.TextRef;

public final class OfferScreenConfig implements ViewBinder<RideCreationFragment> {
    private final int layoutId = LayoutIds.offerScreen;
    private final StationSelectionView viewModel;
    private final TextRef title = TextRef.CREATOR.fromResource(ResourceIds.offerScreenTitle);

    public OfferScreenConfig(StationSelectionView viewModel) {
        this.viewModel = viewModel;
    }

    @Override // app.fragment.ViewBinder
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override // app.fragment.ViewBinder
    public TextRef getTitle() {
        return this.title;
    }

    @Override // app.fragment.ViewBinder
    public void onDestroyView(RideCreationFragment fragment, View view) {
        ViewBinder.ViewBinderDefaults.onDestroyView(this, fragment, view);
    }

    @Override // app.fragment.ViewBinder
    public void onViewCreated(RideCreationFragment fragment, View view, io.reactivex.disposables.CompositeDisposable disposables) {
        // Runs on every view creation, so coming back to the screen logs the event again. The mask
        // 2 with null arguments leaves the second parameter at its default.
        AnalyticsEvents.logEvent$default(StartStateScreen.INSTANCE, null, 2, null);
        // The view is set up first and only then bound to the view model. The caller's
        // CompositeDisposable is passed along.
        TimeSelectionBinder.bindView(view, this.viewModel);
        TimeSelectionBinder.bindViewModel(this.viewModel, disposables, view, fragment);
    }
}
