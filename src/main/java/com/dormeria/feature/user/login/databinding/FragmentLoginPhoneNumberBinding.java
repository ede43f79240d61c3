/*
 * Binds fragment_login_phone_number's FrameLayout root and the eleven views under it, from the
 * scroll view and phone-number input to the submit button, three text views and the progress bar.
 * inflate inflates the layout and passes the root to bind. bind looks up each view by id, in field
 * order, and builds the binding only when all eleven are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.dormeria.feature.user.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds fragment_login_phone_number.xml: the FrameLayout root and its views, each looked up by id.
 */
public final class FragmentLoginPhoneNumberBinding implements ViewBinding {
  /**
   * getRoot exposes this typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the first lookup in bind, so a layout with none of these ids reports scrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * Found from the root by id, not through scrollView, so bind does not check that it is the
   * scroll view's child.
   */
  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final TextView headlineTextView;

  /**
   * Typed as ImageView, so a view of another class with this id fails in bind with
   * ClassCastException.
   */
  @NonNull
  public final ImageView environmentSwitchView;

  @NonNull
  public final TextView environmentTextView;

  /**
   * The layout must use TextInputEditText, or a subclass of it, for this id, because of the cast
   * in bind.
   */
  @NonNull
  public final TextInputEditText numberEditText;

  /**
   * FragmentMissingEmailBinding uses the same id name. Each bind searches only its own root, so
   * the two screens do not clash.
   */
  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final TextView privacyPolicyTextView;

  @NonNull
  public final TextView termsOfServiceTextView;

  @NonNull
  public final TextView imprintTextView;

  /**
   * This is the last lookup, reached only after the ten before it succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  private FragmentLoginPhoneNumberBinding(@NonNull FrameLayout rootView, @NonNull ScrollView scrollView, @NonNull LinearLayout scrollContent, @NonNull TextView headlineTextView, @NonNull ImageView environmentSwitchView, @NonNull TextView environmentTextView, @NonNull TextInputEditText numberEditText, @NonNull MaterialButton submitButton, @NonNull TextView privacyPolicyTextView, @NonNull TextView termsOfServiceTextView, @NonNull TextView imprintTextView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.scrollContent = scrollContent;
    this.headlineTextView = headlineTextView;
    this.environmentSwitchView = environmentSwitchView;
    this.environmentTextView = environmentTextView;
    this.numberEditText = numberEditText;
    this.submitButton = submitButton;
    this.privacyPolicyTextView = privacyPolicyTextView;
    this.termsOfServiceTextView = termsOfServiceTextView;
    this.imprintTextView = imprintTextView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no layout params, and attachToParent must be false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's own root, while the
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login_phone_number, parent, false);
    if (attachToParent) {
      // A null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneNumberBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // Each failed lookup leaves this labelled block with break and falls through to the error path
    // below. A full success returns from inside the block.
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

      id = R.id.environmentSwitchView;
      ImageView environmentSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (environmentSwitchView == null) {
        break missingId;
      }

      id = R.id.environmentTextView;
      TextView environmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (environmentTextView == null) {
        break missingId;
      }

      id = R.id.numberEditText;
      // The cast to TextInputEditText happens at this assignment.
      TextInputEditText numberEditText = ViewBindings.findChildViewById(rootView, id);
      if (numberEditText == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.privacyPolicyTextView;
      TextView privacyPolicyTextView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyTextView == null) {
        break missingId;
      }

      id = R.id.termsOfServiceTextView;
      TextView termsOfServiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsOfServiceTextView == null) {
        break missingId;
      }

      id = R.id.imprintTextView;
      TextView imprintTextView = ViewBindings.findChildViewById(rootView, id);
      if (imprintTextView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentLoginPhoneNumberBinding((FrameLayout) rootView, scrollView, scrollContent, headlineTextView, environmentSwitchView, environmentTextView, numberEditText, submitButton, privacyPolicyTextView, termsOfServiceTextView, imprintTextView, progressBar);
    }
    // The message carries the full name, such as "<package>:id/numberEditText" when the input is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
