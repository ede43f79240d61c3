/*
 * Builds, without showing, a material alert dialog that lists products in a RecyclerView. The
 * listener given to the adapter stores the latest choice in a shared Ref box. The confirm button
 * logs an analytics tap event and calls onSelected with that choice only when it differs from the
 * previously selected product. The caller must show the dialog, and closing it any other way never
 * calls onSelected.
 */
package product.picker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import analytics.AnalyticsEvents;

import app.analytics.events.ChangeRegionSetTap;
import app.preferences2.ProductAdapter;
import app.preferences2.ProductItem;
import app.resources3.ResourceIds;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.dormeria.lib.api.models.ApiProduct;

import identity.Identifiable;
import identity.IdentifiableKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import viewbinding.RecyclerViewBinding;

public final class ProductPickerKt {
    public static final AlertDialog createProductPickerDialog(Context context, List<ApiProduct> products, ApiProduct previouslySelectedProduct, Function1<? super ApiProduct, Unit> onSelected) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(products, "products");
        Intrinsics.checkNotNullParameter(previouslySelectedProduct, "previouslySelectedProduct");
        Intrinsics.checkNotNullParameter(onSelected, "onSelected");
        // This mutable box is shared by the tap listener and the confirm handler. It starts at the
        // previous product, so confirming with no tap compares the previous product with itself.
        Ref.ObjectRef selectedProduct = new Ref.ObjectRef<>();
        selectedProduct.element = previouslySelectedProduct;
        final class SelectionListener extends Lambda implements Function1 {
            SelectionListener() {
                super(1);
            }

            public final void select(ApiProduct it) {
                Intrinsics.checkNotNullParameter(it, "it");
                selectedProduct.element = it;
            }

            @Override
            public Object invoke(Object o) {
                select((ApiProduct) o);
                return Unit.INSTANCE;
            }
        }
        // This is given to ProductAdapter as its selection callback; each call overwrites the box,
        // so the last tap before confirming wins.
        Function1 setSelectedProduct = new SelectionListener();
        View productList = buildProductList(context, products, previouslySelectedProduct, setSelectedProduct);
        // Only a positive button is set, and create() builds the dialog without showing it.
        AlertDialog showProductPickerDialog = new MaterialAlertDialogBuilder(context).setTitle(ResourceIds.productPickerTitle).setPositiveButton(ResourceIds.productPickerConfirm, (dialog, which) -> onProductConfirmed(previouslySelectedProduct, selectedProduct, onSelected, dialog, which)).setView(productList).create();
        Intrinsics.checkNotNullExpressionValue(showProductPickerDialog, "create(...)");
        return showProductPickerDialog;
    }

    private static final void onProductConfirmed(ApiProduct previouslySelectedProduct, Ref.ObjectRef selectedProduct, Function1 onSelected, DialogInterface dialogInterface, int which) {
        Intrinsics.checkNotNullParameter(previouslySelectedProduct, "$previouslySelectedProduct");
        Intrinsics.checkNotNullParameter(selectedProduct, "$selectedProduct");
        Intrinsics.checkNotNullParameter(onSelected, "$onSelected");
        // The event is logged on every confirm, before the comparison, even when nothing changed.
        AnalyticsEvents.logEvent$default(ChangeRegionSetTap.INSTANCE, null, 2, null);
        // Example: with previous product A, taps on B and then C leave C in the box; if isSame
        // says A and C differ, onSelected receives C.
        if (!IdentifiableKt.isSame(previouslySelectedProduct, (Identifiable) selectedProduct.element)) {
            onSelected.invoke(selectedProduct.element);
        }
    }

    @SuppressLint({"InflateParams"})
    private static final View buildProductList(Context context, List<ApiProduct> products, ApiProduct selectedProduct, Function1<? super ApiProduct, Unit> onSelected) {
        RecyclerViewBinding viewBinding = RecyclerViewBinding.inflate(LayoutInflater.from(context));
        RecyclerView recyclerView = viewBinding.recyclerView;
        Iterable<ApiProduct> iterable = products;
        // The list is presized to the product count, since collectionSizeOrDefault returns a
        // Collection's size.
        ArrayList<ProductItem> productItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (ApiProduct product : iterable) {
            // A row starts marked when isSame matches it to the previous product; an empty product
            // list gives an empty adapter.
            productItems.add(new ProductItem(product, IdentifiableKt.isSame(product, selectedProduct)));
        }
        ProductAdapter adapter = new ProductAdapter(onSelected);
        adapter.updateProducts(productItems);
        recyclerView.setAdapter(adapter);
        // The inflated root LinearLayout is returned and becomes the dialog's content view.
        LinearLayout binding = viewBinding.getRoot();
        Intrinsics.checkNotNullExpressionValue(binding, "getRoot(...)");
        return binding;
    }
}
