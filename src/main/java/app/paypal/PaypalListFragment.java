/*
 * Screen that lists PayPal payment methods. When its view is created, it fits the app bar and
 * bottom spacer to window insets, logs a screen event, attaches the adapter and wires the view
 * model's streams to the list, the button and progress visibility, and navigation. The view model
 * is created lazily through PaypalViewModelFactory. Deletion runs from an adapter row through
 * DeleteDialogRef to a confirmation dialog and then to the view model's confirmDelete; the
 * floating button calls onAddClick.
 */
package app.paypal;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Space;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.DividerItemDecoration;

import analytics.AnalyticsEvents;
import app.analytics.events.MethodsScreen;
import app.navigator.NavigatorExtensionsKt;
import app.resources3.ResourceIds;
import app.ui.base.BaseBindingFragment;
import app.ui.binding3.FragmentPaypalListBinding;
import ui.insets.WindowInsetsHelper;

import binding.BindingsKt;
import binding.EventBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dormeria.ui.widgets.EmptyRecyclerView;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class PaypalListFragment extends BaseBindingFragment<FragmentPaypalListBinding> {
    /**
     * Returned by isEnabled; with no assignment in this class it keeps its default of false.
     */
    private boolean enabled;
    /**
     * Built on first access; the initializer asks ViewModelProvider, so the same instance is
     * reused for this fragment's store.
     */
    private final Lazy<PaypalListViewModel> viewModel = LazyKt.lazy(new ViewModelInitializer());
    /**
     * Created with the fragment, before any view exists, and reused each time setupRecyclerView
     * attaches it.
     */
    private final PaymentMethodsAdapter adapter = new PaymentMethodsAdapter(new DeleteDialogRef(this));
    private final Function3<LayoutInflater, ViewGroup, Boolean, FragmentPaypalListBinding> bindingInflater = InflateRef.instance;

    @Override
    protected Toolbar getToolbar() {
        // The title is set again on each call, then the same toolbar is returned.
        Toolbar toolbar = ((FragmentPaypalListBinding) getBinding()).appBar.toolbarInclude.toolbar;
        toolbar.setTitle(ResourceIds.paypalListTitle);
        Intrinsics.checkNotNullExpressionValue(toolbar, "apply(...)");
        return toolbar;
    }

    @Override
    public Function3<LayoutInflater, ViewGroup, Boolean, FragmentPaypalListBinding> getBindingInflater() {
        return this.bindingInflater;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Activity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        Window window = activity.getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");
        // Both fit requests are registered before apply is called at the end.
        WindowInsetsHelper insets = new WindowInsetsHelper(window);
        AppBarLayout appBarLayout = ((FragmentPaypalListBinding) getBinding()).appBar.appBarLayout;
        Intrinsics.checkNotNullExpressionValue(appBarLayout, "appBarLayout");
        insets.fit(appBarLayout, AppBarFitLambda.instance);
        Space bottomSpace = ((FragmentPaypalListBinding) getBinding()).bottomSpace;
        Intrinsics.checkNotNullExpressionValue(bottomSpace, "bottomSpace");
        insets.fit(bottomSpace, BottomSpaceFitLambda.instance);
        insets.apply();
        // Kotlin default-argument bridge: mask 2 means the second parameter, passed as null, takes
        // its default value.
        AnalyticsEvents.logEvent$default(MethodsScreen.INSTANCE, null, 2, null);
        // The adapter is attached before the view model is bound, so item updates go to an adapter
        // already on the list.
        setupRecyclerView();
        bindViewModel(getViewModel());
    }

    /**
     * Attaches the empty-state group and adapter, adds a divider and routes floating button clicks
     * to the view model.
     */
    private final void setupRecyclerView() {
        EmptyRecyclerView emptyRecyclerView = ((FragmentPaypalListBinding) getBinding()).recyclerView;
        Group emptyGroup = ((FragmentPaypalListBinding) getBinding()).emptyGroup;
        Intrinsics.checkNotNullExpressionValue(emptyGroup, "emptyGroup");
        // The next lines attach the adapter and a divider whose orientation 1 is
        // DividerItemDecoration.VERTICAL.
        emptyRecyclerView.setEmptyView(emptyGroup);
        ((FragmentPaypalListBinding) getBinding()).recyclerView.setAdapter(this.adapter);
        ((FragmentPaypalListBinding) getBinding()).recyclerView.addItemDecoration(new DividerItemDecoration(((FragmentPaypalListBinding) getBinding()).recyclerView.getContext(), 1));
        ((FragmentPaypalListBinding) getBinding()).floatingActionButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                PaypalListFragment.onFabClick(PaypalListFragment.this, view);
            }
        });
    }

    /**
     * Static target of the button listener; it reaches the view model through the lazy getter,
     * creating it if needed.
     */
    private static final void onFabClick(PaypalListFragment paypalListFragment, View view) {
        Intrinsics.checkNotNullParameter(paypalListFragment, "this$0");
        paypalListFragment.getViewModel().onAddClick();
    }

    /**
     * Wires five view model streams: events back into the model's onClickEvent, items into the
     * adapter, and button visibility, progress visibility and navigation into their views or
     * navigator.
     */
    private final void bindViewModel(PaypalListViewModel paypalListViewModel) {
        EventBindings.bindEvents(this, paypalListViewModel.getEvents(), new ClickEventRef(paypalListViewModel));
        BindingsKt.bindObservable(this, paypalListViewModel.getItems(), new SetItemsRef(this.adapter));
        FloatingActionButton floatingActionButton = ((FragmentPaypalListBinding) getBinding()).floatingActionButton;
        Intrinsics.checkNotNullExpressionValue(floatingActionButton, "floatingActionButton");
        BindingsKt.bindObservable(this, paypalListViewModel.getFabVisible(), new VisibleRef(floatingActionButton));
        MaterialProgressBar materialProgressBar = ((FragmentPaypalListBinding) getBinding()).appBar.appProgressBar;
        Intrinsics.checkNotNullExpressionValue(materialProgressBar, "appProgressBar");
        BindingsKt.bindObservable(this, paypalListViewModel.getProgressVisible(), new VisibleOrInvisibleRef(materialProgressBar));
        // The navigator is looked up once here and stays bound for the life of this binding.
        BindingsKt.bindObservable(this, paypalListViewModel.getNavigationTarget(), new NavigateRef(NavigatorExtensionsKt.navigator(this)));
    }

    /**
     * The first call runs ViewModelInitializer; later calls return the same instance.
     */
    private final PaypalListViewModel getViewModel() {
        return this.viewModel.getValue();
    }

    // Lets the function reference reach the private dialog method
    public static final void invokeShowDeleteDialog(PaypalListFragment paypalListFragment, String id, String name) {
        // Public static bridge so DeleteDialogRef can reach the private dialog method.
        paypalListFragment.showDeletePaypalDialog(id, name);
    }

    /**
     * The id is captured by the confirm listener, while the name is only formatted into the
     * message.
     */
    private final void showDeletePaypalDialog(final String id, String name) {
        // Only the positive button deletes; the negative button has no listener, so it just
        // dismisses the dialog.
        new com.google.android.material.dialog.MaterialAlertDialogBuilder(requireContext()).setTitle(ResourceIds.deletePaypalTitle).setMessage(getString(ResourceIds.deletePaypalMessage, name)).setPositiveButton(ResourceIds.delete, new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
                PaypalListFragment.onDeleteConfirmed(PaypalListFragment.this, id, dialog, which);
            }
        }).setNegativeButton(ResourceIds.cancel, null).show();
    }

    /**
     * The dialog and button index are ignored; the captured id is passed to the view model.
     */
    private static final void onDeleteConfirmed(PaypalListFragment paypalListFragment, String id, DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(paypalListFragment, "this$0");
        Intrinsics.checkNotNullParameter(id, "$id");
        paypalListFragment.getViewModel().confirmDelete(id);
    }

    /**
     * Inner class so the initializer can use the enclosing fragment as the ViewModelProvider
     * owner.
     */
    private final class ViewModelInitializer extends Lambda<PaypalListViewModel> implements Function0<PaypalListViewModel> {
        ViewModelInitializer() {
            super(0);
        }

        @Override
        public final PaypalListViewModel invoke() {
            // The factory only runs when this fragment's store holds no PaypalListViewModel yet.
            return new ViewModelProvider(PaypalListFragment.this, PaypalViewModelFactory.INSTANCE).get(PaypalListViewModel.class);
        }
    }
}
