/*
 * Sets up the booking overview screen for the ride creation fragment. It supplies the layout and
 * title, records a screen view, and hands the cancel button and the sheet binding to
 * BookingSheetBinder, together with the composite booking delegate.
 */
package app.dates;

import android.view.View;

import app.analytics.events.BookingOverviewScreen;
import app.booking.delegates.CompositeBookingDelegate;
import app.di4.LayoutIds;
import app.fragment.ViewBinder;
import app.map.RideCreationFragment;
import app.resources3.ResourceIds;

import analytics.AnalyticsEvents;

import kotlin.jvm.internal.Intrinsics;

import text2.TextRef;

public final class ToolbarBinder implements ViewBinder<RideCreationFragment> {
    private final CompositeBookingDelegate viewModel;
    private final int screenId = LayoutIds.bookingOverview;
    private final TextRef title = TextRef.CREATOR.fromResource(ResourceIds.bookingOverviewTitle);

    public ToolbarBinder(CompositeBookingDelegate compositeBookingDelegate) {
        Intrinsics.checkNotNullParameter(compositeBookingDelegate, "viewModel");
        this.viewModel = compositeBookingDelegate;
    }

    @Override // app.fragment.ViewBinder
    public TextRef getTitle() {
        return this.title;
    }

    @Override // app.fragment.ViewBinder
    public void onDestroyView(RideCreationFragment rideCreationFragment, View view) {
        // Teardown is left to the ViewBinder defaults; this binder keeps no view state of its own.
        ViewBinder.ViewBinderDefaults.onDestroyView(this, rideCreationFragment, view);
    }

    @Override // app.fragment.ViewBinder
    public int getLayoutId() {
        return this.screenId;
    }

    @Override // app.fragment.ViewBinder
    public void onViewCreated(RideCreationFragment rideCreationFragment, View view, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        Intrinsics.checkNotNullParameter(rideCreationFragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(compositeDisposable, "disposables");
        // Tracked on every onViewCreated, so each time the view is created again the screen is
        // logged again.
        AnalyticsEvents.track(BookingOverviewScreen.INSTANCE, null, 2, null);
        // Both calls receive the same delegate, and only bindSheet also gets the fragment and the
        // disposables.
        BookingSheetBinder.bindCancelButton(view, this.viewModel);
        BookingSheetBinder.bindSheet(this.viewModel, rideCreationFragment, compositeDisposable, view);
    }
}
