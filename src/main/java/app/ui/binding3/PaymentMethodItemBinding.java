/*
 * Binds a LinearLayout row with an icon, a text column holding two text views, and a delete
 * button. bind looks up all five by id before the private constructor runs, so every public field
 * of a returned instance is non-null.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;

/**
 * Binds payment_method_item.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class PaymentMethodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout textColumn;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView subTextView;

  /**
   * Typed ImageButton, so the lookup rejects a plain ImageView under this id with a
   * ClassCastException.
   */
  @NonNull
  public final ImageButton deleteButton;

  private PaymentMethodItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull LinearLayout textColumn, @NonNull TextView textView, @NonNull TextView subTextView, @NonNull ImageButton deleteButton) {
    this.rootView = rootView;
    this.icon = icon;
    this.textColumn = textColumn;
    this.textView = textView;
    this.subTextView = subTextView;
    this.deleteButton = deleteButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentMethodItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent, if any, is used only for LayoutParams. Attaching is left to the addView call
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.payment_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentMethodItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // A break leaves id on the first view not found in the order icon, textColumn, textView,
    // subTextView, deleteButton. The message code after the block reports that one id only.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.textColumn;
      LinearLayout textColumn = ViewBindings.findChildViewById(rootView, id);
      if (textColumn == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.subTextView;
      TextView subTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTextView == null) {
        break missingId;
      }

      id = R.id.deleteButton;
      ImageButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      return new PaymentMethodItemBinding((LinearLayout) rootView, icon, textColumn, textView, subTextView, deleteButton);
    }
    // getResourceName gives the id's full resource name, so the message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
