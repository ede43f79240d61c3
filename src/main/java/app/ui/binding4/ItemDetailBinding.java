/*
 * Binds the six child views of a ConstraintLayout row to typed fields and fails fast if any of
 * them is absent. inflate builds the view from its layout and can attach it, then bind looks up
 * each child by id in a fixed order. The binding is built only when every child is found, and the
 * first missing id is reported by resource name in a NullPointerException.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ride.stations.LayoutIds;
import ride.stations.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemDetailBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView titleText;
    public final TextView subtitleText;
    public final AppCompatImageView iconImage;
    public final TextView valueText;
    public final TextView labelText;
    public final TextView footerText;

    private ItemDetailBinding(ConstraintLayout rootView, TextView titleText, TextView subtitleText, AppCompatImageView iconImage, TextView valueText, TextView labelText, TextView footerText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconImage = iconImage;
        this.valueText = valueText;
        this.labelText = labelText;
        this.footerText = footerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each step stores its id in id before searching, so on failure id names the first missing
     * view. The root itself must be a ConstraintLayout, or the final cast throws
     * ClassCastException.
     */
    public static ItemDetailBinding bind(View view) {
        int id = ViewIds.detailTitle;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = ViewIds.detailSubtitle;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (textView2 != null) {
                id = ViewIds.detailIcon;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                if (appCompatImageView != null) {
                    id = ViewIds.detailValue;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView3 != null) {
                        id = ViewIds.detailLabel;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                        if (textView4 != null) {
                            id = ViewIds.detailFooter;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView5 != null) {
                                return new ItemDetailBinding((ConstraintLayout) view, textView, textView2, appCompatImageView, textView3, textView4, textView5);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable package:type/entry name for the
        // message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added by hand because inflate with attach set
        // returns the parent rather than the row, and bind needs the row. parent must be non-null
        // when attachToParent is true.
        View view = inflater.inflate(LayoutIds.layoutStationsRow, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
