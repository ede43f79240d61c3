/*
 * Runs a screen whose view model is created lazily from a factory that receives the rideIdArg
 * argument. The view model's state flow drives a Compose top bar and body. Events from the body
 * and the top bar come back through dispatchEvent into handleClickEvent. That method either calls
 * a view model method at once, or first opens a date picker, time picker, selection dialog or
 * another screen and forwards the picked value later. Each emission of the view model's query flow
 * goes to ResultHandler, which publishes a fragment result and navigates up.
 */
package calrivik;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;

import androidx.compose.ui.res.StringResources_androidKt;

import app.compose.ComposeViewUtils;

import composables.TopAppBarKt;

import com.google.android.material.timepicker.MaterialTimePicker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import androidx.compose.material.ScaffoldState;

import java.time.Instant;

import text2.TextRef;

import app.resources3.Strings;

import kotlin.reflect.KProperty;

import app.widget.DatePickerKt;

import androidx.compose.runtime.State;

import app.ui.ext.FragmentArgumentDelegate;

import binding.BindingsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import app.ui.base.Dismissible;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.lifecycle.compose.FlowExtKt;

import app.navigator.NavigatorExtensionsKt;

import app.navigation2.OverviewScreen;

public final class CalriVikFragment extends Fragment implements Dismissible {
    /**
     * Backs the rideIdArg getter and setter; each access passes properties[0] as the property
     * handle the delegate is keyed by.
     */
    private final FragmentArgumentDelegate rideIdArgDelegate;
    /**
     * Resolves on the first getViewModel call; the factory is consulted only when the fragment's
     * ViewModelStore has no SearchViewModel yet, so rideIdArg must be set before that first call.
     */
    private final Lazy viewModelLazy;
    static final KProperty<?>[] properties = {Reflection.property1(new PropertyReference1Impl(CalriVikFragment.class, "rideIdArg", "getRideIdArg$calrivik_release()Ljava/lang/String;", 0))};
    public static final int $stable = 8;

    /**
     * Clearing the query before returning true means every dismissal is allowed and also resets
     * the query, the same step OnBackClicked takes.
     */
    @Override
    public boolean isDismissible() {
        getViewModel().clearQuery();
        return true;
    }

    /**
     * OwnerProvider yields this fragment, StoreOwnerProvider wraps it in a lazy with no locking,
     * and StoreProvider and ExtrasProvider read the store and creation extras from that one owner;
     * the null extras producer makes ExtrasProvider fall back to the owner's default extras.
     */
    public CalriVikFragment() {
        this.rideIdArgDelegate = new FragmentArgumentDelegate<>();
        Function0 function0 = new FactoryProvider();
        OwnerProvider ownerProvider = new OwnerProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new StoreOwnerProvider(ownerProvider));
        this.viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SearchViewModel.class), new StoreProvider(ownerLazy), new ExtrasProvider(null, ownerLazy), function0);
    }

    public final String getRideIdArg() {
        return (String) this.rideIdArgDelegate.getValue(this, properties[0]);
    }

    public final void setRideIdArg(String str) {
        this.rideIdArgDelegate.setValue(this, properties[0], str);
    }

    /**
     * Returns the same instance on every call once the lazy has resolved.
     */
    private final SearchViewModel getViewModel() {
        return (SearchViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Each branch ends in return, so at most one runs; an event type not matched here falls
     * through to the return inside the block below and has no effect.
     */
    private final void handleClickEvent(CheckoutEvent this_handleClickEvent) {
        if (Intrinsics.areEqual(this_handleClickEvent, CheckoutEvent.OnBackClicked.INSTANCE)) {
            getViewModel().clearQuery();
            return;
        }
        if (this_handleClickEvent instanceof CheckoutEvent.OnTicketingProductClicked) {
            getViewModel().removeItem(((CheckoutEvent.OnTicketingProductClicked) this_handleClickEvent).getTicketingProductSlug());
            return;
        }
        if (this_handleClickEvent instanceof CheckoutEvent.OnBuyNowClicked) {
            getViewModel().openResult(((CheckoutEvent.OnBuyNowClicked) this_handleClickEvent).getSlug(), this);
            return;
        }
        // Every type except OnDateClicked enters this block; OnDateClicked skips it and is handled
        // after it.
        if (!(this_handleClickEvent instanceof CheckoutEvent.OnDateClicked)) {
            if (this_handleClickEvent instanceof CheckoutEvent.OnTimeClicked) {
                Pair<Integer, Integer> hourPair = ((CheckoutEvent.OnTimeClicked) this_handleClickEvent).getCurrentHourMinute();
                // The picker follows the device's 24-hour setting and opens at the event's current
                // hour, or 0 when the pair is null; e.g. the pair (14, 30) opens at 14:30 and null
                // opens at 00:00.
                MaterialTimePicker.Builder builder = new MaterialTimePicker.Builder().setTimeFormat(DateFormat.is24HourFormat(requireContext()) ? 1 : 0).setHour(hourPair != null ? ((Number) hourPair.getFirst()).intValue() : 0);
                Pair<Integer, Integer> minutePair = ((CheckoutEvent.OnTimeClicked) this_handleClickEvent).getCurrentHourMinute();
                final MaterialTimePicker materialTimePicker_ = builder.setMinute(minutePair != null ? ((Number) minutePair.getSecond()).intValue() : 0).setInputMode(0).build();
                Intrinsics.checkNotNullExpressionValue(materialTimePicker_, "build(...)");
                // The listener captures the event and this picker, so the hour and minute are read
                // when the positive button is pressed, not when the picker was built.
                materialTimePicker_.addOnPositiveButtonClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        CalriVikFragment.handleClickEvent$onTimePicked(CalriVikFragment.this, this_handleClickEvent, materialTimePicker_, it);
                    }
                });
                // Shown on the child fragment manager, while the date picker below goes on the
                // parent manager.
                materialTimePicker_.show(getChildFragmentManager(), (String) null);
                return;
            }
            if (this_handleClickEvent instanceof CheckoutEvent.OnSelectPaymentMethodClicked) {
                // An empty list navigates to OverviewScreen instead of opening a dialog with
                // nothing to choose.
                if (((CheckoutEvent.OnSelectPaymentMethodClicked) this_handleClickEvent).getPaymentMethods().isEmpty()) {
                    NavigatorExtensionsKt.navigator(this).navigate(OverviewScreen.INSTANCE);
                    return;
                } else {
                    SearchDialogs.createSelectionDialog$default(this, TextRef.CREATOR.fromResource(Strings.paymentMethodSelectionTitle), ((CheckoutEvent.OnSelectPaymentMethodClicked) this_handleClickEvent).getPaymentMethods(), null, 4, null);
                    return;
                }
            }
            if (this_handleClickEvent instanceof CheckoutEvent.OnOptionChanged) {
                getViewModel().loadPageWithValue(((CheckoutEvent.OnOptionChanged) this_handleClickEvent).getSlug(), ((CheckoutEvent.OnOptionChanged) this_handleClickEvent).getValue(), ((CheckoutEvent.OnOptionChanged) this_handleClickEvent).getType());
                return;
            }
            return;
        }
        FragmentManager parentFragmentManager = getParentFragmentManager();
        String title = ((CheckoutEvent.OnDateClicked) this_handleClickEvent).getTitle();
        Instant currentValue = ((CheckoutEvent.OnDateClicked) this_handleClickEvent).getCurrentValue();
        // The picker starts at the event's current instant in epoch milliseconds, or at the
        // picker's default when none is set; e.g. an instant one second after the epoch gives
        // 1000.
        long initialMillis = currentValue != null ? currentValue.toEpochMilli() : DatePickerKt.defaultSelectionMillis();
        Intrinsics.checkNotNull(parentFragmentManager);
        // DatePickedHandler later receives the picked millis and passes them, with this event's
        // slug and type, to loadPageWithId.
        DatePickerKt.showDatePicker$default(parentFragmentManager, null, initialMillis, title, new DatePickedHandler((CheckoutEvent.OnDateClicked) this_handleClickEvent, this), 1, null);
    }

    /**
     * Gives the composable lambdas and other classes access to the private view model.
     */
    public static final SearchViewModel viewModelOf(CalriVikFragment calriVikFragment) {
        return calriVikFragment.getViewModel();
    }

    /**
     * Entry point for EventHandler and ResetHandler, which live in their own files and cannot call
     * the private handleClickEvent.
     */
    public static final void dispatchEvent(CalriVikFragment calriVikFragment, CheckoutEvent checkoutEvent) {
        calriVikFragment.handleClickEvent(checkoutEvent);
    }

    /**
     * Reads rideIdArg only when invoked, which happens when the view model is first created, so a
     * later setRideIdArg does not reach an existing view model.
     */
    final class FactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        FactoryProvider() {
            super(0);
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            return new CalriVikViewModelFactory(CalriVikFragment.this.getRideIdArg());
        }
    }

    /**
     * StateContent produces the state both other pieces read, ScreenContent draws the body with
     * the scaffold state, and TopBarContent draws the app bar.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Function2 stateContent = new StateContent();
        Function4 screenContent = new ScreenContent();
        return ComposeViewUtils.createComposeViewWithState$default(this, null, stateContent, ComposableLambdaKt.composableLambdaInstance(1548218217, true, screenContent), ComposableLambdaKt.composableLambdaInstance(-96777799, true, new TopBarContent()), null, 17, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each emission of the view model's query flow goes to ResultHandler, which closes the
        // screen.
        BindingsKt.bind(this, getViewModel().getQueryFlow(), new ResultHandler());
    }

    /**
     * Turns the view model's events flow into a Compose State that collects with the lifecycle,
     * the omitted arguments taking their defaults.
     */
    final class StateContent extends Lambda implements Function2 {
        StateContent() {
            super(2);
        }

        public final State<CalriVikState> invoke(Composer composer, int i) {
            // Start and end of the replaceable group must pair up on every path; the trace calls
            // run only while a trace is recording.
            composer.startReplaceableGroup(1762792099);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1762792099, i, -1, "com.example.feature.publictransport.calrivik.CalriVikFragment.onCreateView.<anonymous> (CalriVikFragment.kt:45)");
            }
            State state = FlowExtKt.collectAsStateWithLifecycle(CalriVikFragment.viewModelOf(CalriVikFragment.this).getEvents(), (androidx.lifecycle.LifecycleOwner) null, null, null, composer, 8, 7);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceableGroup();
            return state;
        }

        @Override
        public Object invoke(Object composer, Object changed) {
            return invoke((Composer) composer, ((Number) changed).intValue());
        }
    }

    /**
     * The flags built from composer.changed for state and scaffoldState feed the skip test before
     * the body runs; when the test lets it skip, skipToGroupEnd keeps the earlier output.
     */
    final class ScreenContent extends Lambda implements Function4 {
        ScreenContent() {
            super(4);
        }

        public final void invoke(State<? extends CalriVikState> state, ScaffoldState scaffoldState, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(state, "state");
            Intrinsics.checkNotNullParameter(scaffoldState, "scaffoldState");
            if ((i & 14) == 0) {
                i |= composer.changed(state) ? 4 : 2;
            }
            if ((i & 112) == 0) {
                i |= composer.changed(scaffoldState) ? 32 : 16;
            }
            if ((i & 731) != 146 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1548218217, i, -1, "com.example.feature.publictransport.calrivik.CalriVikFragment.onCreateView.<anonymous> (CalriVikFragment.kt:54)");
                }
                CalriVikState currentState = state.getValue();
                composer.startReplaceableGroup(-2135702424);
                CalriVikFragment calriVikFragment = CalriVikFragment.this;
                // The EventHandler is remembered, so one instance is created on first composition
                // and reused on recompositions, keeping the callback passed to calriVikContent the
                // same object.
                Object eventHandler = composer.rememberedValue();
                if (eventHandler == Composer.Companion.getEmpty()) {
                    eventHandler = new EventHandler(calriVikFragment);
                    composer.updateRememberedValue(eventHandler);
                }
                composer.endReplaceableGroup();
                // Also hands the view model's results to the content, read again on each
                // recomposition.
                CalriVikContentKt.calriVikContent(currentState, scaffoldState, (Function1) eventHandler, CalriVikFragment.viewModelOf(CalriVikFragment.this).getResults(), composer, (i & 112) | 4480);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object state, Object scaffoldState, Object composer, Object changed) {
            invoke((State) state, (ScaffoldState) scaffoldState, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * Draws the top app bar with the title string, the isInitOrLoading value for the current state
     * and ResetHandler as its callback, which sends OnBackClicked.
     */
    final class TopBarContent extends Lambda implements Function3 {
        TopBarContent() {
            super(3);
        }

        public final void invoke(State<? extends CalriVikState> state, Composer composer, int i) {
            Intrinsics.checkNotNullParameter(state, "state");
            if ((i & 14) == 0) {
                i |= composer.changed(state) ? 4 : 2;
            }
            if ((i & 91) != 18 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-96777799, i, -1, "com.example.feature.publictransport.calrivik.CalriVikFragment.onCreateView.<anonymous> (CalriVikFragment.kt:47)");
                }
                TopAppBarKt.TopAppBar(StringResources_androidKt.stringResource(Strings.calriVikTitle, composer, 0), null, 0, 0, CalriVikState.Init.INSTANCE.isInitOrLoading(state.getValue()), null, new ResetHandler(CalriVikFragment.this), composer, 0, 46);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object state, Object composer, Object changed) {
            invoke((State) state, (Composer) composer, ((Number) changed).intValue());
            return Unit.INSTANCE;
        }
    }

    /**
     * A non-null ticket id goes into a bundle under ticket-shop-ticketid, while a null one sends
     * Bundle.EMPTY; either way the bundle is set under ticket-shop-result-bundle before navigateUp
     * leaves the screen.
     */
    final class ResultHandler extends Lambda implements Function1 {
        ResultHandler() {
            super(1);
        }

        public final void invoke(String ticketId) {
            Bundle bundleOf;
            if (ticketId == null || (bundleOf = BundleKt.bundleOf(TuplesKt.to("ticket-shop-ticketid", ticketId))) == null) {
                bundleOf = Bundle.EMPTY;
            }
            CalriVikFragment calriVikFragment = CalriVikFragment.this;
            Intrinsics.checkNotNull(bundleOf);
            FragmentKt.setFragmentResult(calriVikFragment, "ticket-shop-result-bundle", bundleOf);
            NavigatorExtensionsKt.navigator(CalriVikFragment.this).navigateUp();
        }

        @Override
        public Object invoke(Object obj) {
            invoke((String) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Reads hour and minute from the picker at click time and passes them with the event's slug
     * and type to loadRange; the cast holds because only the OnTimeClicked branch registers this
     * callback.
     */
    private static final void handleClickEvent$onTimePicked(CalriVikFragment this$0, CheckoutEvent this_handleClickEvent, MaterialTimePicker timePickerDialog, View it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(this_handleClickEvent, "$this_handleClickEvent");
        Intrinsics.checkNotNullParameter(timePickerDialog, "$timePickerDialog");
        this$0.getViewModel().loadRange(((CheckoutEvent.OnTimeClicked) this_handleClickEvent).getSlug(), timePickerDialog.getHour(), timePickerDialog.getMinute(), ((CheckoutEvent.OnTimeClicked) this_handleClickEvent).getType());
    }

    /**
     * Holds the date event and the fragment so the picker callback can reach loadPageWithId after
     * handleClickEvent has returned.
     */
    public static final class DatePickedHandler extends Lambda implements Function1 {
        final CheckoutEvent.OnDateClicked $this_handleClickEvent;
        final CalriVikFragment this$0;

        DatePickedHandler(CheckoutEvent.OnDateClicked onDateClicked, CalriVikFragment calriVikFragment) {
            super(1);
            this.$this_handleClickEvent = onDateClicked;
            this.this$0 = calriVikFragment;
        }

        public final void invoke(long millis) {
            this.this$0.getViewModel().loadPageWithId(this.$this_handleClickEvent.getSlug(), millis, this.$this_handleClickEvent.getType());
        }

        @Override
        public Object invoke(Object obj) {
            invoke(((Number) obj).longValue());
            return Unit.INSTANCE;
        }
    }
}
