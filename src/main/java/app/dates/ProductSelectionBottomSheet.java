/*
 * ViewBinder for the ride creation fragment that shows product selection. The layout is fixed to
 * productSelectionSheet and the title to the productSelectionTitle string when the object is
 * constructed. When the view is created, the view and the repository are handed to
 * ProductSelectionBottomSheetContentKt.bind, which fills the Compose area.
 */
package app.dates;

import android.view.View;

import app.booking.delegates.ForwardingProductRepository;

import app.fragment.ViewBinder;

import app.di4.LayoutIds;

import app.resources3.ResourceIds;

import text2.TextRef;

import app.map.RideCreationFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ProductSelectionBottomSheet implements ViewBinder<RideCreationFragment> {

    private final ForwardingProductRepository viewModel;
    private final TextRef title;
    private final int layoutId;

    public ProductSelectionBottomSheet(ForwardingProductRepository viewModel) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.layoutId = LayoutIds.productSelectionSheet;
        // The title is built once from a string resource reference and returned as the same
        // TextRef on every getTitle call.
        this.title = TextRef.CREATOR.fromResource(ResourceIds.productSelectionTitle);
    }

    @Override // app.fragment.ViewBinder
    public TextRef getTitle() {
        return this.title;
    }

    @Override // app.fragment.ViewBinder
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override // app.fragment.ViewBinder
    public void onViewCreated(RideCreationFragment fragment, View view, io.reactivex.disposables.CompositeDisposable disposables) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(disposables, "disposables");
        // Binding runs on every onViewCreated, so each recreated view gets its own Compose content
        // wired to the same repository.
        ProductSelectionBottomSheetContentKt.bind(this.viewModel, view);
    }

    @Override // app.fragment.ViewBinder
    public void onDestroyView(RideCreationFragment fragment, View view) {
        // Teardown is left entirely to the ViewBinder default behaviour.
        ViewBinder.DefaultImpls.onDestroyView(this, fragment, view);
    }

}
