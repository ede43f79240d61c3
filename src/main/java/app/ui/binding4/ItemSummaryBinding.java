/*
 * Binds a ConstraintLayout item made of three text views, a footer, an icon, a guideline and a
 * nested content layout to typed fields. bind checks the children one by one in a fixed order and
 * constructs the binding only when all seven are present. inflate creates the layout unattached,
 * optionally adds it to the parent and then binds it, so a layout missing any child fails at once
 * with the missing view's resource name.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ride.stations.LayoutIds;
import ride.stations.ViewIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSummaryBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView primaryText;
    public final Guideline guideline;
    public final ConstraintLayout contentLayout;
    public final TextView secondaryText;
    public final ImageView iconImage;
    public final TextView captionText;
    /**
     * captionText is filled from the shared infoText id, not a summary-specific one, so it is
     * whatever view carries that id in this layout.
     */
    public final TextView footerText;

    private ItemSummaryBinding(ConstraintLayout rootView, TextView primaryText, Guideline guideline, ConstraintLayout contentLayout, TextView secondaryText, ImageView iconImage, TextView captionText, TextView footerText) {
        this.rootView = rootView;
        this.primaryText = primaryText;
        this.guideline = guideline;
        this.contentLayout = contentLayout;
        this.secondaryText = secondaryText;
        this.iconImage = iconImage;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Lookups run in field order and id is updated before each one. If, for example, the icon is
     * missing, id still holds summaryIcon when the nesting ends and the error names that view. The
     * guideline and the nested layout are required just like the text views.
     */
    public static ItemSummaryBinding bind(View view) {
        int id = ViewIds.summaryPrimaryText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
        if (textView != null) {
            id = ViewIds.guideline;
            Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
            if (guideline != null) {
                id = ViewIds.contentLayout;
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                if (constraintLayout != null) {
                    id = ViewIds.summarySecondaryText;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                    if (textView2 != null) {
                        id = ViewIds.summaryIcon;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, id);
                        if (imageView != null) {
                            id = ViewIds.infoText;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView3 != null) {
                                id = ViewIds.summaryFooter;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    return new ItemSummaryBinding((ConstraintLayout) view, textView, guideline, constraintLayout, textView2, imageView, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        // The exception reports only the first missing view, because the lookups after it never
        // run.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static ItemSummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the item root for bind,
        // and the optional addView attaches it afterwards. A null parent with attachToParent true
        // throws.
        View view = inflater.inflate(LayoutIds.layoutStations, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
