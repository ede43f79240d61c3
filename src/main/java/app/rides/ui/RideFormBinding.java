/*
 * Binds the ride form layout: a root LinearLayout and nine child views, among them two buttons, an
 * address input with its layout, an options Group, a scroll view, a RecyclerView of rides and two
 * texts. inflate creates the view without attaching it, optionally adds it to the parent, and
 * passes it to bind. bind resolves the children by id one after another and keeps the id of the
 * current lookup, so the NullPointerException it throws names the first missing view.
 */
package app.rides.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import rating.RatingLayoutIds;
import rating.RatingResourceIds;

public final class RideFormBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final Button primaryButton;

    public final TextInputEditText addressInput;

    public final TextInputLayout addressLayout;

    public final Button secondaryButton;

    public final Group optionsGroup;

    public final NestedScrollView scrollView;

    public final RecyclerView ridesList;

    public final TextView titleText;

    public final TextView subtitleText;

    /**
     * Only bind calls this private constructor, and only after every lookup has succeeded, so none
     * of the fields is null.
     */
    private RideFormBinding(LinearLayout rootView, Button primaryButton, TextInputEditText addressInput, TextInputLayout addressLayout, Button secondaryButton, Group optionsGroup, NestedScrollView scrollView, RecyclerView ridesList, TextView titleText, TextView subtitleText) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.addressInput = addressInput;
        this.addressLayout = addressLayout;
        this.secondaryButton = secondaryButton;
        this.optionsGroup = optionsGroup;
        this.scrollView = scrollView;
        this.ridesList = ridesList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static RideFormBinding bind(View view) {
        // Holds the id of the view looked up last, for the error message
        int id = RatingResourceIds.primaryButton;
        // The lookups are nested so each one runs only if all earlier ones succeeded. The first
        // null falls through to the throw below, with id still set to that view.
        Button primaryButton = ViewBindings.findChildViewById(view, id);
        if (primaryButton != null) {
            id = RatingResourceIds.addressInput;
            TextInputEditText addressInput = ViewBindings.findChildViewById(view, id);
            if (addressInput != null) {
                id = RatingResourceIds.addressLayout;
                TextInputLayout addressLayout = ViewBindings.findChildViewById(view, id);
                if (addressLayout != null) {
                    id = RatingResourceIds.secondaryButton;
                    Button secondaryButton = ViewBindings.findChildViewById(view, id);
                    if (secondaryButton != null) {
                        id = RatingResourceIds.optionsGroup;
                        Group optionsGroup = ViewBindings.findChildViewById(view, id);
                        if (optionsGroup != null) {
                            id = RatingResourceIds.scrollView;
                            NestedScrollView scrollView = ViewBindings.findChildViewById(view, id);
                            if (scrollView != null) {
                                id = RatingResourceIds.ridesList;
                                RecyclerView ridesList = ViewBindings.findChildViewById(view, id);
                                if (ridesList != null) {
                                    id = RatingResourceIds.titleText;
                                    TextView titleText = ViewBindings.findChildViewById(view, id);
                                    if (titleText != null) {
                                        id = RatingResourceIds.subtitleText;
                                        TextView subtitleText = ViewBindings.findChildViewById(view, id);
                                        if (subtitleText != null)
                                            return new RideFormBinding((LinearLayout)view, primaryButton, addressInput, addressLayout, secondaryButton, optionsGroup, scrollView, ridesList, titleText, subtitleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if primaryButton, addressInput and addressLayout exist but secondaryButton does
        // not, id holds RatingResourceIds.secondaryButton here and the message names that
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static RideFormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // With attach false, inflate returns the inflated root, which bind needs. Adding the view
        // to the parent happens through addView, and only when asked.
        View view = layoutInflater.inflate(RatingLayoutIds.rideForm, viewGroup, false);
        if (attachToParent)
            viewGroup.addView(view);
        return bind(view);
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
