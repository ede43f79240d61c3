/*
 * View binding for the info_window layout. inflate creates the layout's views and passes the root
 * to bind. bind looks up the title, subtitle and lounge text views by id and keeps them in final
 * fields. bind throws an exception naming the first id it cannot find, checking in title,
 * subtitle, lounge order, so a layout that drops one of these ids fails on first use.
 */
package app.map.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;

/**
 * Binds info_window.xml: the FrameLayout root and its views, each looked up by id.
 */
public final class InfoWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView loungeText;

  private InfoWindowBinding(@NonNull FrameLayout rootView, @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull TextView loungeText) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.loungeText = loungeText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards means bind receives the
    // layout's own root; inflating attached would return the parent instead. A true attachToParent
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoWindowBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.loungeText;
      TextView loungeText = ViewBindings.findChildViewById(rootView, id);
      if (loungeText == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type makes this cast fail.
      return new InfoWindowBinding((FrameLayout) rootView, titleText, subtitleText, loungeText);
    }
    // getResourceName returns the id's full package:id/name form. For example, if only the lounge
    // view is absent, the message ends in id/loungeText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
