/*
 * Gives typed access to the tracking primer layout. inflate builds the view tree and hands it to
 * bind, which finds the four required children by id and throws on the first one missing. The
 * resulting fields give non-null access to the title, the privacy link and the two buttons, and
 * getRoot returns the LinearLayout root.
 */
package app.primer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds fragment_tracking_primer.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class FragmentTrackingPrimerBinding implements ViewBinding {
  /**
   * Kept private and read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView privacyPolicyLink;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  /**
   * Private, so instances come only from bind.
   */
  private FragmentTrackingPrimerBinding(@NonNull LinearLayout rootView, @NonNull TextView titleTextView, @NonNull TextView privacyPolicyLink, @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.titleTextView = titleTextView;
    this.privacyPolicyLink = privacyPolicyLink;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrackingPrimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrackingPrimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself when asked, so parent is
    // used only when attachToParent is true. Passing true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_tracking_primer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrackingPrimerBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = R.id.titleTextView;
      // The order of these checks decides which missing view is reported. For example, with both
      // buttons absent, the message names confirmButton.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLink;
      TextView privacyPolicyLink = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLink == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, and any other root throws
      // ClassCastException here.
      return new FragmentTrackingPrimerBinding((LinearLayout) rootView, titleTextView, privacyPolicyLink, confirmButton, cancelButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, means callers never get a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
