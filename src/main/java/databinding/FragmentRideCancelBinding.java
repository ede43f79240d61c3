/*
 * Binds a ConstraintLayout root and seven views: a back button, an info image and message, a
 * reason input layout, an auto-complete field, a cancel button and a progress bar. Each inflate
 * overload parses the layout and passes its root to bind. bind resolves every id in field order
 * and returns a binding only when all seven are found. Otherwise it throws a NullPointerException
 * naming the first absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds fragment_ride_cancel.xml: the ConstraintLayout root and its views, each looked up by id.
 */
public final class FragmentRideCancelBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final TextView infoMessageView;

  /**
   * A TextInputLayout is the Material wrapper around an input; its inner field is not reached
   * through this reference.
   */
  @NonNull
  public final TextInputLayout cancellationReason;

  /**
   * Looked up by its own id, independent of cancellationReason, so both ids must exist in the
   * layout.
   */
  @NonNull
  public final MaterialAutoCompleteTextView addressField;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentRideCancelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton backButton, @NonNull ImageView infoImage, @NonNull TextView infoMessageView, @NonNull TextInputLayout cancellationReason, @NonNull MaterialAutoCompleteTextView addressField, @NonNull MaterialButton cancelButton, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.infoImage = infoImage;
    this.infoMessageView = infoMessageView;
    this.cancellationReason = cancellationReason;
    this.addressField = addressField;
    this.cancelButton = cancelButton;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRideCancelBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing no parent and no attach: the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRideCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root; a true attachToParent needs a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_ride_cancel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRideCancelBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // Ids are checked in field order; if infoImage and progressBar are both absent, only infoImage
    // is reported.
    missingId: {
      id = R.id.backButton;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.infoImage;
      ImageView infoImage = ViewBindings.findChildViewById(rootView, id);
      if (infoImage == null) {
        break missingId;
      }

      id = R.id.infoMessageView;
      TextView infoMessageView = ViewBindings.findChildViewById(rootView, id);
      if (infoMessageView == null) {
        break missingId;
      }

      id = R.id.cancellationReason;
      TextInputLayout cancellationReason = ViewBindings.findChildViewById(rootView, id);
      if (cancellationReason == null) {
        break missingId;
      }

      id = R.id.addressField;
      MaterialAutoCompleteTextView addressField = ViewBindings.findChildViewById(rootView, id);
      if (addressField == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the passed view to be a ConstraintLayout.
      return new FragmentRideCancelBinding((ConstraintLayout) rootView, backButton, infoImage, infoMessageView, cancellationReason, addressField, cancelButton, progressBar);
    }
    // The message carries the package:id/name form, e.g. ending in id/cancelButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
