/*
 * View binding for the product sheet layout: inflate creates the layout from
 * TrackingLayouts.layoutId and hands the root to bind, which finds six required children by their
 * TrackingStrings ids and stores them in public final fields beside the ConstraintLayout root.
 * Construction only goes through bind, which throws before building anything if a child is
 * missing, so every field of a binding is non-null.
 */
package app.ui.productsheet;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.primer.TrackingLayouts;
import app.primer.TrackingStrings;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Fields are public so callers reach views directly, for example binding.confirmButton, without
 * further lookups.
 */
public final class ProductSheetBinding implements ViewBinding {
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
    @NonNull
    public final TextView subtitleText;

    private ProductSheetBinding(@NonNull ConstraintLayout rootView,
                                @NonNull Button confirmButton, @NonNull TextView titleText,
                                @NonNull Button cancelButton, @NonNull ImageView productImage,
                                @NonNull TextView priceText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.confirmButton = confirmButton;
        this.titleText = titleText;
        this.cancelButton = cancelButton;
        this.productImage = productImage;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProductSheetBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added by hand, so the method always binds the inflated
        // root rather than the parent; a true attachToParent with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(TrackingLayouts.layoutId, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in declaration order and stop at the first absent view; for example, if the
     * priceTextId and subtitleTextId views are both missing, only priceTextId is reported.
     */
    @NonNull
    public static ProductSheetBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId:
        {
            id = TrackingStrings.confirmButtonId;
            Button confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            id = TrackingStrings.titleTextId;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = TrackingStrings.cancelButtonId;
            Button cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = TrackingStrings.productImageId;
            ImageView productImage = ViewBindings.findChildViewById(rootView, id);
            if (productImage == null) {
                break missingId;
            }

            id = TrackingStrings.priceTextId;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = TrackingStrings.subtitleTextId;
            TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout; otherwise
            // ClassCastException is thrown after all six lookups have succeeded.
            return new ProductSheetBinding((ConstraintLayout) rootView, confirmButton, titleText,
                    cancelButton, productImage, priceText, subtitleText);
        }
        // getResourceName converts the id to a readable name for the message and throws
        // Resources.NotFoundException itself if the id is unknown.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
