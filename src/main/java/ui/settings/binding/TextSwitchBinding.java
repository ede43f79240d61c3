/*
 * Binding for a ConstraintLayout footer row that pairs a label with a settings switch. Both are
 * found by id lookups that stop at the first missing view.
 */
package ui.settings.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dormeria.feature.user.privacy.widgets.SettingsSwitchView;

import app.session.ViewIds;

public final class TextSwitchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final SettingsSwitchView toggle;

  // The same views under the names the privacy screen (UserPrivacyFragment) reads.
  @NonNull
  public final SettingsSwitchView trackingSwitch;

  @NonNull
  public final TextView trackingSection;

  /**
   * trackingSwitch and trackingSection are assigned toggle and label, so both names reach the same
   * two views.
   */
  private TextSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label,
      @NonNull SettingsSwitchView toggle) {
    this.rootView = rootView;
    this.label = label;
    this.toggle = toggle;
    this.trackingSwitch = toggle;
    this.trackingSection = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextSwitchBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      // The label id is checked before the toggle id, so a layout lacking both reports the label.
      id = ViewIds.footerLabel;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = ViewIds.footerToggle;
      SettingsSwitchView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new TextSwitchBinding((ConstraintLayout) rootView, label, toggle);
    }
    // Builds the message from the resource name of whichever id the block ended on, either the
    // label or the toggle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
