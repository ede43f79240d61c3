/*
 * Typed holder for the views of an inflated layout whose root is a ConstraintLayout. inflate
 * builds the view tree and attaches it only on request, and then bind looks up each required child
 * by id and fails fast if any is missing. Callers reach the views through the public fields and
 * the root through getRoot.
 */
package binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import cancellation.LayoutIds;
import cancellation.ViewIds;

import bindingsupport.BindingViews;
import bindingsupport.RootBinding;

public final class RideDetailsBinding implements RootBinding {
    public final Button backButton;
    public final Button cancelRideButton;
    public final TextInputLayout addressInput;
    public final AutoCompleteTextView addressField;
    public final ImageView mapImage;
    /**
     * Private, and exposed only through getRoot as part of the RootBinding contract.
     */
    private final ConstraintLayout rootView;
    public final TextView titleView;
    public final MaterialProgressBar progressBar;
    public final TextView statusView;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private RideDetailsBinding(
            ConstraintLayout root,
            Button backButton,
            Button cancelRideButton,
            TextInputLayout addressInput,
            AutoCompleteTextView addressField,
            ImageView mapImage,
            TextView titleView,
            MaterialProgressBar progressBar,
            TextView statusView) {
        this.rootView = root;
        this.backButton = backButton;
        this.cancelRideButton = cancelRideButton;
        this.addressInput = addressInput;
        this.addressField = addressField;
        this.mapImage = mapImage;
        this.titleView = titleView;
        this.progressBar = progressBar;
        this.statusView = statusView;
    }

    public static RideDetailsBinding bind(View rootView) {
        // id always holds the id currently being looked up, so on failure the message names the
        // first missing view.
        int id = ViewIds.backButton;
        // Lookups run in a fixed order and stop at the first null. For example, if backButton is
        // found but cancelRideButton is not, id is ViewIds.cancelRideButton when control falls
        // through to the throw.
        Button backButton = (Button) BindingViews.findChildById(rootView, ViewIds.backButton);
        if (backButton != null) {
            id = ViewIds.cancelRideButton;
            Button cancelRideButton = (Button) BindingViews.findChildById(rootView, ViewIds.cancelRideButton);
            if (cancelRideButton != null) {
                id = ViewIds.addressInput;
                TextInputLayout addressInput = (TextInputLayout) BindingViews.findChildById(rootView, ViewIds.addressInput);
                if (addressInput != null) {
                    id = ViewIds.addressField;
                    AutoCompleteTextView addressField = (AutoCompleteTextView) BindingViews.findChildById(rootView, ViewIds.addressField);
                    if (addressField != null) {
                        id = ViewIds.mapImage;
                        ImageView mapImage = (ImageView) BindingViews.findChildById(rootView, ViewIds.mapImage);
                        if (mapImage != null) {
                            id = ViewIds.titleView;
                            TextView titleView = (TextView) BindingViews.findChildById(rootView, ViewIds.titleView);
                            if (titleView != null) {
                                id = ViewIds.progressBar;
                                MaterialProgressBar progressBar = (MaterialProgressBar) BindingViews.findChildById(rootView, ViewIds.progressBar);
                                if (progressBar != null) {
                                    id = ViewIds.statusView;
                                    TextView statusView = (TextView) BindingViews.findChildById(rootView, ViewIds.statusView);
                                    if (statusView != null) {
                                        // The cast requires the root to be a ConstraintLayout; any
                                        // other root type throws ClassCastException.
                                        return new RideDetailsBinding((ConstraintLayout) rootView, backButton, cancelRideButton, addressInput, addressField, mapImage, titleView, progressBar, statusView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as a NullPointerException carrying the resource name of the missing id, looked up
        // through the root view's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * parent must be non-null when attachToParent is true, because it receives addView.
     */
    public static RideDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false, so the parent only supplies layout params and the view
        // is added just when requested.
        View root = inflater.inflate(LayoutIds.fragmentCancel, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so a missing child still leaves the new view
            // attached to parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
