/*
 * Drives the offer-list screen of the ride creation fragment. It supplies the layout and title,
 * fills a RecyclerView with ride offers, and keeps the progress view, header labels, content area
 * and info row in step with streams from the booking view model. The constructor builds one
 * adapter whose clicks feed back into the view model. onViewCreated then attaches that adapter,
 * wires the progress view's cancel action to a refresh and subscribes one updater per stream.
 * Every subscription and the adapter detach go into the fragment-supplied CompositeDisposable, so
 * disposing it ends the binding for that view.
 */
package app.dates;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dormeria.ui.widgets.ProgressView;

import java.util.List;

import analytics.AnalyticsEvents;

import app.analytics.events.AnalyticsEvent;
import app.booking.BookingScreen;
import app.booking.state.RideOffer;
import app.di4.LayoutIds;
import app.di4.ViewIds;
import app.fragment.ObservableExtensionsKt;
import app.fragment.ViewBinder;
import app.map.RideCreationFragment;
import app.resources3.ResourceIds;
import app.ui.ext.TextViewKt;
import app.ui.ext.ViewExtensions;
import app.ui.util.AccessibilityUtilsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import text2.TextRef;

public final class DetailsBinder implements ViewBinder<RideCreationFragment> {
    /**
     * Created once per binder and reused each time the view is created again, so it outlives any
     * single RecyclerView; for that reason the view's teardown detaches it.
     */
    private final OfferListAdapter adapter;
    private final int screenId = LayoutIds.offerList;
    /**
     * Built once from a resource id; getTitle returns this same instance every time.
     */
    private final TextRef title = TextRef.CREATOR.fromResource(ResourceIds.offerListTitle);
    private final BookingScreen viewModel;

    public DetailsBinder(BookingScreen bookingScreen) {
        Intrinsics.checkNotNullParameter(bookingScreen, "viewModel");
        this.viewModel = bookingScreen;
        // Adapter click callback: receives a string id, checked non-null, and an optional
        // analytics event.
        final class OfferClickHandler extends Lambda<Unit> implements Function2<String, AnalyticsEvent, Unit> {
            OfferClickHandler() {
                super(2);
            }

            @Override
            public Unit invoke(String str, AnalyticsEvent analyticsEvent) {
                onOfferClicked(str, analyticsEvent);
                return Unit.INSTANCE;
            }

            public final void onOfferClicked(String str, AnalyticsEvent analyticsEvent) {
                Intrinsics.checkNotNullParameter(str, "id");
                // A null event only skips tracking; the click still reaches the view model.
                if (analyticsEvent != null) {
                    AnalyticsEvents.track(analyticsEvent, null, 2, null);
                }
                // The clicked id becomes the view model's search query. The adapter is not changed
                // here; new rows arrive only through the products stream observed in
                // observeViewModel.
                DetailsBinder.this.viewModel.setSearchQuery(str);
            }
        }
        // Being an inner class, the handler reads viewModel through DetailsBinder.this when a
        // click happens rather than capturing it here.
        this.adapter = new OfferListAdapter(new OfferClickHandler());
    }

    @Override // app.fragment.ViewBinder
    public TextRef getTitle() {
        return this.title;
    }

    @Override // app.fragment.ViewBinder
    public void onDestroyView(RideCreationFragment rideCreationFragment, View view) {
        // Teardown is left to the ViewBinder defaults; this binder's subscriptions end through the
        // disposables given to onViewCreated.
        ViewBinder.ViewBinderDefaults.onDestroyView(this, rideCreationFragment, view);
    }

    @Override // app.fragment.ViewBinder
    public int getLayoutId() {
        return this.screenId;
    }

    @Override // app.fragment.ViewBinder
    public void onViewCreated(RideCreationFragment rideCreationFragment, View view, io.reactivex.disposables.CompositeDisposable compositeDisposable) {
        // All three arguments are checked first, so a null fails before any view is touched.
        Intrinsics.checkNotNullParameter(rideCreationFragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(compositeDisposable, "disposables");
        // setupViews must run first: it attaches the adapter that the disposable below later
        // clears, and the offers stream observed afterwards writes into that same adapter.
        setupViews(view);
        RecyclerView offers = view.findViewById(ViewIds.offersRecyclerView);
        // When the composite is disposed, the RecyclerView's adapter is set to null, so the
        // long-lived adapter is no longer attached to a view that is going away.
        compositeDisposable.add(io.reactivex.disposables.Disposables.fromAction(() -> offers.setAdapter(null)));
        // Subscriptions go into the same composite, so one dispose stops the view updates and
        // detaches the adapter together.
        observeViewModel(this.viewModel, compositeDisposable, view);
    }

    private final void setupViews(View view) {
        ((RecyclerView) view.findViewById(ViewIds.offersRecyclerView)).setAdapter(this.adapter);
        // The progress view's cancel action does not stop anything by itself; it asks the view
        // model to refresh.
        final class CancelClickHandler extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
            CancelClickHandler() {
                super(0);
            }

            @Override
            public Unit invoke() {
                onCancelClicked();
                return Unit.INSTANCE;
            }

            public final void onCancelClicked() {
                DetailsBinder.this.viewModel.refresh();
            }
        }
        ((ProgressView) view.findViewById(ViewIds.progressView)).setOnCancelClicked(new CancelClickHandler());
    }

    /**
     * Shows or hides the content area on each emission of the pre-booking flag. It keeps only the
     * root and looks the content view up again on every emission instead of caching it.
     */
    private static final class ContentVisibility extends Lambda<Unit> implements Function1<Boolean, Unit> {
        final View root;

        ContentVisibility(View view) {
            super(1);
            this.root = view;
        }

        public final void updateContentVisibility(boolean z) {
            View findViewById = this.root.findViewById(ViewIds.contentView);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            ViewExtensions.setVisible(findViewById, z);
        }

        @Override
        public Unit invoke(Boolean bool) {
            updateContentVisibility(bool.booleanValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Writes each emitted text reference into the connections count label.
     */
    private static final class ConnectionsNumText extends Lambda<Unit> implements Function1<TextRef, Unit> {
        final TextView connectionsNumTextView;

        ConnectionsNumText(TextView textView) {
            super(1);
            this.connectionsNumTextView = textView;
        }

        public final void updateConnections(TextRef textRef) {
            Intrinsics.checkNotNullParameter(textRef, "it");
            TextView textView = this.connectionsNumTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "$connectionsNum");
            TextViewKt.setTextFrom(textView, textRef);
        }

        @Override
        public Unit invoke(TextRef textRef) {
            updateConnections(textRef);
            return Unit.INSTANCE;
        }
    }

    /**
     * Writes each emitted text reference into the connections subtitle label.
     */
    private static final class ConnectionsSubtitleText extends Lambda<Unit> implements Function1<TextRef, Unit> {
        final TextView connectionsSubtitleTextView;

        ConnectionsSubtitleText(TextView textView) {
            super(1);
            this.connectionsSubtitleTextView = textView;
        }

        public final void updateConnectionsSubtitle(TextRef textRef) {
            Intrinsics.checkNotNullParameter(textRef, "it");
            TextView textView = this.connectionsSubtitleTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "$connectionsSubTitle");
            TextViewKt.setTextFrom(textView, textRef);
        }

        @Override
        public Unit invoke(TextRef textRef) {
            updateConnectionsSubtitle(textRef);
            return Unit.INSTANCE;
        }
    }

    /**
     * Sets the progress view's text on each emission, then asks the accessibility helper to send a
     * focus event on that view when enabled.
     */
    private static final class ProgressText extends Lambda<Unit> implements Function1<TextRef, Unit> {
        final ProgressView progressView;

        ProgressText(ProgressView progressView) {
            super(1);
            this.progressView = progressView;
        }

        public final void updateProgressText(TextRef textRef) {
            Intrinsics.checkNotNullParameter(textRef, "it");
            // Text is set before the focus event, so the event is sent for the new text.
            this.progressView.setText(textRef);
            ProgressView progressView = this.progressView;
            Intrinsics.checkNotNullExpressionValue(progressView, "$progressView");
            AccessibilityUtilsKt.sendFocusEventIfEnabled(progressView);
        }

        @Override
        public Unit invoke(TextRef textRef) {
            updateProgressText(textRef);
            return Unit.INSTANCE;
        }
    }

    /**
     * Toggles the whole progress view with the loading stream; the cancel control inside it is
     * driven separately by CancelVisibility.
     */
    private static final class ProgressVisibility extends Lambda<Unit> implements Function1<Boolean, Unit> {
        final ProgressView progressView;

        ProgressVisibility(ProgressView progressView) {
            super(1);
            this.progressView = progressView;
        }

        public final void updateProgressVisibility(boolean z) {
            ProgressView progressView = this.progressView;
            Intrinsics.checkNotNullExpressionValue(progressView, "$progressView");
            ViewExtensions.setVisible(progressView, z);
        }

        @Override
        public Unit invoke(Boolean bool) {
            updateProgressVisibility(bool.booleanValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Sets the info label's text only; the same TextView's visibility comes from
     * PublicTransportInfoVisibility, so text and visibility arrive from two separate streams.
     */
    private static final class PublicTransportInfoText extends Lambda<Unit> implements Function1<TextRef, Unit> {
        final TextView publicTransportOnlyInfoTextView;

        PublicTransportInfoText(TextView textView) {
            super(1);
            this.publicTransportOnlyInfoTextView = textView;
        }

        public final void updatePublicTransportText(TextRef textRef) {
            Intrinsics.checkNotNullParameter(textRef, "it");
            TextView textView = this.publicTransportOnlyInfoTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "$publicTransportOnlyInfoTextView");
            TextViewKt.setTextFrom(textView, textRef);
        }

        @Override
        public Unit invoke(TextRef textRef) {
            updatePublicTransportText(textRef);
            return Unit.INSTANCE;
        }
    }

    /**
     * Icon and label always receive the same value, so they appear and disappear together.
     */
    private static final class PublicTransportInfoVisibility extends Lambda<Unit> implements Function1<Boolean, Unit> {
        final View publicTransportOnlyInfoIcon;
        final TextView publicTransportOnlyInfoTextView;

        PublicTransportInfoVisibility(View view, TextView textView) {
            super(1);
            this.publicTransportOnlyInfoIcon = view;
            this.publicTransportOnlyInfoTextView = textView;
        }

        public final void updatePublicTransportInfo(boolean z) {
            View view = this.publicTransportOnlyInfoIcon;
            Intrinsics.checkNotNullExpressionValue(view, "$publicTransportOnlyInfoIcon");
            ViewExtensions.setVisible(view, z);
            TextView textView = this.publicTransportOnlyInfoTextView;
            Intrinsics.checkNotNullExpressionValue(textView, "$publicTransportOnlyInfoTextView");
            ViewExtensions.setVisible(textView, z);
        }

        @Override
        public Unit invoke(Boolean bool) {
            updatePublicTransportInfo(bool.booleanValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Stateless, so one shared instance serves every view creation. Each emitted analytics event
     * is tracked as it is, and no view is touched.
     */
    private static final class ErrorHandler extends Lambda<Unit> implements Function1<AnalyticsEvent, Unit> {
        public static final ErrorHandler INSTANCE = new ErrorHandler();

        ErrorHandler() {
            super(1);
        }

        public final void handleError(AnalyticsEvent analyticsEvent) {
            Intrinsics.checkNotNullParameter(analyticsEvent, "it");
            AnalyticsEvents.track(analyticsEvent, null, 2, null);
        }

        @Override
        public Unit invoke(AnalyticsEvent analyticsEvent) {
            handleError(analyticsEvent);
            return Unit.INSTANCE;
        }
    }

    /**
     * Shows or hides only the cancel control of the progress view, leaving the view's own
     * visibility to ProgressVisibility.
     */
    private static final class CancelVisibility extends Lambda<Unit> implements Function1<Boolean, Unit> {
        final ProgressView progressView;

        CancelVisibility(ProgressView progressView) {
            super(1);
            this.progressView = progressView;
        }

        public final void updateCancelVisibility(boolean z) {
            this.progressView.setCancelVisible(z);
        }

        @Override
        public Unit invoke(Boolean bool) {
            updateCancelVisibility(bool.booleanValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Each target view is looked up once here and handed to a small updater, and each updater is
     * subscribed to exactly one stream of the view model.
     */
    private final void observeViewModel(BookingScreen bookingScreen, io.reactivex.disposables.CompositeDisposable compositeDisposable, final View view) {
        // This progress view is shared by three updaters: visibility from isLoading, text from
        // getOriginLocation and the cancel control from isTimeSelectable.
        ProgressView progressView = (ProgressView) view.findViewById(ViewIds.progressView);
        TextView textView = (TextView) view.findViewById(ViewIds.connectionsNum);
        TextView textView2 = (TextView) view.findViewById(ViewIds.connectionsSubTitle);
        View findViewById = view.findViewById(ViewIds.publicTransportOnlyInfoIcon);
        TextView textView3 = (TextView) view.findViewById(ViewIds.publicTransportOnlyInfoTextView);
        // A local inner class so that it can reach the binder's adapter. Each emitted list is
        // handed to the adapter whole, with no diffing here.
        final class OffersObserver extends Lambda<Unit> implements Function1<List<? extends RideOffer>, Unit> {
            OffersObserver() {
                super(1);
            }

            @Override
            public Unit invoke(List<? extends RideOffer> list) {
                showOffers((List<RideOffer>) list);
                return Unit.INSTANCE;
            }

            public final void showOffers(List<RideOffer> list) {
                Intrinsics.checkNotNullParameter(list, "rideOffers");
                DetailsBinder.this.adapter.setOffers(list);
            }
        }
        // Every observe call adds its subscription to compositeDisposable, which is why disposing
        // that composite is enough to stop all of them.
        ObservableExtensionsKt.observe(bookingScreen.getProducts(), compositeDisposable, null, new OffersObserver(), 4, null);
        ObservableExtensionsKt.observe(bookingScreen.isPrebookingEnabled(), compositeDisposable, null, new ContentVisibility(view), 4, null);
        ObservableExtensionsKt.observe(bookingScreen.getPickupLocation(), compositeDisposable, null, new ConnectionsNumText(textView), 4, null);
        ObservableExtensionsKt.observe(bookingScreen.getDropoffLocation(), compositeDisposable, null, new ConnectionsSubtitleText(textView2), 4, null);
        ObservableExtensionsKt.observe(bookingScreen.isLoading(), compositeDisposable, null, new ProgressVisibility(progressView), 4, null);
        ObservableExtensionsKt.observe(bookingScreen.getOriginLocation(), compositeDisposable, null, new ProgressText(progressView), 4, null);
        // Emissions of this stream are analytics events; they are only tracked, and nothing on
        // screen changes.
        ObservableExtensionsKt.observe(bookingScreen.getSelectedTime(), compositeDisposable, null, ErrorHandler.INSTANCE, 4, null);
        ObservableExtensionsKt.observe(bookingScreen.isTimeSelectable(), compositeDisposable, null, new CancelVisibility(progressView), 4, null);
        ObservableExtensionsKt.observe(bookingScreen.isEditable(), compositeDisposable, null, new PublicTransportInfoVisibility(findViewById, textView3), 4, null);
        ObservableExtensionsKt.observe(bookingScreen.getDestinationLocation(), compositeDisposable, null, new PublicTransportInfoText(textView3), 4, null);
    }
}
