/*
 * Wraps an inflated paypal_item layout so callers reach its name text and delete button through
 * fields instead of id lookups. Both inflate overloads end in bind. bind checks each required view
 * and builds the binding only when all are found; otherwise it throws, naming the first missing
 * id. The one-argument inflate passes no parent and never attaches.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;

/**
 * Binds paypal_item.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class PaypalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageButton deleteButton;

  /**
   * Private, so instances come only from bind, after every field has been found non-null.
   */
  private PaypalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameText, @NonNull ImageButton deleteButton) {
    this.rootView = rootView;
    this.nameText = nameText;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaypalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaypalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with false so it can supply layout params without attaching yet;
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.paypal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaypalItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // Views are checked in field order, so with nameText found and deleteButton absent, id ends as
    // R.id.deleteButton and the message names that view.
    missingId: {
      id = R.id.nameText;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new PaypalItemBinding((LinearLayout) rootView, nameText, deleteButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
