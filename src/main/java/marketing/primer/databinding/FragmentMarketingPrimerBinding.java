/*
 * Wraps the primer fragment's inflated layout and exposes its confirm and cancel buttons as
 * fields. Both inflate forms end in bind. bind looks up each button by id under the root and casts
 * the root to LinearLayout. A button that is not found throws, so no field is ever left null.
 */
package marketing.primer.databinding;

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

/**
 * Binds fragment_marketing_primer.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class FragmentMarketingPrimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final MaterialButton cancelButton;

  private FragmentMarketingPrimerBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton confirmButton, @NonNull MaterialButton cancelButton) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketingPrimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, as the three-argument form does when given
    // null and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketingPrimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached so that the inflated root, not the parent, comes back. When
    // attachToParent is true the root is added by hand below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_marketing_primer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketingPrimerBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // Each failed lookup breaks out of the labelled block. For example, if confirmButton is found
    // but cancelButton is not, id is left as R.id.cancelButton for the message.
    missingId: {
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

      // The cast holds only if the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMarketingPrimerBinding((LinearLayout) rootView, confirmButton, cancelButton);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
