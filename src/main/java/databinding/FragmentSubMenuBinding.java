/*
 * Gives typed access to the sub-menu screen's toolbar, status text, progress bar and list. Both
 * inflate overloads end in bind, which looks the four views up in a fixed order, wraps the toolbar
 * in its own nested binding and stops at the first absent view, throwing with that view's resource
 * name. The root must be a LinearLayout, because bind casts it to one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding2.AppBarNestedBinding;
import com.dormeria.R;

/**
 * Binds fragment_sub_menu.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class FragmentSubMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarNestedBinding toolbar;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentSubMenuBinding(@NonNull LinearLayout rootView, @NonNull AppBarNestedBinding toolbar, @NonNull TextView statusTextView, @NonNull ProgressBar progressView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.statusTextView = statusTextView;
    this.progressView = progressView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached and added afterwards, so the returned root is the layout's own root and
    // never the parent; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_sub_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubMenuBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar view becomes the root of a nested AppBarNestedBinding rather than a plain view
      // field.
      AppBarNestedBinding toolbar = AppBarNestedBinding.bind(toolbarView);

      id = R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentSubMenuBinding((LinearLayout) rootView, toolbar, statusTextView, progressView, recyclerView);
    }
    // Reached only by a break, with id holding the first view found missing in lookup order: if
    // the toolbar is found but statusTextView is not, the message names statusTextView's resource
    // and the later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
