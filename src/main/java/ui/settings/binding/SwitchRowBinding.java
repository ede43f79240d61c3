/*
 * Binding for a ConstraintLayout row with a title, a subtitle and a settings switch, each found by
 * id in bind.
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

public final class SwitchRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SettingsSwitchView switchView;

  // The same views under the names the privacy screen (UserPrivacyFragment) reads.
  @NonNull
  public final SettingsSwitchView marketingSwitch;

  @NonNull
  public final TextView marketingNotificationsDisabled;

  @NonNull
  public final TextView marketingSection;

  /**
   * The three extra fields alias existing views: marketingSwitch is switchView,
   * marketingNotificationsDisabled is subtitle and marketingSection is title.
   */
  private SwitchRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle, @NonNull SettingsSwitchView switchView) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.switchView = switchView;
    this.marketingSwitch = switchView;
    this.marketingNotificationsDisabled = subtitle;
    this.marketingSection = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchRowBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      // Lookup order is title, subtitle, then switch, so a layout missing both the title and the
      // switch reports only the title.
      id = ViewIds.switchRowTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.switchRowSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.switchRowSwitch;
      SettingsSwitchView switchView = ViewBindings.findChildViewById(rootView, id);
      if (switchView == null) {
        break missingId;
      }

      // When the root is not a ConstraintLayout, this throws ClassCastException instead of the
      // missing-view error.
      return new SwitchRowBinding((ConstraintLayout) rootView, title, subtitle, switchView);
    }
    // The message is the fixed prefix followed by the id's resource name. For example, it names
    // the subtitle's resource when only the subtitle is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
