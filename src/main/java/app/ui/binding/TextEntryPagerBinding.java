/*
 * Binds a LinearLayout with two text inputs, a nested container, a Compose host, a ViewPager2 and
 * two image buttons. Each view is found once in bind and stored in a final field under two names,
 * a generic one and a passenger dialog one, which always point at the same object. Three entry
 * points exist: inflate with no parent, inflate with an optional parent, and bind on a tree that
 * is already built; the first two finish by calling bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputEditText;

import app.booking.passenger.IdResourceIds;
import app.booking.passenger.LayoutResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextEntryPagerBinding implements ViewBinding {
    public final TextInputEditText primaryInput;
    public final TextInputEditText secondaryInput;
    public final LinearLayout container;
    public final ComposeView composeView;
    public final ViewPager2 pager;
    public final ImageButton firstButton;
    public final ImageButton secondButton;
    // The same views under the names the passenger dialog (app.passengers.PassengerSelectionDialog)
    // reads.
    public final TextInputEditText firstNameInputField;
    public final TextInputEditText lastNameInputField;
    public final LinearLayout nameInputGroup;
    public final ComposeView optionsComposeView;
    public final ImageButton passengerPagerLeft;
    public final ImageButton passengerPagerRight;
    private final LinearLayout rootView;

    /**
     * Each view is stored twice, e.g. primaryInput and firstNameInputField both receive the first
     * TextInputEditText, and firstButton and passengerPagerLeft the first ImageButton.
     */
    private TextEntryPagerBinding(LinearLayout linearLayout, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, LinearLayout linearLayout2, ComposeView composeView2, ViewPager2 viewPager2, ImageButton imageButton, ImageButton imageButton2) {
        this.rootView = linearLayout;
        this.primaryInput = textInputEditText;
        this.secondaryInput = textInputEditText2;
        this.container = linearLayout2;
        this.composeView = composeView2;
        this.pager = viewPager2;
        this.firstButton = imageButton;
        this.secondButton = imageButton2;
        this.firstNameInputField = textInputEditText;
        this.lastNameInputField = textInputEditText2;
        this.nameInputGroup = linearLayout2;
        this.optionsComposeView = composeView2;
        this.passengerPagerLeft = imageButton;
        this.passengerPagerRight = imageButton2;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static TextEntryPagerBinding inflate(LayoutInflater inflater) {
        // No parent and no attaching; the caller must add or show the returned root itself.
        return inflate(inflater, null, false);
    }

    public static TextEntryPagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean z) {
        // Inflated detached so that any parent is used only for layout parameters; addView follows
        // only when z is true, which then needs a non-null parent.
        View view = inflater.inflate(LayoutResourceIds.textEntryPager, parent, false);
        if (z) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static TextEntryPagerBinding bind(View rootView) {
        // Seven children are required and checked in a fixed order; viewId is moved forward before
        // each lookup, so the exception names the first one missing, e.g. a missing pager after
        // the inputs, container and Compose view are found reports the pager id.
        int viewId = IdResourceIds.primaryInput;
        TextInputEditText primaryInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId);
        if (primaryInput != null) {
            viewId = IdResourceIds.secondaryInput;
            TextInputEditText secondaryInput = (TextInputEditText) ViewBindings.findChildViewById(rootView, viewId);
            if (secondaryInput != null) {
                viewId = IdResourceIds.container;
                LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, viewId);
                if (container != null) {
                    viewId = IdResourceIds.composeView;
                    ComposeView composeView = (ComposeView) ViewBindings.findChildViewById(rootView, viewId);
                    if (composeView != null) {
                        viewId = IdResourceIds.pager;
                        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(rootView, viewId);
                        if (pager != null) {
                            viewId = IdResourceIds.firstButton;
                            ImageButton firstButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
                            if (firstButton != null) {
                                viewId = IdResourceIds.secondButton;
                                ImageButton secondButton = (ImageButton) ViewBindings.findChildViewById(rootView, viewId);
                                if (secondButton != null) {
                                    // Only reached when all seven lookups succeed; the root is
                                    // cast to LinearLayout.
                                    return new TextEntryPagerBinding((LinearLayout) rootView, primaryInput, secondaryInput, container, composeView, pager, firstButton, secondButton);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the id into its package, type and entry name for the message; it
        // throws its own exception if the id is unknown to the resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
