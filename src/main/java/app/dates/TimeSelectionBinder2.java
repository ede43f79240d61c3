/*
 * ViewBinder for RideCreationFragment that shows the time-selection sheet with a fixed layout and
 * title. onViewCreated logs the TimeSelectionScreen analytics event, then calls
 * TimeSelectionBindings.bindView to attach the click and chip listeners before bindObservers
 * subscribes the view to the JourneyFilterView streams through the given disposables; onViewShown
 * uses the interface default.
 */
package app.dates;

import android.view.View;

import app.booking.JourneyFilterView;
import app.analytics.events.TimeSelectionScreen;
import analytics.AnalyticsEvents;
import app.di4.LayoutIds;
import app.fragment.ViewBinder;
import app.map.RideCreationFragment;
import app.resources3.ResourceIds;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;
import text2.TextRef;

public final class TimeSelectionBinder2 implements ViewBinder<RideCreationFragment> {
    private final int layoutId;
    private final TextRef title;
    private final JourneyFilterView viewModel;

    public TimeSelectionBinder2(JourneyFilterView viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.layoutId = LayoutIds.timeSelectionLayout;
        // Both are fixed at construction, so every instance reports the same title and layout.
        this.title = TextRef.CREATOR.of(ResourceIds.titleRes);
    }

    @Override // app.fragment.ViewBinder
    public TextRef getTitle() {
        return this.title;
    }

    @Override // app.fragment.ViewBinder
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override // app.fragment.ViewBinder
    public void onViewCreated(RideCreationFragment fragment, View view, CompositeDisposable disposables) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(disposables, "disposables");
        // Logged once per view creation, before any binding, rather than on each show.
        AnalyticsEvents.logEvent$default(TimeSelectionScreen.INSTANCE, null, 2, null);
        TimeSelectionBindings.bindView(view, this.viewModel);
        TimeSelectionBindings.bindObservers(this.viewModel, fragment, view, disposables);
    }

    @Override // app.fragment.ViewBinder
    public void onViewShown(RideCreationFragment fragment, View view) {
        ViewBinder.DefaultImpls.onViewShown(this, fragment, view);
    }
}
