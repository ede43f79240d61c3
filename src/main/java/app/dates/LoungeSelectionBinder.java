/*
 * Drives the layout for choosing one end of a ride, departure or arrival, for one fixed
 * DepartureOrArrival value. The constructor resolves the title from that value. onViewCreated
 * hands the view, SearchViewModel, disposables and fragment to the
 * LoungeSelectionBottomSheetContentKt helpers. onViewShown logs the matching analytics screen and
 * fills the header text and icon each time the sheet is shown.
 */
package app.dates;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.booking.SearchViewModel;
import app.di4.LayoutIds;
import app.di4.ViewIds;
import app.fragment.ViewBinder;
import app.map.RideCreationFragment;
import app.resources2.DimenIds;
import app.resources3.ResourceIds;
import app.ride3.DepartureOrArrival;
import analytics.AnalyticsEvents;
import app.analytics.events.SetDestinationScreen;
import app.analytics.events.SetOriginScreen;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.disposables.CompositeDisposable;
import kotlin.NoWhenBranchMatchedException;
import text2.TextRef;

public final class LoungeSelectionBinder implements ViewBinder<RideCreationFragment> {
    /**
     * Every instance uses the same layout; only the title, header text and icon vary with the
     * lounge.
     */
    private final int layoutId = LayoutIds.loungeSelectionLayout;
    private final TextRef label;
    private final DepartureOrArrival lounge;
    private final SearchViewModel viewModel;

    public LoungeSelectionBinder(SearchViewModel viewModel, DepartureOrArrival lounge) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lounge, "lounge");
        this.viewModel = viewModel;
        this.lounge = lounge;
        TextRef textRef;
        // Any value other than the two handled ones throws NoWhenBranchMatchedException, so
        // construction fails before a binder without a title can exist; null was already rejected
        // above.
        switch (lounge) {
            case Departure:
                textRef = TextRef.CREATOR.of(ResourceIds.departureLabel);
                break;
            case Arrival:
                textRef = TextRef.CREATOR.of(ResourceIds.arrivalLabel);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.label = textRef;
    }

    @Override // app.fragment.ViewBinder
    public TextRef getTitle() {
        return this.label;
    }

    @Override // app.fragment.ViewBinder
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override // app.fragment.ViewBinder
    public void onViewCreated(RideCreationFragment rideCreationFragment, View view, CompositeDisposable disposables) {
        Intrinsics.checkNotNullParameter(rideCreationFragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(disposables, "disposables");
        // Only bindLounge receives the lounge, and only bindFragment receives the disposables and
        // the fragment.
        LoungeSelectionBottomSheetContentKt.bindLounge(view, this.viewModel, this.lounge);
        LoungeSelectionBottomSheetContentKt.bindFragment(this.viewModel, disposables, view, rideCreationFragment);
    }

    @Override // app.fragment.ViewBinder
    public void onViewShown(RideCreationFragment rideCreationFragment, View view) {
        Intrinsics.checkNotNullParameter(rideCreationFragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        TextView textView = (TextView) view.findViewById(ViewIds.loungeTitle);
        ImageView imageView = (ImageView) view.findViewById(ViewIds.loungeIcon);
        // Unlike the constructor, an unexpected value here falls through silently and leaves the
        // header as the layout defines it; the header text uses the same string resource as the
        // title.
        switch (this.lounge) {
            case Departure:
                // Logged on every show, not once per view creation, with the event's second
                // parameter left at its default.
                AnalyticsEvents.logEvent$default(SetOriginScreen.INSTANCE, null, 2, null);
                textView.setText(view.getContext().getText(ResourceIds.departureLabel));
                imageView.setImageResource(DimenIds.departureIcon);
                break;
            case Arrival:
                AnalyticsEvents.logEvent$default(SetDestinationScreen.INSTANCE, null, 2, null);
                textView.setText(view.getContext().getText(ResourceIds.arrivalLabel));
                imageView.setImageResource(DimenIds.arrivalIcon);
                break;
            default:
                break;
        }
    }
}
