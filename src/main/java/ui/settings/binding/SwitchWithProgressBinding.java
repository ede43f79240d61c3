/*
 * Binding for a title, a progress-capable switch and a subtitle that are inflated straight into a
 * caller's parent. The parent itself therefore serves as the binding's root.
 */
package ui.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormeria.feature.user.privacy.widgets.SwitchMaterialWithProgress;

import app.session.ResourceIds;
import app.session.ViewIds;

public final class SwitchWithProgressBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was passed to bind, with no cast applied.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final SwitchMaterialWithProgress progressSwitch;

  @NonNull
  public final TextView subtitle;

  private SwitchWithProgressBinding(@NonNull View rootView, @NonNull TextView title,
      @NonNull SwitchMaterialWithProgress progressSwitch,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.progressSwitch = progressSwitch;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchWithProgressBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Despite the annotation, a null parent is checked explicitly and fails before anything is
    // inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. That is why bind searches
    // from parent rather than from the inflated view.
    inflater.inflate(ResourceIds.switchWithProgress, parent);
    return bind(parent);
  }

  @NonNull
  public static SwitchWithProgressBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = ViewIds.progressTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.progressSwitch;
      SwitchMaterialWithProgress progressSwitch = ViewBindings.findChildViewById(rootView, id);
      if (progressSwitch == null) {
        break missingId;
      }

      id = ViewIds.progressSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // No cast is made here, so a root of any View type is accepted.
      return new SwitchWithProgressBinding(rootView, title, progressSwitch, subtitle);
    }
    // Reached only with id set to the first absent view among the title, the switch and the
    // subtitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
