/*
 * Gives typed access to a sepa_item layout's text view and action button. Either inflate overload
 * inflates the layout and hands the root to bind. bind looks up each required child by id and
 * returns a binding only when all exist; a missing one ends in a NullPointerException carrying its
 * resource name. Without a parent, the root gets no layout params from a container.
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
 * Binds sepa_item.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class SepaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageButton actionButton;

  /**
   * Only bind calls this, so a binding never holds a null view.
   */
  private SepaItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textView, @NonNull ImageButton actionButton) {
    this.rootView = rootView;
    this.textView = textView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SepaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SepaItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done separately below, so the returned root is the inflated layout itself
    // whatever attachToParent says; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sepa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SepaItemBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // textView is looked up before actionButton; if both are absent, the exception reports
    // textView.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.actionButton;
      ImageButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, otherwise the cast throws ClassCastException.
      return new SepaItemBinding((LinearLayout) rootView, textView, actionButton);
    }
    // getResourceName turns the numeric id into a readable package:type/name string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
