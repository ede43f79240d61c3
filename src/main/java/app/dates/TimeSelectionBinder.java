/*
 * Binds the now, later, and time and date buttons to a StationSelectionView. Each click logs its
 * analytics event, where it has one, before calling the view model. Two Rx observers keep the
 * buttons in step: the booking mode decides which buttons are shown, and the enabled flag applies
 * to all three at once.
 */
package app.dates;

import android.view.View;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import app.fragment.ObservableExtensionsKt;
import app.booking.BookingMode;
import app.booking.StationSelectionView;
import app.di4.ViewIds;
import app.map.RideCreationFragment;
import app.ui.ext.ViewExtensions;
import analytics.AnalyticsEvents;
import app.analytics.events.SetTimeLaterCtaTap;
import app.analytics.events.SetTimeNowCtaTap;

public final class TimeSelectionBinder {

	public static final void bindView(final View view, final StationSelectionView viewModel) {

		wireClicks(view, viewModel);
	}

	public static final void bindViewModel(final StationSelectionView viewModel, final io.reactivex.disposables.CompositeDisposable disposables, final View view, final RideCreationFragment fragment) {

		bindStates(viewModel, disposables, view, fragment);
	}

	private static final void wireClicks(final View view, final StationSelectionView viewModel) {

		// All three buttons must exist in the view, because their listeners are set right after
		// lookup.
		View nowButton = view.findViewById(ViewIds.nowButton);
		nowButton.setOnClickListener(v -> onNowClicked(viewModel, v));

		View laterButton = view.findViewById(ViewIds.laterButton);
		laterButton.setOnClickListener(v -> onLaterClicked(viewModel, v));

		View timeAndDateButton = view.findViewById(ViewIds.timeAndDateButton);
		timeAndDateButton.setOnClickListener(v -> onTimeClicked(viewModel, v));
	}

	private static final void bindStates(final StationSelectionView viewModel, final io.reactivex.disposables.CompositeDisposable disposables, final View view, final RideCreationFragment fragment) {

		// Looked up once and captured by both observers below.
		View nowButton = view.findViewById(ViewIds.nowButton);
		View laterButton = view.findViewById(ViewIds.laterButton);
		View timeAndDateButton = view.findViewById(ViewIds.timeAndDateButton);

		class TypeObserver extends Lambda implements Function1 {
			TypeObserver() {
				super(1);
			}

			public final void applyType(BookingMode type) {
				Intrinsics.checkNotNullParameter(type, "type");
				BookingMode adHocAndPreBook = BookingMode.AdHocAndPreBook;
				// By mode, AdHocAndPreBook shows now and later, AdHocOnly shows only now,
				// PreBookOnly shows only time and date, and any other mode hides all three.
				boolean adHocVisible = type == adHocAndPreBook || type == BookingMode.AdHocOnly;
				boolean preBookVisible = type == adHocAndPreBook;
				boolean timeVisible = type == BookingMode.PreBookOnly;
				Intrinsics.checkNotNullExpressionValue(nowButton, "$nowButton");
				ViewExtensions.setVisibleOrGone(nowButton, adHocVisible);
				Intrinsics.checkNotNullExpressionValue(laterButton, "$laterButton");
				ViewExtensions.setVisibleOrGone(laterButton, preBookVisible);
				Intrinsics.checkNotNullExpressionValue(timeAndDateButton, "$timeAndDateButton");
				ViewExtensions.setVisibleOrGone(timeAndDateButton, timeVisible);
			}

			@Override
			public Object invoke(Object o) {
				applyType((BookingMode) o);
				return Unit.INSTANCE;
			}
		}

		// The observer receives the shared disposables, and button visibility is updated on each
		// emitted mode.
		ObservableExtensionsKt.observeWith(viewModel.observeBookingMode(), disposables, null, new TypeObserver(), 4, null);

		class EnabledObserver extends Lambda implements Function1 {
			EnabledObserver() {
				super(1);
			}

			public final void applyEnabled(boolean enabled) {
				// The flag is applied to all three buttons, including any that are currently
				// hidden.
				nowButton.setEnabled(enabled);
				laterButton.setEnabled(enabled);
				timeAndDateButton.setEnabled(enabled);
			}

			@Override
			public Object invoke(Object o) {
				applyEnabled((Boolean) o);
				return Unit.INSTANCE;
			}
		}

		ObservableExtensionsKt.observeWith(viewModel.observeEnabled(), disposables, null, new EnabledObserver(), 4, null);
	}

	private static final void onNowClicked(final StationSelectionView viewModel, final View it) {
		Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
		AnalyticsEvents.logEvent(SetTimeNowCtaTap.INSTANCE, null, 2, null);
		viewModel.onRetry2();
	}

	private static final void onLaterClicked(final StationSelectionView viewModel, final View it) {
		Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
		AnalyticsEvents.logEvent(SetTimeLaterCtaTap.INSTANCE, null, 2, null);
		viewModel.hideLoading();
	}

	/**
	 * Unlike the now and later clicks, this one logs no analytics event; it calls the same
	 * hideLoading as the later click.
	 */
	private static final void onTimeClicked(final StationSelectionView viewModel, final View it) {
		Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
		viewModel.hideLoading();
	}
}
