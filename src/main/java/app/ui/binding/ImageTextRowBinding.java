/*
 * Binds a LinearLayout row with one icon and one label; inflate builds the row and bind looks both
 * views up, throwing if either is missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.booking.passenger.IdResourceIds;
import app.booking.passenger.LayoutResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ImageTextRowBinding implements ViewBinding {
    public final ImageView iconView;
    public final TextView labelView;
    private final LinearLayout rootView;

    private ImageTextRowBinding(LinearLayout linearLayout, ImageView imageView, TextView textView) {
        this.rootView = linearLayout;
        this.iconView = imageView;
        this.labelView = textView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ImageTextRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean z) {
        // Inflated detached and added to parent only when z is true, in which case parent must not
        // be null.
        View view = inflater.inflate(LayoutResourceIds.imageTextRow, parent, false);
        if (z) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static ImageTextRowBinding bind(View rootView) {
        // If the icon is missing, viewId still holds the icon id and the exception names it; the
        // label id is only set after the icon is found.
        int viewId = IdResourceIds.icon;
        ImageView iconView = (ImageView) ViewBindings.findChildViewById(rootView, viewId);
        if (iconView != null) {
            viewId = IdResourceIds.label;
            TextView labelView = (TextView) ViewBindings.findChildViewById(rootView, viewId);
            if (labelView != null) {
                // The root is cast to LinearLayout, so any other root type throws
                // ClassCastException.
                return new ImageTextRowBinding((LinearLayout) rootView, iconView, labelView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
