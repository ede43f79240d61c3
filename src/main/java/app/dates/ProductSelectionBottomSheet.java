package app.dates;

import android.view.View;

import app.booking.delegates.ForwardingProductRepository;

import app.fragment.ViewBinder;

import app.di4.LayoutIds;

import app.resources3.ResourceIds;

import app.text2.TextRef;

import app.map.RideCreationFragment;

import fz.Intrinsics;

/**
 * Sheet binder for product selection. The title and layout are fixed at construction; all content
 * comes from the Compose view.
 */
public final class ProductSelectionBottomSheet implements ViewBinder<RideCreationFragment> {

    private final ForwardingProductRepository viewModel;
    private final TextRef title;
    private final int layoutId;

    public ProductSelectionBottomSheet(ForwardingProductRepository viewModel) {
        Intrinsics.g(viewModel, "viewModel");
        this.viewModel = viewModel;
        this.layoutId = LayoutIds.productSelectionSheet;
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
    public void bind(RideCreationFragment fragment, View view, qx.a_2 disposables) {
        Intrinsics.g(fragment, "fragment");
        Intrinsics.g(view, "view");
        Intrinsics.g(disposables, "disposables");
        // The Compose content reads viewStates itself, so nothing is added to disposables and
        // fragment goes unused.
        ProductSelectionBottomSheetContentKt.bind(this.viewModel, view);
    }

    @Override // app.fragment.ViewBinder
    public void onDestroyView(RideCreationFragment fragment, View view) {
        ViewBinder.DefaultImpls.onDestroyView(this, fragment, view);
    }

}
