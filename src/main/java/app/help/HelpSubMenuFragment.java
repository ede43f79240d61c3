/*
 * Base screen for a help sub-menu. Subclasses supply buildMenuItems, and this class inflates the
 * shared sub-menu layout, fits the app bar and list to window insets, and binds three view-model
 * streams to the views. The view model is resolved lazily through small function objects: the
 * fragment is the store owner, extras come from its defaults, and the factory comes from
 * HelpViewModelFactoryProvider. In onViewCreated the adapter is attached before the streams are
 * observed. Status then drives the text view, loading drives the progress bar, and Ready states
 * drive the list.
 */
package app.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseBindingFragment;
import binding.BindingsKt;

import com.google.android.material.appbar.AppBarLayout;

import databinding.FragmentSubMenuBinding;

import ui.insets.WindowInsetsHelper;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import text2.TextRef;

import app.ui.ext.TextViewExtensions;
import app.ui.ext.ViewExtensions;

public abstract class HelpSubMenuFragment extends BaseBindingFragment<FragmentSubMenuBinding> {
    /**
     * There is one adapter per fragment instance. It is reattached to each newly inflated
     * RecyclerView in onViewCreated.
     */
    private final MenuItemsAdapter adapter = new MenuItemsAdapter();
    /**
     * Resolved on the first getViewModel call, which happens in onViewCreated.
     */
    private final Lazy viewModelLazy;
    private final Function3<LayoutInflater, ViewGroup, Boolean, FragmentSubMenuBinding> bindingInflater;

    public HelpSubMenuFragment() {
        // The view model is stored in this fragment and built by the help factory
        Function0 factoryProducer = HelpViewModelFactoryProvider.INSTANCE;
        FragmentProvider ownerProducer = new FragmentProvider(this);
        // The single lazy owner is shared by the store and extras providers, so the owner producer
        // runs once. LazyThreadSafetyMode.NONE means the lazy takes no lock.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelOwnerProvider(ownerProducer));
        // Wires the store from the shared owner, extras with no custom producer so the owner's
        // defaults apply, and HelpViewModelFactoryProvider as the factory source.
        viewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(HelpViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), factoryProducer == null ? new ViewModelFactoryProvider(this, owner) : factoryProducer);
        bindingInflater = BindingInflaterReference.INSTANCE;
    }

    /**
     * The view model calls this for the data of each Ready state, inside its Rx map. An exception
     * thrown here ends the menu stream with an error.
     */
    public abstract List<BaseHelpItem> buildMenuItems(BaseHelpData baseHelpData);

    protected final MenuItemsAdapter getAdapter() {
        return this.adapter;
    }

    private final HelpViewModel getViewModel() {
        return (HelpViewModel) viewModelLazy.getValue();
    }

    private final void observeViewModel(HelpViewModel helpViewModel) {
        final class StatusObserver extends Lambda implements Function1 {
            StatusObserver() {
                super(1);
            }

            public final void showStatus(TextRef it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // getBinding is read on every emission, so the text always goes to the binding
                // current at that moment.
                TextView statusTextView = ((FragmentSubMenuBinding) HelpSubMenuFragment.this.getBinding()).statusTextView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(statusTextView, "statusTextView");
                TextViewExtensions.setTextFrom(statusTextView, it);
            }

            @Override
            public Object invoke(Object o) {
                showStatus((TextRef) o);
                return Unit.INSTANCE;
            }
        }
        BindingsKt.bindObservable(this, helpViewModel.getStatus(), new StatusObserver());
        final class LoadingObserver extends Lambda implements Function1 {
            LoadingObserver() {
                super(1);
            }

            public final void showLoading(boolean z) {
                ProgressBar progressView = ((FragmentSubMenuBinding) HelpSubMenuFragment.this.getBinding()).progressView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progressView, "progressView");
                // true shows the progress bar and false hides it.
                ViewExtensions.setVisible(progressView, z);
            }

            @Override
            public Object invoke(Object o) {
                showLoading((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        BindingsKt.bindObservable(this, helpViewModel.isLoading(), new LoadingObserver());
        final class MenuItemsObserver extends Lambda implements Function1 {
            MenuItemsObserver() {
                super(1);
            }

            public final void showMenuItems(List<BaseHelpItem> it) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "it");
                // Repeated equal lists are already dropped upstream by distinctUntilChanged, so
                // the adapter only receives lists that changed.
                HelpSubMenuFragment.this.getAdapter().submitList(it);
            }

            @Override
            public Object invoke(Object o) {
                showMenuItems((List) o);
                return Unit.INSTANCE;
            }
        }
        // A new function reference to this fragment is passed on each call, so each view creation
        // builds its own menu stream from the view model's state.
        io.reactivex.Observable<List<BaseHelpItem>> menuItems = helpViewModel.getMenuItems(new BuildMenuItemsReference(this));
        BindingsKt.bindObservable(this, menuItems, new MenuItemsObserver());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Registers the top fit for the app bar and the bottom fit for the list on one helper
        // bound to the activity window, then calls apply().
        WindowInsetsHelper windowInsetsHelper = new WindowInsetsHelper(requireActivity().getWindow());
        AppBarLayout appBarLayout = ((FragmentSubMenuBinding) getBinding()).toolbar.appBarLayout;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(appBarLayout, "appBarLayout");
        windowInsetsHelper.fit(appBarLayout, AppBarInsetsFit.INSTANCE);
        RecyclerView recyclerView = ((FragmentSubMenuBinding) getBinding()).recyclerView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        windowInsetsHelper.fit(recyclerView, RecyclerViewInsetsFit.INSTANCE);
        windowInsetsHelper.apply();
        ((FragmentSubMenuBinding) getBinding()).recyclerView.setAdapter(this.adapter);
        observeViewModel(getViewModel());
    }

    @Override
    protected Function3<LayoutInflater, ViewGroup, Boolean, FragmentSubMenuBinding> createBindingInflater() {
        // Returns the shared function that takes inflater, parent and attach flag and returns the
        // sub-menu binding.
        return bindingInflater;
    }
}
