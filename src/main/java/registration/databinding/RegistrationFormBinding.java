/*
 * View binding for the registration form layout. It resolves twenty child views by id into public
 * final fields once, so callers skip repeated lookups. inflate builds the layout and delegates to
 * bind. bind looks up each view in a fixed order and either constructs the binding with all of
 * them or throws, naming the first id it could not find. getRoot returns the root, typed as
 * FrameLayout by the cast in bind.
 */
package registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import app.signup.LayoutIds;
import app.signup.ViewIds;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dormeria.feature.user.registration.RegistrationToggleView;
import com.dormeria.ui.widgets.ProgressView;

public final class RegistrationFormBinding implements androidx.viewbinding.ViewBinding {
    @Override
    public final FrameLayout getRoot() {
        return rootView;
    }
    
    /**
     * Held privately and exposed only through getRoot.
     */
    private final FrameLayout rootView;
    /**
     * Every public field is non-null once construction finishes, because bind checks each lookup
     * before calling the constructor.
     */
    public final TextInputEditText firstNameInput;
    public final TextInputLayout firstNameLayout;
    public final TextInputEditText lastNameInput;
    public final TextInputLayout lastNameLayout;
    /**
     * Guidelines carry no content. They are bound like the other views, and a missing one still
     * fails bind.
     */
    public final Guideline startGuideline;
    public final Guideline endGuideline;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextInputEditText emailInput;
    public final TextInputLayout emailLayout;
    public final RegistrationToggleView maleToggle;
    public final RegistrationToggleView femaleToggle;
    public final TextView termsText;
    public final ProgressView progressView;
    public final RegistrationToggleView otherToggle;
    public final TextView helperText;
    public final ScrollView scrollView;
    public final Button submitButton;
    public final TextView footerText;
    public final RegistrationToggleView extraToggle;
    
    /**
     * Private: bind is the only caller, and it passes only non-null views, in the same order as
     * the fields.
     */
    private RegistrationFormBinding(FrameLayout rootView, TextInputEditText firstNameInput, TextInputLayout firstNameLayout, TextInputEditText lastNameInput, TextInputLayout lastNameLayout, Guideline startGuideline, Guideline endGuideline, TextView titleText, TextView subtitleText, TextInputEditText emailInput, TextInputLayout emailLayout, RegistrationToggleView maleToggle, RegistrationToggleView femaleToggle, TextView termsText, ProgressView progressView, RegistrationToggleView otherToggle, TextView helperText, ScrollView scrollView, Button submitButton, TextView footerText, RegistrationToggleView extraToggle) {
        this.rootView = rootView;
        this.firstNameInput = firstNameInput;
        this.firstNameLayout = firstNameLayout;
        this.lastNameInput = lastNameInput;
        this.lastNameLayout = lastNameLayout;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.maleToggle = maleToggle;
        this.femaleToggle = femaleToggle;
        this.termsText = termsText;
        this.progressView = progressView;
        this.otherToggle = otherToggle;
        this.helperText = helperText;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.footerText = footerText;
        this.extraToggle = extraToggle;
    }
    
    public static registration.databinding.RegistrationFormBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Inflating with attachToRoot false lets root supply layout parameters without attaching
        // the view; the view is added afterwards only when asked. root may be null only when
        // attachToRoot is false, because otherwise root.addView throws.
        View view = inflater.inflate(LayoutIds.registrationForm, root, false);
        if (attachToRoot) {
            root.addView(view);
        }
        // The inflated view is bound whether or not it was attached.
        return bind(view);
    }
    
    public static registration.databinding.RegistrationFormBinding bind(View rootView) {
        // id always holds the id of the most recent lookup, so after a break it names the view
        // that was missing.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below and skips the
        // constructor call.
        missingId: {
            // Lookups run in field order, and the first missing id wins. Example: if
            // firstNameInput exists but lastNameInput does not, the block stops at lastNameInput
            // and the message names that resource.
            id = ViewIds.firstNameInput;
            // findChildViewById searches the children of rootView, so rootView's own id never
            // matches. A view that has the right id but another class fails the cast with
            // ClassCastException rather than taking this NullPointerException path.
            TextInputEditText firstNameInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }
            id = ViewIds.firstNameLayout;
            TextInputLayout firstNameLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (firstNameLayout == null) {
                break missingId;
            }
            id = ViewIds.lastNameInput;
            TextInputEditText lastNameInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }
            id = ViewIds.lastNameLayout;
            TextInputLayout lastNameLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lastNameLayout == null) {
                break missingId;
            }
            id = ViewIds.startGuideline;
            Guideline startGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (startGuideline == null) {
                break missingId;
            }
            id = ViewIds.endGuideline;
            Guideline endGuideline = (Guideline) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (endGuideline == null) {
                break missingId;
            }
            id = ViewIds.titleText;
            // TextView casts also accept subclasses, such as a Button, if the layout holds one
            // under that id.
            TextView titleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }
            id = ViewIds.subtitleText;
            TextView subtitleText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }
            id = ViewIds.emailInput;
            TextInputEditText emailInput = (TextInputEditText) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = ViewIds.emailLayout;
            TextInputLayout emailLayout = (TextInputLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }
            id = ViewIds.maleToggle;
            RegistrationToggleView maleToggle = (RegistrationToggleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (maleToggle == null) {
                break missingId;
            }
            id = ViewIds.femaleToggle;
            RegistrationToggleView femaleToggle = (RegistrationToggleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (femaleToggle == null) {
                break missingId;
            }
            id = ViewIds.termsText;
            TextView termsText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (termsText == null) {
                break missingId;
            }
            // ProgressView is required like the rest; bind treats no view as optional.
            id = ViewIds.progressView;
            ProgressView progressView = (ProgressView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = ViewIds.otherToggle;
            RegistrationToggleView otherToggle = (RegistrationToggleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (otherToggle == null) {
                break missingId;
            }
            id = ViewIds.helperText;
            TextView helperText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (helperText == null) {
                break missingId;
            }
            id = ViewIds.scrollView;
            ScrollView scrollView = (ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }
            id = ViewIds.submitButton;
            Button submitButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = ViewIds.footerText;
            TextView footerText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            id = ViewIds.extraToggle;
            RegistrationToggleView extraToggle = (RegistrationToggleView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (extraToggle == null) {
                break missingId;
            }
            // The cast means rootView must be a FrameLayout. Any other type throws
            // ClassCastException here, after all twenty lookups have succeeded.
            return new RegistrationFormBinding((FrameLayout) rootView, firstNameInput, firstNameLayout, lastNameInput,
                    lastNameLayout, startGuideline, endGuideline, titleText, subtitleText, emailInput, emailLayout,
                    maleToggle, femaleToggle, termsText, progressView, otherToggle, helperText, scrollView,
                    submitButton, footerText, extraToggle);
        }
        // Reached only through a break. getResourceName turns the numeric id into its resource
        // name for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // A NullPointerException here signals a layout that does not match this binding, not a
        // null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
