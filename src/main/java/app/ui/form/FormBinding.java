/*
 * Binds the views of one form layout to typed fields, so callers reach them without repeated
 * lookups. inflate creates the layout and hands the resulting view to bind, which finds all twelve
 * required children by id and builds the binding only if each one exists. The root must be a
 * FrameLayout and each child must have the expected class, otherwise a cast throws
 * ClassCastException.
 */
package app.ui.form;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.form.res.LayoutIds;
import li.ResourceIds;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Child views are public final fields read directly by callers; only the root goes through
 * getRoot, as the ViewBinding interface requires.
 */
public final class FormBinding implements ViewBinding {
    private final FrameLayout root;
    public final View dividerView;
    public final TextInputEditText inputField;
    public final TextInputLayout inputLayout;
    public final TextView errorText;
    public final TextView firstLabel;
    public final TextView footerText;
    public final TextView secondLabel;
    public final ScrollView scrollContainer;
    public final Button submitButton;
    public final TextView thirdLabel;
    public final TextView titleText;
    public final MaterialProgressBar progressBar;

    /**
     * Private, so instances come only from bind, which passes only non-null views.
     */
    private FormBinding(FrameLayout root, TextView titleText, View dividerView, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextInputEditText inputField, TextInputLayout inputLayout, TextView errorText, MaterialProgressBar progressBar, ScrollView scrollContainer, Button submitButton, TextView footerText) {
        this.root = root;
        this.titleText = titleText;
        this.dividerView = dividerView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.inputField = inputField;
        this.inputLayout = inputLayout;
        this.errorText = errorText;
        this.progressBar = progressBar;
        this.scrollContainer = scrollContainer;
        this.submitButton = submitButton;
        this.footerText = footerText;
    }

    public FrameLayout getRoot() {
        return this.root;
    }

    /**
     * Inflates with attachToRoot false so the call returns the layout's own root, which bind
     * needs, rather than the parent; attaching is then done by hand. With attachToParent true, the
     * parent must be non-null or addView throws a NullPointerException.
     */
    public static FormBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(LayoutIds.activity_form, viewGroup, false);
        if (attachToParent) {
            // addView runs before bind, so the returned binding already sits in the parent's
            // hierarchy.
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * Looks the children up in a fixed order and reassigns id before each lookup, so that when a
     * lookup returns null, the nested checks fall through to the exception with that id still set.
     */
    public static FormBinding bind(View view) {
        // The lookup order (title, divider, three labels, input field and layout, error text,
        // progress bar, scroll container, button, footer) decides which id is reported when
        // several views are missing: only the first in this order.
        int id = ResourceIds.titleText;
        TextView titleText = (TextView) ViewBindings.findChildViewById(view, id);
        if (titleText != null) {
            id = ResourceIds.dividerView;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView != null) {
                id = ResourceIds.firstLabel;
                TextView firstLabel = (TextView) ViewBindings.findChildViewById(view, id);
                if (firstLabel != null) {
                    id = ResourceIds.secondLabel;
                    TextView secondLabel = (TextView) ViewBindings.findChildViewById(view, id);
                    if (secondLabel != null) {
                        id = ResourceIds.thirdLabel;
                        TextView thirdLabel = (TextView) ViewBindings.findChildViewById(view, id);
                        if (thirdLabel != null) {
                            id = ResourceIds.inputField;
                            TextInputEditText inputField = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                            if (inputField != null) {
                                id = ResourceIds.inputLayout;
                                TextInputLayout inputLayout = (TextInputLayout) ViewBindings.findChildViewById(view, id);
                                if (inputLayout != null) {
                                    id = ResourceIds.errorText;
                                    TextView errorText = (TextView) ViewBindings.findChildViewById(view, id);
                                    if (errorText != null) {
                                        id = ResourceIds.progressBar;
                                        // This cast needs the MaterialProgressBar class; a view of
                                        // another class under this id fails with
                                        // ClassCastException.
                                        MaterialProgressBar progressBar = (MaterialProgressBar) ViewBindings.findChildViewById(view, id);
                                        if (progressBar != null) {
                                            id = ResourceIds.scrollContainer;
                                            ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(view, id);
                                            if (scrollContainer != null) {
                                                id = ResourceIds.submitButton;
                                                Button submitButton = (Button) ViewBindings.findChildViewById(view, id);
                                                if (submitButton != null) {
                                                    id = ResourceIds.footerText;
                                                    TextView footerText = (TextView) ViewBindings.findChildViewById(view, id);
                                                    if (footerText != null) {
                                                        // Casting view to FrameLayout requires the layout
                                                        // root to be a FrameLayout; the binding holds the
                                                        // same view objects found above, not copies.
                                                        return new FormBinding((FrameLayout) view, titleText, dividerView, firstLabel, secondLabel, thirdLabel, inputField, inputLayout, errorText, progressBar, scrollContainer, submitButton, footerText);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // id holds the first view id that could not be found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
