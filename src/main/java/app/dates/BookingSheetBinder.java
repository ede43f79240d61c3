/*
 * Wires the ride booking bottom sheet to a CompositeBookingDelegate. The progress view's cancel
 * control forwards to the delegate, and a Compose renderer turns eight delegate streams into a
 * BookingContentModel. Rx observers drive navigation to station details, a payment options dialog,
 * the progress view's visibility, text and cancel control, and accessibility announcements.
 * bindSheet needs the fragment for context and navigation, plus a CompositeDisposable that is
 * passed to every observer and also receives a cleanup that dismisses any open dialog.
 */
package app.dates;

import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;

import app.analytics.events.BookingChangePaymentCancelTap;
import app.booking.delegates.CompositeBookingDelegate;
import app.di4.ViewIds;
import app.fragment.ObservableExtensionsKt;
import app.compose.ComposeViewUtils;
import app.itinerary.BookingBottomModel;
import app.itinerary.BookingContentModel;
import app.itinerary.BookingHeaderModel;
import app.itinerary.NavigateToStationDetailsData;
import app.map.RideCreationFragment;
import app.navigation2.StationsDestination;
import app.navigator.FragmentHost;
import app.navigator.NavigatorExtensionsKt;
import app.resources3.PluralIds;
import app.resources3.ResourceIds;
import app.ride3.Station;
import app.text.CallableTextItem;
import app.text.CallableTextMapper;
import app.ui.ext.ViewExtensions;
import app.ui.util.AccessibilityUtilsKt;
import app.util.optional.OptionalKt;
import analytics.AnalyticsEvents;
import com.dormeria.ui.widgets.ProgressView;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import java.util.List;
import java.util.Optional;
import androidx.compose.runtime.State;
import ride.creation.TimeLimit;
import text2.TextRef;

public final class BookingSheetBinder {

	/**
	 * Public entry for the cancel wiring; it only needs the inflated view that holds the progress
	 * view.
	 */
	public static final void bindCancelButton(final View view, final CompositeBookingDelegate delegate) {

		wireCancelButton(view, delegate);
	}

	/**
	 * Public entry for the sheet content; the view must contain both the progress view and the
	 * booking content ComposeView, because bindContent looks up both.
	 */
	public static final void bindSheet(final CompositeBookingDelegate delegate, final RideCreationFragment fragment, final io.reactivex.disposables.CompositeDisposable disposables, final View view) {

		bindContent(delegate, fragment, disposables, view);
	}

	private static final void wireCancelButton(final View view, final CompositeBookingDelegate delegate) {

		// Kotlin Function0 adapter, so the progress view's cancel callback reaches the delegate
		// without arguments.
		class CancelHandler extends Lambda implements Function0 {
			CancelHandler() {
				super(0);
			}

			public final void onCancel() {
				delegate.onCancelClicked();
			}

			@Override
			public Object invoke() {
				onCancel();
				return Unit.INSTANCE;
			}
		}

		ProgressView progressView = (ProgressView) view.findViewById(ViewIds.progressView);
		progressView.setOnCancelClicked(new CancelHandler());
	}

	private static final void bindContent(final CompositeBookingDelegate delegate, final RideCreationFragment fragment, final io.reactivex.disposables.CompositeDisposable disposables, final View view) {

		// Composable body of arity two (composer and change bits) that reads every delegate stream
		// as Compose state on each recomposition and renders the booking content.
		class BookingContentRenderer extends Lambda implements Function2 {
			BookingContentRenderer() {
				super(2);
			}

			/**
			 * These unwrappers cast State values, so each assumes its stream emits the same type
			 * as the initial value given below.
			 */
			private static final BookingHeaderModel bookingValue(State state) {
				return (BookingHeaderModel) state.getValue();
			}

			private static final List solutionItems(State state) {
				return (List) state.getValue();
			}

			private static final TextRef originValue(State state) {
				return (TextRef) state.getValue();
			}

			private static final TextRef destinationValue(State state) {
				return (TextRef) state.getValue();
			}

			private static final boolean enabledValue(State state) {
				return ((Boolean) state.getValue()).booleanValue();
			}

			private static final Optional<Boolean> dateOptional(State state) {
				return (Optional) state.getValue();
			}

			private static final Optional<Uri> pickupOptional(State state) {
				return (Optional) state.getValue();
			}

			private static final TimeLimit routeValue(State state) {
				return (TimeLimit) state.getValue();
			}

			public final void renderContent(Composer composer, int changed) {
				// When the change bits report no new input and the composer allows skipping, the
				// whole body is skipped and the previous output stays.
				if ((changed & 11) == 2 && composer.getSkipping()) {
					composer.skipToGroupEnd();
				} else {
					// Trace start and end are guarded by the same check, so they always stay
					// paired.
					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventStart(1376492165, changed, -1, "com.dormeria.feature.ride.creation.fragment.bottomsheetcontent.bind.<anonymous> (BookingBottomSheetContent.kt:59)");
					}

					// Each stream becomes Compose state with an initial value that is shown until
					// its first emission: an empty header, no hops, empty texts, disabled, no
					// availability, no URI and an infinite time limit.
					State state0 = androidx.compose.runtime.rxjava2.RxJava2AdapterKt.subscribeAsState(delegate.observeHeader(), BookingHeaderModel.EmptyHeader.INSTANCE, composer, 56);
					State state1 = androidx.compose.runtime.rxjava2.RxJava2AdapterKt.subscribeAsState(delegate.observeHops(), CollectionsKt.emptyList(), composer, 56);
					State state2 = androidx.compose.runtime.rxjava2.RxJava2AdapterKt.subscribeAsState(delegate.observeOriginText(), TextRef.EMPTY, composer, 72);
					State state3 = androidx.compose.runtime.rxjava2.RxJava2AdapterKt.subscribeAsState(delegate.observeDestinationText(), TextRef.EMPTY, composer, 72);
					State state4 = androidx.compose.runtime.rxjava2.RxJava2AdapterKt.subscribeAsState(delegate.observeEnabled(), Boolean.FALSE, composer, 56);
					io.reactivex.Observable observable0 = delegate.observeAvailable();
					// The availability and URI streams emit Optional values, so their initial
					// state is an empty Optional rather than null.
					Optional optional0 = Optional.empty();
					Intrinsics.checkNotNullExpressionValue(optional0, "empty(...)");

					State state5 = androidx.compose.runtime.rxjava2.RxJava2AdapterKt.subscribeAsState(observable0, optional0, composer, 72);
					io.reactivex.Observable observable1 = delegate.observeUri();
					Optional optional1 = Optional.empty();
					Intrinsics.checkNotNullExpressionValue(optional1, "empty(...)");

					State state6 = androidx.compose.runtime.rxjava2.RxJava2AdapterKt.subscribeAsState(observable1, optional1, composer, 72);
					State state7 = androidx.compose.runtime.rxjava2.RxJava2AdapterKt.subscribeAsState(delegate.observeTimeLimit(), TimeLimit.Infinite.INSTANCE, composer, 56);
					TextRef destinationText = destinationValue(state3);
					boolean enabled = enabledValue(state4);
					TextRef originText = originValue(state2);
					// Empty Optionals become null here, so the bottom model receives null for
					// unknown availability.
					Boolean availableBoolean = (Boolean) OptionalKt.orNull(dateOptional(state5));
					Uri firstBypassUri = (Uri) OptionalKt.orNull(pickupOptional(state6));
					// The URI reaches the bottom model as its string form, or as null when the
					// Optional was empty.
					String uriText = firstBypassUri != null ? firstBypassUri.toString() : null;
					TimeLimit route = routeValue(state7);
					// The three click actions are rebuilt on every recomposition: now triggers a
					// payment change, later books through the fragment, and time calls into the
					// fragment.
					BookingBottomModel bottomModel = new BookingBottomModel(availableBoolean,
							enabled,
							destinationText,
							originText,
							route,
							new NowClickAction(delegate),
							new LaterClickAction(delegate, fragment),
							uriText,
							new TimeClickAction(fragment));
					// The header and the hop list go straight into the content model, beside the
					// bottom model.
					BookingContentModel contentModel = new BookingContentModel(bookingValue(state0), solutionItems(state1), bottomModel);
					BookingContentKt.bookingContent(contentModel, composer, 8);

					if (ComposerKt.isTraceInProgress()) {
						ComposerKt.traceEventEnd();
					}
				}
			}

			@Override
			public Object invoke(Object composer, Object changed) {
				renderContent((Composer) composer, ((Number) changed).intValue());
				return Unit.INSTANCE;
			}
		}

		// Looked up once and captured by the progress handlers further down.
		ProgressView progressView = (ProgressView) view.findViewById(ViewIds.progressView);

		View contentView = view.findViewById(ViewIds.bookingContent);
		// Fails fast if the layout has no booking content view.
		Intrinsics.checkNotNullExpressionValue(contentView, "findViewById(...)");

		// Installs the renderer as the ComposeView's content; its lambda key is the same one
		// passed to traceEventStart.
		ComposeViewUtils.setScreenContent((ComposeView) contentView, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1376492165, true, new BookingContentRenderer()), 1, null);

		class SubmitHandler extends Lambda implements Function1 {
			SubmitHandler() {
				super(1);
			}

			/**
			 * Resolves the title with the fragment's context, so the destination receives plain
			 * text; requireContext throws if the fragment is detached.
			 */
			public final void submit(NavigateToStationDetailsData it) {
				Intrinsics.checkNotNullParameter(it, "<name for destructuring parameter 0>");
				Station station = it.getStation();
				TextRef title = it.getTitle();
				boolean showSchedules = it.getShowPTSchedules();
				String rideId = it.getRideId();
				FragmentHost host = NavigatorExtensionsKt.navigator(fragment);
				Context context = fragment.requireContext();
				Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
				String resolvedTitle = title.resolve(context);
				host.addListener(new StationsDestination(station, resolvedTitle, rideId, showSchedules));
			}

			@Override
			public Object invoke(Object o) {
				submit((NavigateToStationDetailsData) o);
				return Unit.INSTANCE;
			}
		}

		ObservableExtensionsKt.observeWith(delegate.observeStationDetailsNavigation(), disposables, null, new SubmitHandler(), 4, null);

		// Holds the payment options dialog that is currently shown, shared by ItemsDialogHandler
		// and the cleanup below, so only one dialog is tracked at a time.
		Ref.ObjectRef<AlertDialog> dialogRef = new Ref.ObjectRef<>();
		// Dismisses a still open dialog once the bindings are disposed.
		disposables.add(new io.reactivex.disposables.Disposable() {
			private boolean disposed;

			@Override
			public void dispose() {
				AlertDialog currentDialog = dialogRef.element;
				if (currentDialog != null) {
					currentDialog.dismiss();
				}
				// Cleared, so a later dispose finds no dialog and only marks itself disposed
				// again.
				dialogRef.element = null;
				this.disposed = true;
			}

			@Override
			public boolean isDisposed() {
				return this.disposed;
			}
		});

		class ItemsDialogHandler extends Lambda implements Function1 {
			ItemsDialogHandler() {
				super(1);
			}

			/**
			 * The index from the dialog points into a label array built from this same list in the
			 * same order, so it picks the matching item; the item's callback runs before its
			 * analytics event is logged.
			 */
			private static final void onItemSelected(List items, DialogInterface dialogInterface, int which) {
				Intrinsics.checkNotNullParameter(items, "$items");
				CallableTextItem item = (CallableTextItem) items.get(which);
				item.getCallback().invoke();
				AnalyticsEvents.logEvent(item.getAnalyticsEvent(), null, 2, null);
			}

			private static final void onDismissed(DialogInterface dialogInterface) {
				// Logs the payment change cancel event whenever the dialog reports a dismissal.
				AnalyticsEvents.logEvent(BookingChangePaymentCancelTap.INSTANCE, null, 2, null);
			}

			/**
			 * Each emitted list gets a new dialog; any dialog still open is dismissed first, so a
			 * new list replaces the old dialog instead of stacking on it.
			 */
			public final void showItems(List items) {
				Intrinsics.checkNotNullParameter(items, "items");
				AlertDialog currentDialog = dialogRef.element;
				if (currentDialog != null) {
					currentDialog.dismiss();
				}

				Ref.ObjectRef<AlertDialog> dialogRef1 = dialogRef;
				com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(fragment.requireContext());
				TextRef title = TextRef.CREATOR.fromResource(ResourceIds.paymentOptionsTitle);
				Context context = builder.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
				builder.setTitle(title.resolve(context));

				Context context1 = builder.getContext();
				Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
				// Labels are resolved with the builder's context, the same context used for the
				// title.
				Object objects = CallableTextMapper.resolveTexts(items, context1);
				builder.setItems((CharSequence[]) objects, (di, which) -> {
					onItemSelected(items, di, which);
				});
				builder.setOnDismissListener(di -> {
					onDismissed(di);
				});
				// show returns the dialog, which is kept so the next list or the cleanup can
				// dismiss it.
				dialogRef1.element = builder.show();
				return;
			}

			@Override
			public Object invoke(Object o) {
				showItems((List) o);
				return Unit.INSTANCE;
			}
		}

		ObservableExtensionsKt.observeWith(delegate.observeCallableItems(), disposables, null, new ItemsDialogHandler(), 4, null);

		class ProgressVisibilityHandler extends Lambda implements Function1 {
			ProgressVisibilityHandler() {
				super(1);
			}

			/**
			 * Shows the progress view while loading is true and hides it when loading is false.
			 */
			public final void applyLoading(boolean loading) {
				Intrinsics.checkNotNullExpressionValue(progressView, "$progressView");
				ViewExtensions.setVisible(progressView, loading);
			}

			@Override
			public Object invoke(Object o) {
				applyLoading((Boolean) o);
				return Unit.INSTANCE;
			}
		}

		ObservableExtensionsKt.observeWith(delegate.observeLoading(), disposables, null, new ProgressVisibilityHandler(), 4, null);

		class TextHandler extends Lambda implements Function1 {
			TextHandler() {
				super(1);
			}

			public final void showText(TextRef it) {
				Intrinsics.checkNotNullParameter(it, "it");
				progressView.setText(it);
				ProgressView target = progressView;
				Intrinsics.checkNotNullExpressionValue(target, "$progressView");
				// After the new text is set, an accessibility focus event is requested on the
				// progress view so the change can be read out.
				AccessibilityUtilsKt.sendFocusEventIfEnabled(target);
			}

			@Override
			public Object invoke(Object o) {
				showText((TextRef) o);
				return Unit.INSTANCE;
			}
		}

		ObservableExtensionsKt.observeWith(delegate.observeProgressText(), disposables, null, new TextHandler(), 4, null);

		class CancelVisibilityHandler extends Lambda implements Function1 {
			CancelVisibilityHandler() {
				super(1);
			}

			/**
			 * Toggles only the cancel control; the progress view's own visibility is handled by
			 * applyLoading.
			 */
			public final void applyCancelVisibility(boolean visible) {
				progressView.setCancelVisible(visible);
			}

			@Override
			public Object invoke(Object o) {
				applyCancelVisibility((Boolean) o);
				return Unit.INSTANCE;
			}
		}

		ObservableExtensionsKt.observeWith(delegate.observeCancelVisible(), disposables, null, new CancelVisibilityHandler(), 4, null);

		class AccessibilityAnnouncer extends Lambda implements Function1 {
			AccessibilityAnnouncer() {
				super(1);
			}

			public final void announce(int i) {
				// The count selects the plural form and is also the format argument; for example,
				// 3 picks the form for three and puts 3 into the text.
				TextRef announcement = TextRef.CREATOR.ofQuantityRes(PluralIds.countAnnouncement, i, i);
				Context context = view.getContext();
				Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
				// The announcement and the focus event go to the sheet's root view, not to the
				// progress view.
				view.announceForAccessibility(announcement.resolve(context));
				AccessibilityUtilsKt.sendFocusEventIfEnabled(view);
			}

			@Override
			public Object invoke(Object o) {
				announce(((Number) o).intValue());
				return Unit.INSTANCE;
			}
		}

		ObservableExtensionsKt.observeWith(delegate.observeAnnouncedCount(), disposables, null, new AccessibilityAnnouncer(), 4, null);
	}
}
