/*
 * Holds typed references to the views of one inflated layout. inflate creates the view tree
 * detached, adds it to the parent if asked, and passes it to bind, which finds each required child
 * by id. The lookups run in a fixed order, and the first one that returns null ends the chain with
 * an exception naming that id's resource. On success the instance only stores the views it was
 * given. bind casts the root to ConstraintLayout, so a root of any other type fails with
 * ClassCastException once every lookup has succeeded.
 */
package app.referrals.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resourceids.LayoutIds;
import app.resourceids.ViewIds;
import app.ui.binding2.AppBarProgressBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ReferralCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarProgressBinding toolbar;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final TextInputEditText codeInput;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final Button secondaryButton;

  private ReferralCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarProgressBinding toolbar, @NonNull Button primaryButton,
      @NonNull TextInputEditText codeInput, @NonNull TextInputLayout codeInputLayout,
      @NonNull Button secondaryButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.primaryButton = primaryButton;
    this.codeInput = codeInput;
    this.codeInputLayout = codeInputLayout;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView still returns the layout's own
    // root rather than the parent. A true attachToParent requires a non-null parent, because
    // addView is called on it directly.
    View root = inflater.inflate(LayoutIds.placeSearchLayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralCodeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path while id still
    // holds the id that failed. A full success returns from inside the block, so the code after it
    // runs only on failure.
    missingId: {
      id = ViewIds.actionButton;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The found child is not stored as a plain View; it is passed to the nested binding's own
      // bind method.
      AppBarProgressBinding binding_toolbar = AppBarProgressBinding.bind(toolbar);

      id = ViewIds.messageView;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = ViewIds.cancelButton;
      TextInputEditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }

      id = ViewIds.confirmButton;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      return new ReferralCodeBinding((ConstraintLayout) rootView, binding_toolbar, primaryButton,
          codeInput, codeInputLayout, secondaryButton);
    }
    // Example: if the third lookup returns null, id still equals ViewIds.cancelButton, so the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
