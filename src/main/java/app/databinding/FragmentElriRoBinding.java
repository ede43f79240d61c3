/*
 * Gives typed access to the views of the fragment_elri_ro layout. inflate builds the layout and
 * hands its root to bind, which looks up each required child by id in a fixed order and passes
 * them all to the private constructor. The included app bar is wrapped in its own binding rather
 * than kept as a plain view. If any child is missing, bind stops at the first absent id and throws
 * instead of returning a partly filled binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding2.AppBarWithToolbarBinding;
import com.dormeria.R;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binds fragment_elri_ro.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class FragmentElriRoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarWithToolbarBinding includedBinding;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout scrollContent;

  @NonNull
  public final TextInputEditText nameEditText;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final TextInputEditText ibanEditText;

  @NonNull
  public final TextView mandateTextView;

  private FragmentElriRoBinding(@NonNull LinearLayout rootView, @NonNull AppBarWithToolbarBinding includedBinding, @NonNull ScrollView scrollView, @NonNull LinearLayout scrollContent, @NonNull TextInputEditText nameEditText, @NonNull TextInputEditText emailEditText, @NonNull TextInputEditText ibanEditText, @NonNull TextView mandateTextView) {
    this.rootView = rootView;
    this.includedBinding = includedBinding;
    this.scrollView = scrollView;
    this.scrollContent = scrollContent;
    this.nameEditText = nameEditText;
    this.emailEditText = emailEditText;
    this.ibanEditText = ibanEditText;
    this.mandateTextView = mandateTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The same LinearLayout that bind received and cast, so a later getRoot call returns the view
    // the fields were looked up under.
    return rootView;
  }

  @NonNull
  public static FragmentElriRoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElriRoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root and not the
    // parent, which is what bind must receive. Attaching, when asked for, is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_elri_ro, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElriRoBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // Each step sets id before its lookup, so a break out of this block leaves id holding the view
    // that was not found.
    missingId: {
      id = R.id.includedBinding;
      View includedBindingView = ViewBindings.findChildViewById(rootView, id);
      if (includedBindingView == null) {
        break missingId;
      }
      // The app bar's own bind checks that binding's children and can throw for them as well.
      AppBarWithToolbarBinding includedBinding = AppBarWithToolbarBinding.bind(includedBindingView);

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

      id = R.id.nameEditText;
      TextInputEditText nameEditText = ViewBindings.findChildViewById(rootView, id);
      if (nameEditText == null) {
        break missingId;
      }

      id = R.id.emailEditText;
      TextInputEditText emailEditText = ViewBindings.findChildViewById(rootView, id);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.ibanEditText;
      TextInputEditText ibanEditText = ViewBindings.findChildViewById(rootView, id);
      if (ibanEditText == null) {
        break missingId;
      }

      id = R.id.mandateTextView;
      TextView mandateTextView = ViewBindings.findChildViewById(rootView, id);
      if (mandateTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentElriRoBinding((LinearLayout) rootView, includedBinding, scrollView, scrollContent, nameEditText, emailEditText, ibanEditText, mandateTextView);
    }
    // Only the first missing view in lookup order is reported, by its full resource name; views
    // after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
