/*
 * Wires a lounge selection sheet's views to a SearchViewModel. bindLounge installs click handlers
 * on the selection button and the selection text; each handler tracks a departure- or
 * arrival-specific analytics event and then calls into the view model. bindFragment subscribes to
 * five view model streams. They drive the text, its colour and its enabled state, the button's
 * enabled state, and navigation to the search screen. Both entry points expect a view that
 * contains the selectionButton and selectionText ids. The location picked on the search screen
 * comes back as a fragment result and is passed to selectStop.
 */
package app.dates;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentKt;

import app.booking.SearchViewModel;
import app.booking.SearchArgs;

import app.fragment.ObservableExtensionsKt;

import app.logging.LogLevel;
import app.logging.Logger;

import app.navigation2.Search;

import app.navigator.NavigatorExtensionsKt;

import app.poi.Location2;

import app.ride3.DepartureOrArrival;

import app.analytics.events.AnalyticsEvent;
import app.analytics.events.SetRouteDestinationFormTap;
import app.analytics.events.SetRouteOriginFormTap;
import app.analytics.events.DestinationNextCtaTap;
import app.analytics.events.OriginNextCtaTap;

import app.map.RideCreationFragment;

import text2.TextRef;

import analytics.AnalyticsEvents;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import java.io.Serializable;

import app.di4.ViewIds;

public final class LoungeSelectionBottomSheetContentKt {
    /**
     * The lounge value only decides which analytics events are tracked; for either side both click
     * paths call the same view model methods.
     */
    public static final void bindLounge(View v, SearchViewModel viewModel, DepartureOrArrival lounge) {
        setClickListeners(v, viewModel, lounge);
    }

    /**
     * Each subscription is made through the caller's disposables container, and calling this twice
     * subscribes every stream twice.
     */
    public static final void bindFragment(SearchViewModel viewModel, io.reactivex.disposables.CompositeDisposable disposables, View v, RideCreationFragment rideCreationFragment) {
        observeViewModel(viewModel, disposables, v, rideCreationFragment);
    }

    private static final void setClickListeners(View v, final SearchViewModel viewModel, final DepartureOrArrival lounge) {
        // findViewById returns null when the id is missing from v, so both views must exist or
        // setOnClickListener fails with a NullPointerException.
        v.findViewById(ViewIds.selectionButton).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                LoungeSelectionBottomSheetContentKt.onLoungeFieldClick(lounge, viewModel, view);
            }
        });
        // Tapping the text, not the button, takes the clear path, which ends in viewModel.onRetry.
        v.findViewById(ViewIds.selectionText).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                LoungeSelectionBottomSheetContentKt.onLoungeClearClick(lounge, viewModel, view);
            }
        });
    }

    private static final void observeViewModel(SearchViewModel viewModel, io.reactivex.disposables.CompositeDisposable disposables, final View v, final RideCreationFragment rideCreationFragment) {
        // Both views are looked up once and captured by the observers below, so every later
        // emission updates these same instances.
        final TextView textView = (TextView) v.findViewById(ViewIds.selectionText);
        final View selectionView = v.findViewById(ViewIds.selectionButton);
        // Each emitted TextRef is resolved against v's Context when it arrives and then set as the
        // text of selectionText.
        ObservableExtensionsKt.subscribeBy(viewModel.fareTextStream(), disposables, null, new Function1() {
            public final void observe(TextRef text) {
                Intrinsics.checkNotNullParameter(text, "text");
                TextView textView2 = textView;
                Context context = v.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                textView2.setText(text.resolve(context));
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                observe((TextRef) obj);
                return kotlin.Unit.INSTANCE;
            }
        }, 4, null);
        // The text view is also the target of the clear click, so while this stream holds it
        // disabled its click listener is not invoked.
        ObservableExtensionsKt.subscribeBy(viewModel.bookingEnabledStream(), disposables, null, new Function1() {
            public final void observe(boolean z) {
                textView.setEnabled(z);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                observe(((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            }
        }, 4, null);
        // Each emitted int is treated as a colour resource id and resolved with
        // ResourcesCompat.getColor without a theme; an id that is not a colour resource throws
        // Resources.NotFoundException.
        ObservableExtensionsKt.subscribeBy(viewModel.passengerCountStream(), disposables, null, new Function1() {
            public final void observe(int colorRes) {
                textView.setTextColor(ResourcesCompat.getColor(v.getResources(), colorRes, null));
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                observe(((Number) obj).intValue());
                return kotlin.Unit.INSTANCE;
            }
        }, 4, null);
        // The button is enabled exactly while loadingStream last emitted true, and disabled on
        // false.
        ObservableExtensionsKt.subscribeBy(viewModel.loadingStream(), disposables, null, new Function1() {
            public final void observe(boolean z) {
                selectionView.setEnabled(z);
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                observe(((Boolean) obj).booleanValue());
                return kotlin.Unit.INSTANCE;
            }
        }, 4, null);
        // Every SearchArgs emission first registers the result listener and then navigates, so a
        // listener is already waiting before the search screen opens.
        ObservableExtensionsKt.subscribeBy(viewModel.loungeStream(), disposables, null, new Function1() {
            public final void observe(SearchArgs args) {
                Intrinsics.checkNotNullParameter(args, "args");
                // The search screen returns the picked location through a fragment result
                FragmentKt.setFragmentResultListener(rideCreationFragment, "search-fragment-bundle", new Function2<String, Bundle, kotlin.Unit>() {
                    @Override // kotlin.jvm.functions.Function2
                    public kotlin.Unit invoke(String key, Bundle bundle) {
                        Intrinsics.checkNotNullParameter(key, "<anonymous parameter 0>");
                        Intrinsics.checkNotNullParameter(bundle, "bundle");
                        // A missing key yields null, which fails the instanceof test and is logged
                        // as "Invalid type of serializable: null". Any other type is logged by its
                        // simple class name, and no stop is selected.
                        Serializable serializable = bundle.getSerializable("search-fragment-location");
                        if (serializable instanceof Location2.Address2) {
                            viewModel.selectStop((Location2.Address2) serializable);
                        } else {
                            Logger logger = Logger.INSTANCE;
                            // The isLoggable guard skips building the message when ERROR logging
                            // is off.
                            if (logger.isLoggable(LogLevel.ERROR)) {
                                logger.logError("LocationSelectionBottomSheetContent", "Invalid type of serializable: " + (serializable != null ? serializable.getClass().getSimpleName() : null), null);
                            }
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                });
                // Search receives the lounge and the search address taken from the emitted
                // SearchArgs.
                NavigatorExtensionsKt.navigator(rideCreationFragment).navigate(new Search(args.getLounge(), args.getSearchAddress()));
            }

            @Override // kotlin.jvm.functions.Function1
            public Object invoke(Object obj) {
                observe((SearchArgs) obj);
                return kotlin.Unit.INSTANCE;
            }
        }, 4, null);
    }

    /**
     * Tracks OriginNextCtaTap for departure or DestinationNextCtaTap for arrival, then clears the
     * view model's selection.
     */
    private static final void onLoungeFieldClick(DepartureOrArrival lounge, SearchViewModel viewModel, View view) {
        AnalyticsEvent locationSelectionNextCtaTap;
        Intrinsics.checkNotNullParameter(lounge, "$lounge");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        switch (lounge) {
            case Departure:
                locationSelectionNextCtaTap = OriginNextCtaTap.INSTANCE;
                break;
            case Arrival:
                locationSelectionNextCtaTap = DestinationNextCtaTap.INSTANCE;
                break;
            // Reached only for a lounge value other than Departure and Arrival; the exception
            // stops the click before anything is tracked or cleared.
            default:
                throw new NoWhenBranchMatchedException();
        }
        AnalyticsEvents.track(locationSelectionNextCtaTap, null, 2, null);
        viewModel.clearSelection();
    }

    /**
     * Tracks SetRouteOriginFormTap or SetRouteDestinationFormTap depending on the side, then calls
     * onRetry on the view model.
     */
    private static final void onLoungeClearClick(DepartureOrArrival lounge, SearchViewModel viewModel, View view) {
        AnalyticsEvent locationClearTap;
        Intrinsics.checkNotNullParameter(lounge, "$lounge");
        Intrinsics.checkNotNullParameter(viewModel, "$viewModel");
        switch (lounge) {
            case Departure:
                locationClearTap = SetRouteOriginFormTap.INSTANCE;
                break;
            case Arrival:
                locationClearTap = SetRouteDestinationFormTap.INSTANCE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        AnalyticsEvents.track(locationClearTap, null, 2, null);
        viewModel.onRetry();
    }
}
