/*
 * Binds fragment_missing_email's LinearLayout root with the email input layout, the email field
 * and the submit button. inflate inflates the layout and passes the root to bind. bind finds the
 * three views by id in that order and throws a NullPointerException naming the first one missing.
 */
package com.dormeria.feature.user.missing.email.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds fragment_missing_email.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class FragmentMissingEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * emailInput is looked up from the root by its own id, not through this layout, so the binding
   * holds the two views independently.
   */
  @NonNull
  public final TextInputLayout emailInputLayout;

  @NonNull
  public final TextInputEditText emailInput;

  /**
   * Shares its id name with the login screen's submit button, but the lookup searches only this
   * root.
   */
  @NonNull
  public final MaterialButton submitButton;

  private FragmentMissingEmailBinding(@NonNull LinearLayout rootView, @NonNull TextInputLayout emailInputLayout, @NonNull TextInputEditText emailInput, @NonNull MaterialButton submitButton) {
    this.rootView = rootView;
    this.emailInputLayout = emailInputLayout;
    this.emailInput = emailInput;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMissingEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives no layout params, and attaching is not possible.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMissingEmailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches, so the returned view is the layout's own root.
    View root = inflater.inflate(R.layout.fragment_missing_email, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissingEmailBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = R.id.emailInputLayout;
      TextInputLayout emailInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (emailInputLayout == null) {
        break missingId;
      }

      // Reached only after emailInputLayout is found, so with both views missing the message names
      // emailInputLayout.
      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.submitButton;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentMissingEmailBinding((LinearLayout) rootView, emailInputLayout, emailInput, submitButton);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
