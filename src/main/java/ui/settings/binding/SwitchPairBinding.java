/*
 * Binding for a ConstraintLayout row holding two settings switches and a description text, each
 * looked up by id in bind.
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

public final class SwitchPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SettingsSwitchView firstSwitch;

  @NonNull
  public final SettingsSwitchView secondSwitch;

  @NonNull
  public final TextView description;

  // The same views under the names the privacy screen (UserPrivacyFragment) reads.
  @NonNull
  public final SettingsSwitchView receiptSwitch;

  @NonNull
  public final SettingsSwitchView newsletterSwitch;

  @NonNull
  public final TextView receiptsSection;

  /**
   * receiptSwitch, newsletterSwitch and receiptsSection are assigned the first switch, second
   * switch and description. Each pair of fields therefore shares one view, and a change made
   * through either name affects that single view.
   */
  private SwitchPairBinding(@NonNull ConstraintLayout rootView,
      @NonNull SettingsSwitchView firstSwitch, @NonNull SettingsSwitchView secondSwitch,
      @NonNull TextView description) {
    this.rootView = rootView;
    this.firstSwitch = firstSwitch;
    this.secondSwitch = secondSwitch;
    this.description = description;
    this.receiptSwitch = firstSwitch;
    this.newsletterSwitch = secondSwitch;
    this.receiptsSection = description;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwitchPairBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      // Ids are checked in field order, so when several views are missing, the message names only
      // the first.
      id = ViewIds.firstSwitch;
      SettingsSwitchView firstSwitch = ViewBindings.findChildViewById(rootView, id);
      if (firstSwitch == null) {
        break missingId;
      }

      id = ViewIds.secondSwitch;
      SettingsSwitchView secondSwitch = ViewBindings.findChildViewById(rootView, id);
      if (secondSwitch == null) {
        break missingId;
      }

      id = ViewIds.switchPairDescription;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout.
      return new SwitchPairBinding((ConstraintLayout) rootView, firstSwitch, secondSwitch,
          description);
    }
    // getResourceName expands the id left by the block into a package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
