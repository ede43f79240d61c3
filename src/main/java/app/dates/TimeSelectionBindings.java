/*
 * Connects the time-selection sheet's views to a JourneyFilterView in two steps. bindView attaches
 * the listeners that send input to the view model: confirm calls submit, and the chip group sets
 * the stop type. bindObservers installs the Compose bottom-sheet content and subscribes seven
 * observers through the given disposables. Each observer either keeps a view in step with a stream
 * or opens a time or date picker whose result goes back to the view model. Views are looked up
 * once per call and captured by the observers, so the layout passed in must contain them.
 */
package app.dates;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.booking.JourneyFilterView;
import app.booking.RideSeriesContent;
import app.compose.ComposeViewUtils;
import app.di4.ViewIds;
import app.fragment.ObservableExtensionsKt;
import app.map.RideCreationFragment;
import app.ride3.DepartureOrArrival;
import app.ui.ext.TextViewKt;
import app.ui.ext.ViewExtensions;
import app.util.optional.OptionalKt;
import app.widget.DatePickerKt;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.timepicker.MaterialTimePicker;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import io.reactivex.Observable;
import androidx.compose.runtime.State;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.Triple;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import text2.TextRef;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.rxjava2.RxJava2AdapterKt;

import java.time.ZonedDateTime;
import java.util.List;
import java.util.Optional;

public final class TimeSelectionBindings {
    /**
     * Entry point that TimeSelectionBinder2 calls after bindView; it only forwards to
     * observeState.
     */
    public static final void bindObservers(JourneyFilterView viewModel, RideCreationFragment fragment, View view, CompositeDisposable disposables) {
        observeState(viewModel, fragment, view, disposables);
    }

    public static final void bindView(View view, JourneyFilterView viewModel) {
        bindViews(view, viewModel);
    }

    /**
     * Returns an int rather than a boolean because the value goes straight into
     * MaterialTimePicker.Builder.setTimeFormat in TimePickerObserver below.
     */
    public static final int is24HourFormat(Fragment fragment) {
        return isClockFormat(fragment);
    }

    private static final void onConfirmClick(JourneyFilterView journeyFilterView, View view) {
        Intrinsics.checkNotNullParameter(journeyFilterView, "$viewModel");
        // Clicks only arrive while ConfirmEnabledObserver keeps the button enabled, since a
        // disabled view receives no clicks.
        journeyFilterView.submit();
    }

    /**
     * Only sets listeners; the checked chip and the button's enabled state come from the streams
     * subscribed in observeState.
     */
    private static final void bindViews(View view, final JourneyFilterView journeyFilterView) {
        View findViewById = view.findViewById(ViewIds.confirmButton);
        findViewById.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view2) {
                TimeSelectionBindings.onConfirmClick(journeyFilterView, view2);
            }
        });
        ((ChipGroup) view.findViewById(ViewIds.timePickerChipGroup)).setOnCheckedChangeListener(new ChipGroup.OnCheckedChangeListener() {
            @Override // com.google.android.material.chip.ChipGroup.OnCheckedChangeListener
            public final void onCheckedChanged(ChipGroup chipGroup, int i) {
                TimeSelectionBindings.onStopTypeChecked(journeyFilterView, chipGroup, i);
            }
        });
    }

    /**
     * Called for each checked-state change of the chip group, with the new checked id.
     */
    private static final void onStopTypeChecked(JourneyFilterView journeyFilterView, ChipGroup chipGroup, int i) {
        Intrinsics.checkNotNullParameter(journeyFilterView, "$viewModel");
        Intrinsics.checkNotNullParameter(chipGroup, "<anonymous parameter 0>");
        // Ids are compared one by one; an id matching neither chip leaves the stop type unchanged.
        if (i == ViewIds.arrivalChip) {
            journeyFilterView.setStopType(DepartureOrArrival.Arrival);
        } else if (i == ViewIds.departureChip) {
            journeyFilterView.setStopType(DepartureOrArrival.Departure);
        }
    }

    /**
     * The fragment is captured for its child fragment manager and its context, which the picker
     * observers need each time they open a dialog.
     */
    private static final void observeState(final JourneyFilterView journeyFilterView, final RideCreationFragment rideCreationFragment, View view, CompositeDisposable disposables) {
        // Looked up once here and captured by the local observer classes below, which all write to
        // these same views.
        final ChipGroup chipGroup = (ChipGroup) view.findViewById(ViewIds.timePickerChipGroup);
        final View findViewById = view.findViewById(ViewIds.confirmButton);
        final TextView textView = (TextView) view.findViewById(ViewIds.subtitleText);
        // This view is later cast to ComposeView for setContent, so the layout must provide a
        // ComposeView under this id.
        View findViewById2 = view.findViewById(ViewIds.bottomSheetContent);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        // Composable body of the bottom sheet: reads the title, subtitle and selected leg from the
        // view model as Compose state and renders PrebookingTimeSelectionContent with them.
        final class BottomSheetContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
            BottomSheetContent() {
                super(2);
            }

            /**
             * These helpers only read a State's current value; reading it inside the composable
             * ties recomposition to that state.
             */
            private static final String subtitleValue(State<String> state) {
                return state.getValue();
            }

            private static final String titleValue(State<String> state) {
                return state.getValue();
            }

            private static final Optional<RideSeriesContent> selectedLegValue(State<Optional<RideSeriesContent>> state) {
                return state.getValue();
            }

            public final void content(Composer composer, int i) {
                // Skip when the composer reports that nothing changed
                if ((i & 11) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1335873774, i, -1, "com.example.feature.ride.creation.fragment.bottomsheetcontent.bind.<anonymous> (PrebookingTimeSelectionBottomSheetContent.kt:74)");
                    }
                    // subscribeAsState starts each stream with a fallback: an empty string for
                    // subtitle and title, and Optional.empty for the leg. The first composition
                    // therefore renders before any emission arrives.
                    State<String> collectAsState = RxJava2AdapterKt.subscribeAsState(journeyFilterView.subtitle(), "", composer, 56);
                    State<String> collectAsState2 = RxJava2AdapterKt.subscribeAsState(journeyFilterView.title(), "", composer, 56);
                    Observable<Optional<RideSeriesContent>> selectedLeg = journeyFilterView.selectedLeg();
                    Optional empty = Optional.empty();
                    Intrinsics.checkNotNullExpressionValue(empty, "empty(...)");
                    // orNull turns an empty leg into null, and a fresh ClickEventCallback is built
                    // on each composition, routing every sheet click back to this same view model.
                    PrebookingTimeSelectionContentKt.PrebookingTimeSelectionContent(subtitleValue(collectAsState), titleValue(collectAsState2), (RideSeriesContent) OptionalKt.orNull(selectedLegValue(RxJava2AdapterKt.subscribeAsState(selectedLeg, empty, composer, 72))), new ClickEventCallback(journeyFilterView), composer, 512);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    // Reuses the previous output of this group without re-reading any stream.
                    composer.skipToGroupEnd();
                }
            }

            @Override
            public Unit invoke(Composer composer, Integer num) {
                content(composer, num.intValue());
                return Unit.INSTANCE;
            }
        }
        // The content is installed once per observeState call; later changes reach the sheet by
        // recomposition from the three subscribed streams.
        ComposeViewUtils.setContent$default((ComposeView) findViewById2, null, ComposableLambdaKt.composableLambdaInstance(-1335873774, true, new BottomSheetContent()), 1, null);
        final class StopTypeObserver extends Lambda<Unit> implements Function1<DepartureOrArrival, Unit> {
            StopTypeObserver() {
                super(1);
            }

            public final void onStopTypeChanged(DepartureOrArrival departureOrArrival) {
                Intrinsics.checkNotNullParameter(departureOrArrival, "lounge");
                // Clearing first leaves the chip for the emitted value as the only checked one,
                // whatever was checked before.
                chipGroup.clearCheck();
                int chipId;
                switch (departureOrArrival) {
                    case Arrival:
                        chipId = ViewIds.arrivalChip;
                        break;
                    case Departure:
                        chipId = ViewIds.departureChip;
                        break;
                    default:
                        // Unlike LoungeSelectionBinder.onViewShown, an unknown stop type here
                        // throws NoWhenBranchMatchedException instead of being ignored.
                        throw new NoWhenBranchMatchedException();
                }
                chipGroup.check(chipId);
            }

            @Override
            public Unit invoke(DepartureOrArrival departureOrArrival) {
                onStopTypeChanged(departureOrArrival);
                return Unit.INSTANCE;
            }
        }
        ObservableExtensionsKt.observeWith$default(journeyFilterView.stopType(), disposables, null, new StopTypeObserver(), 4, null);
        final class ChipGroupVisibilityObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
            ChipGroupVisibilityObserver() {
                super(1);
            }

            public final void onVisibilityChanged(boolean z) {
                ChipGroup chipGroup2 = chipGroup;
                Intrinsics.checkNotNullExpressionValue(chipGroup2, "$timePickerChipGroup");
                // The isEnabled stream drives the chip group's visibility through setVisible, not
                // the group's enabled flag.
                ViewExtensions.setVisible(chipGroup2, z);
            }

            @Override
            public Unit invoke(Boolean bool) {
                onVisibilityChanged(bool);
                return Unit.INSTANCE;
            }
        }
        ObservableExtensionsKt.observeWith$default(journeyFilterView.isEnabled(), disposables, null, new ChipGroupVisibilityObserver(), 4, null);
        final class ConfirmEnabledObserver extends Lambda<Unit> implements Function1<Boolean, Unit> {
            ConfirmEnabledObserver() {
                super(1);
            }

            public final void onConfirmEnabledChanged(boolean z) {
                // Each emission sets the confirm button's enabled flag directly: true enables it
                // and false disables it.
                findViewById.setEnabled(z);
            }

            @Override
            public Unit invoke(Boolean bool) {
                onConfirmEnabledChanged(bool);
                return Unit.INSTANCE;
            }
        }
        ObservableExtensionsKt.observeWith$default(journeyFilterView.isConfirmEnabled(), disposables, null, new ConfirmEnabledObserver(), 4, null);
        final class RouteObserver extends Lambda<Unit> implements Function1<Optional<TextRef>, Unit> {
            RouteObserver() {
                super(1);
            }

            /**
             * A present route sets the subtitle text and shows the view. An empty Optional hides
             * the view without clearing it, so the last route's text stays behind the hidden view.
             */
            public final void onRouteChanged(Optional<TextRef> optional) {
                Intrinsics.checkNotNullParameter(optional, "optional");
                TextView textView2 = textView;
                TextRef orNull = OptionalKt.orNull(optional);
                if (orNull != null) {
                    // Throws if the layout lacked a subtitleText view, because findViewById would
                    // then have returned null.
                    Intrinsics.checkNotNull(textView2);
                    TextViewKt.setTextFrom(textView2, orNull);
                    ViewExtensions.show(textView2);
                } else {
                    Intrinsics.checkNotNull(textView2);
                    ViewExtensions.hide(textView2);
                }
            }

            @Override
            public Unit invoke(Optional<TextRef> optional) {
                onRouteChanged(optional);
                return Unit.INSTANCE;
            }
        }
        ObservableExtensionsKt.observeWith$default(journeyFilterView.selectedRoute(), disposables, null, new RouteObserver(), 4, null);
        final class TimePickerObserver extends Lambda<Unit> implements Function1<ZonedDateTime, Unit> {
            TimePickerObserver() {
                super(1);
            }

            private static final void onTimePicked(JourneyFilterView journeyFilterView2, MaterialTimePicker materialTimePicker, View view) {
                Intrinsics.checkNotNullParameter(journeyFilterView2, "$this_bind");
                Intrinsics.checkNotNullParameter(materialTimePicker, "$timePickerDialog");
                // Reached only from the positive button, so dismissing the dialog any other way
                // leaves the time as it was. getHour runs 0 to 23 even on a 12-hour clock, so
                // picking 2:30 PM calls setTime(14, 30).
                journeyFilterView2.setTime(materialTimePicker.getHour(), materialTimePicker.getMinute());
            }

            public final void onTimeRequested(ZonedDateTime zonedDateTime) {
                Intrinsics.checkNotNullParameter(zonedDateTime, "initialTime");
                // Builds a new dialog per departureTime emission, preset to that time's hour and
                // minute in its own zone, using the device's clock format and input mode 0, the
                // dial.
                final MaterialTimePicker build = new MaterialTimePicker.Builder().setTimeFormat(TimeSelectionBindings.is24HourFormat(rideCreationFragment)).setHour(zonedDateTime.getHour()).setMinute(zonedDateTime.getMinute()).setInputMode(0).build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                build.addOnPositiveButtonClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        TimePickerObserver.onTimePicked(journeyFilterView, build, view);
                    }
                });
                // The dialog is attached to the fragment's child fragment manager with no tag, and
                // the positive-button listener above is its only link back to the view model.
                build.show(rideCreationFragment.getChildFragmentManager(), (String) null);
            }

            @Override
            public Unit invoke(ZonedDateTime zonedDateTime) {
                onTimeRequested(zonedDateTime);
                return Unit.INSTANCE;
            }
        }
        // Every departureTime emission opens a time picker, so this stream acts as a request to
        // pick a time rather than a value to display.
        ObservableExtensionsKt.observeWith$default(journeyFilterView.departureTime(), disposables, null, new TimePickerObserver(), 4, null);
        // Each arrivalTime() emission opens a date picker, preselected on that time's local date
        // (the picker reads its days at UTC).
        final class DatePickerObserver extends Lambda<Unit> implements Function1<ZonedDateTime, Unit> {
            DatePickerObserver() {
                super(1);
            }

            public final void onDateRequested(ZonedDateTime zonedDateTime) {
                Intrinsics.checkNotNullParameter(zonedDateTime, "initialDate");
                FragmentManager childFragmentManager = rideCreationFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                // DateValidatorPointForward.now() leaves only today and later days selectable.
                CalendarConstraints build = new CalendarConstraints.Builder().setValidator(DateValidatorPointForward.now()).build();
                Intrinsics.checkNotNullExpressionValue(build, "build(...)");
                // withZoneSameLocal keeps the wall-clock time and only swaps the zone: 23:30 at
                // offset +02:00 becomes 23:30Z on the same day, where toInstant alone would give
                // 21:30Z. The chosen day comes back through InstantSelectedCallback as the
                // reference time.
                DatePickerKt.showDatePicker$default(childFragmentManager, build, zonedDateTime.withZoneSameLocal(java.time.ZoneOffset.UTC).toInstant().toEpochMilli(), null, new InstantSelectedCallback(journeyFilterView), 4, null);
            }

            @Override
            public Unit invoke(ZonedDateTime zonedDateTime) {
                onDateRequested(zonedDateTime);
                return Unit.INSTANCE;
            }
        }
        ObservableExtensionsKt.observeWith$default(journeyFilterView.arrivalTime(), disposables, null, new DatePickerObserver(), 4, null);
        final class SeriesDatesObserver extends Lambda<Unit> implements Function1<Triple<? extends List<Long>, Long, Long>, Unit> {
            SeriesDatesObserver() {
                super(1);
            }

            /**
             * Destructures the Triple and hands its list and its two Long values, in that order
             * and unchanged, to DatePickerLauncher.showDatePicker; the days picked there return
             * through DatesSelectedCallback to setSelectedDays.
             */
            public final void onDateRangeChanged(Triple<? extends List<Long>, Long, Long> longTriple) {
                Intrinsics.checkNotNullParameter(longTriple, "<name for destructuring parameter 0>");
                List<Long> first = longTriple.getFirst();
                long longValue = longTriple.getSecond().longValue();
                long longValue2 = longTriple.getThird().longValue();
                FragmentManager childFragmentManager = rideCreationFragment.getChildFragmentManager();
                Intrinsics.checkNotNull(childFragmentManager);
                DatePickerLauncher.showDatePicker(childFragmentManager, first, longValue, longValue2, new DatesSelectedCallback(journeyFilterView));
            }

            @Override
            public Unit invoke(Triple<? extends List<Long>, Long, Long> longTriple) {
                onDateRangeChanged(longTriple);
                return Unit.INSTANCE;
            }
        }
        // Last of the seven subscriptions, all registered through the same disposables.
        ObservableExtensionsKt.observeWith$default(journeyFilterView.dateRange(), disposables, null, new SeriesDatesObserver(), 4, null);
    }

    // Time format for the time picker: 1 for a 24-hour clock, 0 for a 12-hour clock
    private static final int isClockFormat(Fragment fragment) {
        // requireContext throws IllegalStateException if the fragment has no context, so this must
        // run while the fragment is attached.
        return DateFormat.is24HourFormat(fragment.requireContext()) ? 1 : 0;
    }
}
