/*
 * Holds typed references to the views of the registration layout, so callers reach them as fields
 * instead of searching the tree again. inflate builds the view tree from
 * R.layout.fragment_registration and hands its root to bind; bind can also be called on a tree
 * that already exists. bind looks up each of the 18 child views by id, in field order, and passes
 * them with the root to the private constructor, so every instance holds all of them. A missing
 * view stops the lookups and throws, so no partly filled binding is returned.
 */
package com.dormeria.feature.user.registration.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;
import com.dormeria.ui.widgets.ProgressView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds fragment_registration.xml: the FrameLayout root and its views, each looked up by id.
 */
public final class FragmentRegistrationBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to FrameLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, so each binding stays tied
   * to the one tree it was bound to, and a new inflation needs a new binding.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final TextView headlineTextView;

  @NonNull
  public final TextInputLayout firstNameLayout;

  @NonNull
  public final TextInputEditText firstNameTextField;

  @NonNull
  public final TextInputLayout lastNameLayout;

  @NonNull
  public final TextInputEditText lastNameTextField;

  @NonNull
  public final TextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailTextField;

  @NonNull
  public final SwitchMaterial newsletterToggle;

  @NonNull
  public final SwitchMaterial receiptToggle;

  @NonNull
  public final SwitchMaterial extraToggle;

  @NonNull
  public final SwitchMaterial minimumAgeConfirmationToggle;

  @NonNull
  public final TextView tosLink;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final TextView imprintLink;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final ProgressView progressView;

  private FragmentRegistrationBinding(@NonNull FrameLayout rootView, @NonNull ScrollView scrollView, @NonNull LinearLayout scrollContent, @NonNull TextView headlineTextView, @NonNull TextInputLayout firstNameLayout, @NonNull TextInputEditText firstNameTextField, @NonNull TextInputLayout lastNameLayout, @NonNull TextInputEditText lastNameTextField, @NonNull TextInputLayout emailLayout, @NonNull TextInputEditText emailTextField, @NonNull SwitchMaterial newsletterToggle, @NonNull SwitchMaterial receiptToggle, @NonNull SwitchMaterial extraToggle, @NonNull SwitchMaterial minimumAgeConfirmationToggle, @NonNull TextView tosLink, @NonNull TextView privacyPolicyLink, @NonNull TextView imprintLink, @NonNull MaterialButton submitButton, @NonNull ProgressView progressView) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.scrollContent = scrollContent;
    this.headlineTextView = headlineTextView;
    this.firstNameLayout = firstNameLayout;
    this.firstNameTextField = firstNameTextField;
    this.lastNameLayout = lastNameLayout;
    this.lastNameTextField = lastNameTextField;
    this.emailLayout = emailLayout;
    this.emailTextField = emailTextField;
    this.newsletterToggle = newsletterToggle;
    this.receiptToggle = receiptToggle;
    this.extraToggle = extraToggle;
    this.minimumAgeConfirmationToggle = minimumAgeConfirmationToggle;
    this.tosLink = tosLink;
    this.privacyPolicyLink = privacyPolicyLink;
    this.imprintLink = imprintLink;
    this.submitButton = submitButton;
    this.progressView = progressView;
  }

  /**
   * Returns the FrameLayout that was passed to bind, which a caller can use as the content view it
   * shows.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * parent and is attached nowhere.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and attaches by hand afterwards; a non-null parent
   * still lets the inflater give the root layout params that suit that parent. When attachToParent
   * is true the parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static FragmentRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_registration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with the new
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree contains these ids, not only on one made by inflate.
   */
  @NonNull
  public static FragmentRegistrationBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // Lookups run in field order and stop at the first null. For example, with scrollView and
    // scrollContent present but headlineTextView absent, the block is left with id holding
    // R.id.headlineTextView, and the later views are never searched.
    missingId: {
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollContent;
      LinearLayout scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.headlineTextView;
      TextView headlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.firstNameLayout;
      TextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.firstNameTextField;
      TextInputEditText firstNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextField == null) {
        break missingId;
      }

      id = R.id.lastNameLayout;
      TextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.lastNameTextField;
      TextInputEditText lastNameTextField = ViewBindings.findChildViewById(rootView, id);
      if (lastNameTextField == null) {
        break missingId;
      }

      id = R.id.emailLayout;
      TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.emailTextField;
      TextInputEditText emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.newsletterToggle;
      SwitchMaterial newsletterToggle = ViewBindings.findChildViewById(rootView, id);
      if (newsletterToggle == null) {
        break missingId;
      }

      id = R.id.receiptToggle;
      SwitchMaterial receiptToggle = ViewBindings.findChildViewById(rootView, id);
      if (receiptToggle == null) {
        break missingId;
      }

      id = R.id.extraToggle;
      SwitchMaterial extraToggle = ViewBindings.findChildViewById(rootView, id);
      if (extraToggle == null) {
        break missingId;
      }

      id = R.id.minimumAgeConfirmationToggle;
      SwitchMaterial minimumAgeConfirmationToggle = ViewBindings.findChildViewById(rootView, id);
      if (minimumAgeConfirmationToggle == null) {
        break missingId;
      }

      id = R.id.tosLink;
      TextView tosLink = ViewBindings.findChildViewById(rootView, id);
      if (tosLink == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLink;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.imprintLink;
      TextView imprintLink = ViewBindings.findChildViewById(rootView, id);
      if (imprintLink == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only when all 18 lookups succeeded; rootView is cast here, after the lookups, so a
      // missing view is reported before a wrong root type would raise ClassCastException.
      return new FragmentRegistrationBinding((FrameLayout) rootView, scrollView, scrollContent, headlineTextView, firstNameLayout, firstNameTextField, lastNameLayout, lastNameTextField, emailLayout, emailTextField, newsletterToggle, receiptToggle, extraToggle, minimumAgeConfirmationToggle, tosLink, privacyPolicyLink, imprintLink, submitButton, progressView);
    }
    // getResourceName turns the int id into its full resource name (package, type and entry), so
    // the NullPointerException names the first missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
