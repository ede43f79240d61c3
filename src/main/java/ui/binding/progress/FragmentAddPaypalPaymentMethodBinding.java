/*
 * Binds the fragment_add_paypal_payment_method layout to typed fields. inflate inflates the
 * layout, attaches it when asked, and passes it to bind. bind looks up each child by id and builds
 * the binding, with the root view serving as both root and constraintLayout. bind checks the
 * children in a fixed order and fails on the first one missing, naming its resource in the
 * exception.
 */
package ui.binding.progress;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds fragment_add_paypal_payment_method.xml. primaryButton carries the id cancelButton, the id ViewIds.cancelButton moves in the fragment's ConstraintSet.
 */
public final class FragmentAddPaypalPaymentMethodBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView mainTextView;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final MaterialButton primaryButton;

  private FragmentAddPaypalPaymentMethodBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constraintLayout, @NonNull TextView mainTextView, @NonNull ProgressBar loadingBar, @NonNull MaterialButton retryButton, @NonNull MaterialButton primaryButton) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.mainTextView = mainTextView;
    this.loadingBar = loadingBar;
    this.retryButton = retryButton;
    this.primaryButton = primaryButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPaypalPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPaypalPaymentMethodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false, so the layout params come from parent while the view is
    // added separately below. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_add_paypal_payment_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPaypalPaymentMethodBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.mainTextView;
      TextView mainTextView = ViewBindings.findChildViewById(rootView, id);
      if (mainTextView == null) {
        break missingId;
      }

      id = R.id.loadingBar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      return new FragmentAddPaypalPaymentMethodBinding((ConstraintLayout) rootView, constraintLayout, mainTextView, loadingBar, retryButton, primaryButton);
    }
    // getResourceName turns the id of the first missing view into its full resource name. For
    // example, a missing retry button gives a message ending in ":id/retryButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
