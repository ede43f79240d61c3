/*
 * Typed view lookup for one layout. inflate builds the view tree, and bind finds a Button, a
 * TextView and an ImageView by id and keeps them in public fields next to the root. bind checks
 * the ids in order and throws on the first one missing, so an incomplete layout fails as soon as
 * it is bound.
 */
package app.ui.ticketitem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.resources.ResourceId;
import app.resources.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TicketItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootLayout;

    public final Button actionButton;

    public final TextView titleText;

    public final ImageView iconView;

    private TicketItemBinding(ConstraintLayout constraintLayout, Button actionButton, TextView titleText, ImageView iconView) {
        this.rootLayout = constraintLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.iconView = iconView;
    }

    @NonNull
    public static TicketItemBinding bind(@NonNull View view) {
        // nId always holds the id of the lookup in progress, so the exception below names
        // whichever view was missing.
        int nId = ResourceIds.firstId;
        Button button = (Button) ViewBindings.findChildViewById(view, nId);
        if (button != null) {
            nId = ResourceIds.secondId;
            TextView titleText = (TextView) ViewBindings.findChildViewById(view, nId);
            if (titleText != null) {
                nId = ResourceIds.thirdId;
                ImageView iconView = (ImageView) ViewBindings.findChildViewById(view, nId);
                if (iconView != null) {
                    // The root view itself is cast, so a root that is not a ConstraintLayout
                    // throws ClassCastException here.
                    return new TicketItemBinding((ConstraintLayout) view, button, titleText, iconView);
                }
            }
        }
        // Example: if the button is found but the title is not, nId is secondId, and its resource
        // name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(nId)));
    }

    @NonNull
    public static TicketItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is passed for layout parameters but not attached to during inflation;
        // attachToParent true then needs a non-null viewGroup for addView.
        View nRootView = layoutInflater.inflate(ResourceId.resourceId, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(nRootView);
        }
        return bind(nRootView);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

}
