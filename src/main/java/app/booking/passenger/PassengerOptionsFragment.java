/*
 * Shows the passenger list of a new booking or an existing ride and forwards taps on list items,
 * the FAB and the confirm menu item to a view model, then reacts to that view model's Observable
 * streams. The constructor wires a lazy view model whose factory reads the three argument
 * properties only when first used, so the setters must run before that. onViewCreated fits the
 * views to window insets, installs the click listeners and binds every stream, in that order. The
 * final passenger list leaves through a fragment result, and choices from the selection dialog
 * come back through a fragment result listener.
 */
package app.booking.passenger;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import analytics.AnalyticsEvents;
import app.analytics.events.AdditionalPassengerOverviewAdd;
import app.analytics.events.AdditionalPassengerOverviewBack;
import app.analytics.events.PassengerAddFabTap;
import app.analytics.events.PassengerBackCtaTap;
import app.analytics.events.RideAdditionalConfirm;
import binding.BindingsKt;
import app.booking2.BookingConstraints;
import app.dialog.MessageDialogFragment;
import effect.Effect;
import ui.insets.WindowInsetsHelper;
import app.navigation2.ReferralsPromptDestination;
import app.navigator.NavigatorExtensionsKt;
import app.passengers.ConstraintChange;
import app.passengers.PassengerSelectionDialog;
import app.resources3.ResourceIds;
import app.ride3.Passenger;
import text2.TextRef;
import app.ui.base.BaseBindingFragment;
import app.ui.base.Dismissible;
import app.ui.binding.FabListBinding;
import app.ui.ext.FragmentArgumentDelegate;
import app.ui.ext.ViewExtensions;

import java.util.List;
import java.util.Optional;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

// Lists the passengers of a booking or ride and lets the user add, edit and confirm them.
public final class PassengerOptionsFragment extends BaseBindingFragment<FabListBinding> implements Dismissible {

    public static final int SPACING = 8;

    /**
     * Each delegate stores one value and is addressed through the matching propertyDelegates
     * entry: index 0 for type, 1 for initialPassengers, 2 for constraints.
     */
    private final FragmentArgumentDelegate typeArgument = new FragmentArgumentDelegate();

    private final FragmentArgumentDelegate initialPassengersArgument = new FragmentArgumentDelegate();

    private final FragmentArgumentDelegate constraintsArgument = new FragmentArgumentDelegate();

    /**
     * Created once in the constructor, so it outlives any single view; setupUi sets it on each
     * newly created recycler view.
     */
    private final PassengerAdapter passengerAdapter;
    /**
     * Resolved on the first getValue, which builds the view model through FactoryProducer from the
     * argument values read at that moment.
     */
    private final Lazy viewModel;
    private final Function3<LayoutInflater, ViewGroup, Boolean, FabListBinding> bindingInflater =
            BindingInflater.INSTANCE;

    /**
     * Property references passed to the argument delegates; their order must match the indices
     * used by the getters and setters below.
     */
    static final KProperty[] propertyDelegates = {Reflection.mutableProperty1
            (new MutablePropertyReference1Impl(PassengerOptionsFragment.class, "type",
                    "getType$passenger_options_release()Lcom/dormeria/lib/passenger/options/RideType;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PassengerOptionsFragment.class,
                    "initialPassengers", "getInitialPassengers$passenger_options_release()Ljava/util/List;"
                    , 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(PassengerOptionsFragment.class,
                    "constraints", "getConstraints$passenger_options_release()Lcom/dormeria/domain/ride/models/creation/BookingConstraints;"
                    , 0))
    };

    public PassengerOptionsFragment() {
        // Reads the arguments only when invoked, so a fragment built empty and filled in by the
        // setters afterwards still hands the right values to the factory.
        final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
            FactoryProducer() {
                super(0);
            }

            @Override
            public final ViewModelProvider.Factory invoke() {
                return new PassengerOptionsViewModelFactory(PassengerOptionsFragment.this.getType(),
                        PassengerOptionsFragment.this.getConstraints(), PassengerOptionsFragment.this.getInitialPassengers());
            }
        }
        final Function0 factoryProducer = new FactoryProducer();
        // NONE skips synchronisation, so this lazy must only be read from one thread; it resolves
        // to this fragment through OwnerProvider and FragmentProvider.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                new OwnerProvider(new FragmentProvider(this)));
        // The store provider and the extras provider share this one owner lazy, so the view model
        // lives in this fragment's own store.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PassengerOptionsViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(null, owner), factoryProducer);
        // The click callback reaches the view model only when an item is tapped, so building the
        // adapter in the constructor does not create the view model early.
        final class ItemClickListener extends Lambda implements Function1 {
            ItemClickListener() {
                super(1);
            }

            public final void onItemClicked(Effect it) {
                Intrinsics.checkNotNullParameter(it, "it");
                PassengerOptionsFragment.access$getViewModel(PassengerOptionsFragment.this).onItemClicked(it);
            }

            @Override
            public Object invoke(Object o1) {
                onItemClicked((Effect) o1);
                return Unit.INSTANCE;
            }
        }
        this.passengerAdapter = new PassengerAdapter(new ItemClickListener());
    }

    /**
     * Static accessors let the listener classes, MenuTitleUpdater and PassengerSelectionListener
     * reach the private members of a given fragment.
     */
    public static final PassengerAdapter access$getPassengerAdapter$p(PassengerOptionsFragment fragment) {
        return fragment.passengerAdapter;
    }

    public static final MenuItem access$getOptionsMenuItem(PassengerOptionsFragment fragment) {
        return fragment.getOptionsMenuItem();
    }

    public static final PassengerOptionsViewModel access$getViewModel(PassengerOptionsFragment fragment) {
        return fragment.getViewModel();
    }

    public static final void access$publishPassengers(PassengerOptionsFragment fragment, List passengers) {
        fragment.publishPassengers(passengers);
    }

    public static final void access$showPassengerSelectionSheet(PassengerOptionsFragment fragment, ConstraintChange constraintChange) {
        fragment.showPassengerSelectionSheet(constraintChange);
    }

    private final void setupUi(View view) {
        // requireActivity throws when the fragment is detached; the activity's window is needed to
        // build the insets helper.
        Activity activity = this.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        WindowInsetsHelper insetsHelper = new WindowInsetsHelper(window);
        AppBarLayout appBarLayout = ((FabListBinding) this.getBinding()).contentBinding.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appBarLayout");
        // Each view gets its own rule: the app bar answers Consumed, while the recycler view and
        // the bottom space both answer Ignored.
        insetsHelper.fit(appBarLayout, AppBarInsetsFit.INSTANCE);
        RecyclerView recyclerView = ((FabListBinding) this.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        insetsHelper.fit(recyclerView, RecyclerInsetsFit.INSTANCE);
        Space bottomSpace = ((FabListBinding) this.getBinding()).bottomSpace;
        Intrinsics.checkNotNullExpressionValue(bottomSpace, "bottomSpace");
        insetsHelper.fit(bottomSpace, SpaceInsetsFit.INSTANCE);
        // apply is called once, after all three fits are registered. The adapter is then set on
        // this view's recycler view, because the recycler view is recreated with every view while
        // the adapter field is not.
        insetsHelper.apply();
        ((FabListBinding) this.getBinding()).recyclerView.setAdapter(this.passengerAdapter);
        // Announces the screen title to accessibility services once the view is set up.
        view.announceForAccessibility(this.getString(ResourceIds.passengerOptionsTitle));
    }

    /**
     * Every listener bound here reads getBinding or the toolbar menu, so this must run after the
     * view exists, as onViewCreated does.
     */
    private final void bindViewModel(PassengerOptionsViewModel vm) {
        final class PassengersListener extends Lambda implements Function1 {
            PassengersListener() {
                super(1);
            }

            public final void onPassengerItems(List<PassengerItem> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Each emitted list replaces the adapter's items in full.
                PassengerOptionsFragment.access$getPassengerAdapter$p(PassengerOptionsFragment.this).setItems(it);
            }

            @Override
            public Object invoke(Object o1) {
                onPassengerItems((List) o1);
                return Unit.INSTANCE;
            }
        }
        BindingsKt.bindObservable(this, vm.getPassengerOptions(), new PassengersListener());
        final class FabVisibilityListener extends Lambda implements Function1 {
            FabVisibilityListener() {
                super(1);
            }

            public final void onFabVisibility(boolean visible) {
                FloatingActionButton fab = ((FabListBinding) PassengerOptionsFragment.this.getBinding()).fab;
                Intrinsics.checkNotNullExpressionValue(fab, "fab");
                // The FAB is shown for true and hidden for false, following each emitted flag.
                ViewExtensions.setVisible(fab, visible);
            }

            @Override
            public Object invoke(Object o1) {
                onFabVisibility((Boolean) o1);
                return Unit.INSTANCE;
            }
        }
        BindingsKt.bindObservable(this, vm.getFabVisibility(), new FabVisibilityListener());
        final class ConstraintChangeListener extends Lambda implements Function1 {
            ConstraintChangeListener() {
                super(1);
            }

            public final void onConstraintChange(ConstraintChange it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Opens the selection sheet for each emitted change, which may be an add or an
                // edit of one passenger.
                PassengerOptionsFragment.access$showPassengerSelectionSheet(PassengerOptionsFragment.this, it);
            }

            @Override
            public Object invoke(Object o1) {
                onConstraintChange((ConstraintChange) o1);
                return Unit.INSTANCE;
            }
        }
        BindingsKt.bindObservable(this, vm.getOpenSelectionEvents(), new ConstraintChangeListener());
        final class ErrorMessageListener extends Lambda implements Function1 {
            ErrorMessageListener() {
                super(1);
            }

            public final void onSnackbarMessage(TextRef it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Shows the text as a snackbar, leaving every other snackbar option at its
                // default.
                BaseBindingFragment.showSnackbar$default(PassengerOptionsFragment.this, it, null, null, null, null, 0, false, 0, 254, null);
            }

            @Override
            public Object invoke(Object o1) {
                onSnackbarMessage((TextRef) o1);
                return Unit.INSTANCE;
            }
        }
        BindingsKt.bindObservable(this, vm.getSnackbarMessages(), new ErrorMessageListener());
        final class DialogListener extends Lambda implements Function1 {
            DialogListener() {
                super(1);
            }

            public final void onDialogMessage(TextRef dialogText) {
                Intrinsics.checkNotNullParameter(dialogText, "dialogText");
                // The message dialog gets only the text; its other options keep their defaults.
                MessageDialogFragment dialog = MessageDialogFragment.Companion.newInstance$default(MessageDialogFragment.Companion, dialogText, null, null, 6, null);
                // The dialog is shown through this fragment's navigator rather than its own
                // fragment manager.
                NavigatorExtensionsKt.getNavigator(PassengerOptionsFragment.this).showDialog(dialog);
            }

            @Override
            public Object invoke(Object o1) {
                onDialogMessage((TextRef) o1);
                return Unit.INSTANCE;
            }
        }
        BindingsKt.bindObservable(this, vm.getDialogMessages(), new DialogListener());
        final class PassengersUpdateListener extends Lambda implements Function1 {
            PassengersUpdateListener() {
                super(1);
            }

            public final void onPassengersUpdated(List<Passenger> passengers) {
                Intrinsics.checkNotNullParameter(passengers, "passengers");
                // The list is published before goBack, so the result is already set when the
                // screen is left.
                PassengerOptionsFragment.access$publishPassengers(PassengerOptionsFragment.this, passengers);
                NavigatorExtensionsKt.getNavigator(PassengerOptionsFragment.this).goBack();
            }

            @Override
            public Object invoke(Object o1) {
                onPassengersUpdated((List) o1);
                return Unit.INSTANCE;
            }
        }
        BindingsKt.bindObservable(this, vm.getPassengersUpdates(), new PassengersUpdateListener());
        final class CloseListener extends Lambda implements Function1 {
            CloseListener() {
                super(1);
            }

            public final void onClose(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A close event leaves the screen without publishing any passengers.
                NavigatorExtensionsKt.getNavigator(PassengerOptionsFragment.this).goBack();
            }

            @Override
            public Object invoke(Object o1) {
                onClose((Unit) o1);
                return Unit.INSTANCE;
            }
        }
        BindingsKt.bindObservable(this, vm.getCloseEvents(), new CloseListener());
        final class MenuVisibilityListener extends Lambda implements Function1 {
            MenuVisibilityListener() {
                super(1);
            }

            private static final void invokeTitleUpdate(Function1 $tmp0, Object o1) {
                Intrinsics.checkNotNullParameter($tmp0, "$tmp0");
                $tmp0.invoke(o1);
            }

            public final void onMenuTitle(Optional<TextRef> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // An empty Optional hides the confirm item; a present title shows it and then sets
                // its text through MenuTitleUpdater.
                PassengerOptionsFragment.access$getOptionsMenuItem(PassengerOptionsFragment.this).setVisible(it.isPresent());
                Function1 titleUpdater = new MenuTitleUpdater(PassengerOptionsFragment.this);
                // ifPresent runs the updater only for a present title, so an empty value leaves
                // the old title text on the now hidden item.
                it.ifPresent(o1 -> invokeTitleUpdate(titleUpdater, o1));
            }

            @Override
            public Object invoke(Object o1) {
                onMenuTitle((Optional) o1);
                return Unit.INSTANCE;
            }
        }
        BindingsKt.bindObservable(this, vm.getMenuTitle(), new MenuVisibilityListener());
        final class LoadingListener extends Lambda implements Function1 {
            LoadingListener() {
                super(1);
            }

            public final void onLoading(boolean loading) {
                MaterialProgressBar progressBar = ((FabListBinding) PassengerOptionsFragment.this.getBinding()).contentBinding.appProgressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "appProgressBar");
                // For example, true shows the progress bar and disables the confirm item, and
                // false hides the bar and enables the item again.
                ViewExtensions.setVisible(progressBar, loading);
                PassengerOptionsFragment.access$getOptionsMenuItem(PassengerOptionsFragment.this).setEnabled(!loading);
            }

            @Override
            public Object invoke(Object o1) {
                onLoading((Boolean) o1);
                return Unit.INSTANCE;
            }
        }
        BindingsKt.bindObservable(this, vm.getLoadingState(), new LoadingListener());
        final class ReferralsPromptListener extends Lambda implements Function1 {
            ReferralsPromptListener() {
                super(1);
            }

            public final void onNavigation(Unit it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Every navigation event opens the referrals prompt, whatever the event carries.
                NavigatorExtensionsKt.getNavigator(PassengerOptionsFragment.this).navigateTo(ReferralsPromptDestination.INSTANCE);
            }

            @Override
            public Object invoke(Object o1) {
                onNavigation((Unit) o1);
                return Unit.INSTANCE;
            }
        }
        BindingsKt.bindObservable(this, vm.getNavigationEvents(), new ReferralsPromptListener());
    }

    private final void publishPassengers(List<Passenger> passengers) {
        // The list goes under the passenger-options-passengers key of a bundle posted as the
        // passenger-options-bundle result; any receiver has to read both names exactly.
        FragmentKt.setFragmentResult(this, "passenger-options-bundle",
                BundleKt.bundleOf(TuplesKt.to("passenger-options-passengers", passengers)));
    }

    private final void setupListeners() {
        PassengerOptionsFragment fragment = this;
        ((FabListBinding) this.getBinding()).fab.setOnClickListener(view -> onAddButtonClicked(fragment, view));
        // The FAB and the confirm item belong to the newly inflated view, so both get fresh
        // listeners on each onViewCreated.
        MenuItem menuItem = this.getOptionsMenuItem();
        menuItem.setOnMenuItemClickListener(item -> onConfirmMenuItemClicked(fragment, item));
    }

    private static final void onAddButtonClicked(PassengerOptionsFragment this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // An existing ride logs the additional-passenger add event and a new booking logs the FAB
        // tap event; in both cases the view model then handles the add.
        if (this$0.getType() instanceof RideReference.ExistingRide) {
            AnalyticsEvents.logEventDefault(AdditionalPassengerOverviewAdd.INSTANCE, null, 2, null);
        } else {
            AnalyticsEvents.logEventDefault(PassengerAddFabTap.INSTANCE, null, 2, null);
        }
        this$0.getViewModel().onAddPassengerClicked();
    }

    private static final boolean onConfirmMenuItemClicked(PassengerOptionsFragment this$0, MenuItem it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        // Logs the confirm event, passes this fragment to the view model, and then returns the
        // superclass's result for the item as the click result.
        AnalyticsEvents.logEventDefault(RideAdditionalConfirm.INSTANCE, null, 2, null);
        this$0.getViewModel().onConfirmClicked(this$0);
        return this$0.super$onOptionsItemSelected(it);
    }

    private final void showPassengerSelectionSheet(ConstraintChange constraintChange) {
        // setFragmentResultListener registers on this fragment's parent manager, the manager that
        // requireParentFragment().getChildFragmentManager() returns while this fragment is a child
        // of that parent, so the dialog's result reaches it. A new registration replaces the
        // previous one for the key, so the stored change is always the latest.
        FragmentKt.setFragmentResultListener(this, "passenger-selection-bundle",
                new PassengerSelectionListener(constraintChange, this));
        // requireParentFragment throws if this fragment is not nested in another fragment.
        PassengerSelectionDialog.Companion.create(constraintChange, this.getType())
                .show(this.requireParentFragment().getChildFragmentManager(), "passenger-selection");
    }

    /**
     * Reads through the delegate at index 0 and casts the stored value to RideReference.
     */
    public final RideReference getType() {
        return (RideReference) this.typeArgument.getValue(this, propertyDelegates[0]);
    }

    /**
     * The setters must run before the view model is first read, because FactoryProducer copies the
     * values into the factory at that point.
     */
    public final void setType(RideReference type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.typeArgument.setValue(this, propertyDelegates[0], type);
    }

    public final List<Passenger> getInitialPassengers() {
        return (List) this.initialPassengersArgument.getValue(this, propertyDelegates[1]);
    }

    public final void setInitialPassengers(List<Passenger> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.initialPassengersArgument.setValue(this, propertyDelegates[1], list);
    }

    public final BookingConstraints getConstraints() {
        return (BookingConstraints) this.constraintsArgument.getValue(this, propertyDelegates[2]);
    }

    public final void setConstraints(BookingConstraints bookingConstraints) {
        Intrinsics.checkNotNullParameter(bookingConstraints, "<set-?>");
        this.constraintsArgument.setValue(this, propertyDelegates[2], bookingConstraints);
    }

    @Override
    protected Function3<LayoutInflater, ViewGroup, Boolean, FabListBinding> createBindingInflater() {
        return this.bindingInflater;
    }

    @Override
    protected Toolbar getToolbar() {
        // Sets the title and inflates the options menu whose items_options entry
        // getOptionsMenuItem later looks up.
        MaterialToolbar toolbar = ((FabListBinding) this.getBinding()).contentBinding.toolbarBinding.toolbar;
        toolbar.setTitle(this.getString(ResourceIds.passengerOptionsTitle));
        toolbar.inflateMenu(MiscResourceIds.menu_options);
        Intrinsics.checkNotNullExpressionValue(toolbar, "apply(...)");
        return toolbar;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The superclass runs first, then the UI setup and listeners; streams are bound last, once
        // the adapter and the menu item are in place.
        super.onViewCreated(view, savedInstanceState);
        this.setupUi(view);
        this.setupListeners();
        // This read resolves the view model lazy, so by now the three arguments must already have
        // been set.
        PassengerOptionsViewModel vm = this.getViewModel();
        this.bindViewModel(vm);
    }

    @Override
    public boolean isDismissible() {
        // The analytics event depends on the ride kind: additional-passenger back for an existing
        // ride, the back tap event otherwise.
        if (this.getType() instanceof RideReference.ExistingRide) {
            AnalyticsEvents.logEventDefault(AdditionalPassengerOverviewBack.INSTANCE, null, 2, null);
        } else {
            AnalyticsEvents.logEventDefault(PassengerBackCtaTap.INSTANCE, null, 2, null);
        }

        this.getViewModel().onBackRequested();
        // Returns true in every case, after asking the view model to handle the back request.
        return true;
    }

    private final MenuItem getOptionsMenuItem() {
        // The item is looked up on every call rather than cached, so it always belongs to the
        // current toolbar; a missing item fails the not-null check below.
        MenuItem item = ((FabListBinding) this.getBinding()).contentBinding.toolbarBinding.toolbar.getMenu()
                .findItem(IdResourceIds.items_options);
        Intrinsics.checkNotNullExpressionValue(item, "findItem(...)");
        return item;
    }

    private final PassengerOptionsViewModel getViewModel() {
        // The first call creates or fetches the view model through the lazy; later calls return
        // the same instance.
        return (PassengerOptionsViewModel) this.viewModel.getValue();
    }

    // Lets the static menu click handler reach the superclass implementation.
    private boolean super$onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

}
