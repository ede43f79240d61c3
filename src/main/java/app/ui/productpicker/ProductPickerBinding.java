/*
 * View binding for the product picker layout: inflate builds the views of the layout, and bind
 * looks up five required children by id and keeps them in public final fields next to the
 * ConstraintLayout root. Every field gets its value in bind, which fails fast if any child is
 * absent, so a built binding never holds a null view.
 */
package app.ui.productpicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import marketing.primer.PickerIds;
import marketing.primer.PickerLayouts;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ProductPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final ImageView productImage;
    @NonNull
    public final TextView priceText;

    private ProductPickerBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull Button confirmButton, @NonNull TextView titleText,
                                 @NonNull Button cancelButton, @NonNull ImageView productImage,
                                 @NonNull TextView priceText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.productImage = productImage;
        this.priceText = priceText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductPickerBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding the view by hand keeps the bound root as the inflated view
        // itself; when attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        View root = inflater.inflate(PickerLayouts.layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Views are checked in a fixed order and the first missing one stops the search; for example,
     * if neither the ratingBarId view nor the emptyStateId view exists, the error names the
     * ratingBarId resource.
     */
    @NonNull
    public static ProductPickerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = PickerIds.submitButtonId;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = PickerIds.ratingBarId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = PickerIds.headerTextId;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = PickerIds.recyclerViewId;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = PickerIds.emptyStateId;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // rootView must itself be a ConstraintLayout; any other root type makes this cast
            // throw ClassCastException.
            return new ProductPickerBinding((ConstraintLayout) rootView, confirmButton, titleText,
                    cancelButton, productImage, priceText);
        }
        // Turns the numeric id into its resource name for the message; getResourceName throws
        // Resources.NotFoundException if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
