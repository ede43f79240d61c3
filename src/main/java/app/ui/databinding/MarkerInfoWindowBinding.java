/*
 * Maps the marker_info_window layout to typed fields: a background image, a LinearLayout named
 * texts and four text views, all under a FrameLayout root. inflate creates the view tree and
 * passes its root to bind. bind resolves each required child in turn and constructs the binding
 * only when none is absent. A missing child ends the search and raises a NullPointerException
 * naming its id. getRoot hands back the same FrameLayout.
 */
package app.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;

/**
 * Binds marker_info_window.xml: the FrameLayout root and its views, each looked up by id.
 */
public final class MarkerInfoWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView infoBackground;

  @NonNull
  public final LinearLayout texts;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView firstDetailTextView;

  @NonNull
  public final TextView secondDetailTextView;

  /**
   * Private; bind is the only caller, so all six view fields are set and non-null.
   */
  private MarkerInfoWindowBinding(@NonNull FrameLayout rootView, @NonNull ImageView infoBackground, @NonNull LinearLayout texts, @NonNull TextView titleTextView, @NonNull TextView subtitleTextView, @NonNull TextView firstDetailTextView, @NonNull TextView secondDetailTextView) {
    this.rootView = rootView;
    this.infoBackground = infoBackground;
    this.texts = texts;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.firstDetailTextView = firstDetailTextView;
    this.secondDetailTextView = secondDetailTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false gives the root layout params from it without adding it; the
    // addView below runs only for attachToParent true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.marker_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerInfoWindowBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // Order matters for the error: infoBackground, texts and then the four text views are checked
    // in turn, so the first one absent is the one reported.
    missingId: {
      id = R.id.infoBackground;
      ImageView infoBackground = ViewBindings.findChildViewById(rootView, id);
      if (infoBackground == null) {
        break missingId;
      }

      // texts is a required view like the others; the text views after it are still searched from
      // rootView, not from texts.
      id = R.id.texts;
      LinearLayout texts = ViewBindings.findChildViewById(rootView, id);
      if (texts == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.subtitleTextView;
      TextView subtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextView == null) {
        break missingId;
      }

      id = R.id.firstDetailTextView;
      TextView firstDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstDetailTextView == null) {
        break missingId;
      }

      id = R.id.secondDetailTextView;
      TextView secondDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondDetailTextView == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast, otherwise ClassCastException.
      return new MarkerInfoWindowBinding((FrameLayout) rootView, infoBackground, texts, titleTextView, subtitleTextView, firstDetailTextView, secondDetailTextView);
    }
    // id was left at the failing lookup's value, e.g. R.id.subtitleTextView when that view alone
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
