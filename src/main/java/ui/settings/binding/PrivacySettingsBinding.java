/*
 * View binding for the privacy settings screen. It holds the root LinearLayout and typed
 * references to its header, spacer, scroll view and title, plus four nested section bindings.
 * inflate builds the layout and hands it to bind, which finds each required child by id in a fixed
 * order and wraps the section views in their own bindings. The first missing view stops the lookup
 * and raises a NullPointerException naming that view's resource. A nested binding can throw the
 * same way for its own children.
 */
package ui.settings.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.ui.binding2.AppBarProgressBinding;

import app.session.ResourceIds;
import app.session.ViewIds;

public final class PrivacySettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarProgressBinding header;

  @NonNull
  public final Space spacer;

  @NonNull
  public final SwitchRowBinding switchSection;

  @NonNull
  public final TextPairBinding textSection;

  @NonNull
  public final TextView title;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final SwitchPairBinding toggleSection;

  @NonNull
  public final TextSwitchBinding footerSection;

  // The same views under the names the privacy screen (UserPrivacyFragment) reads.
  @NonNull
  public final TextView rideUpdatesSection;

  @NonNull
  public final Space bottomSpacer;

  /**
   * The constructor is private, so instances come only from bind, which guarantees every argument
   * is non-null.
   */
  private PrivacySettingsBinding(@NonNull LinearLayout rootView, @NonNull AppBarProgressBinding header,
      @NonNull Space spacer, @NonNull SwitchRowBinding switchSection,
      @NonNull TextPairBinding textSection, @NonNull TextView title, @NonNull ScrollView scroll,
      @NonNull SwitchPairBinding toggleSection, @NonNull TextSwitchBinding footerSection) {
    this.rootView = rootView;
    this.header = header;
    this.spacer = spacer;
    this.switchSection = switchSection;
    this.textSection = textSection;
    this.title = title;
    this.scroll = scroll;
    this.toggleSection = toggleSection;
    this.footerSection = footerSection;
    // rideUpdatesSection and bottomSpacer are second names for title and spacer, not separate
    // views.
    this.rideUpdatesSection = title;
    this.bottomSpacer = spacer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params. The view is
    // attached separately below.
    View root = inflater.inflate(ResourceIds.privacySettings, parent, false);
    // Passing attachToParent as true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacySettingsBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = ViewIds.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound here, so a missing child inside the header layout throws before the
      // remaining ids are checked.
      AppBarProgressBinding headerBinding = AppBarProgressBinding.bind(header);

      id = ViewIds.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = ViewIds.switchSection;
      View switchSection = ViewBindings.findChildViewById(rootView, id);
      if (switchSection == null) {
        break missingId;
      }
      SwitchRowBinding switchSectionBinding = SwitchRowBinding.bind(switchSection);

      id = ViewIds.textSection;
      View textSection = ViewBindings.findChildViewById(rootView, id);
      if (textSection == null) {
        break missingId;
      }
      TextPairBinding textSectionBinding = TextPairBinding.bind(textSection);

      id = ViewIds.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = ViewIds.toggleSection;
      View toggleSection = ViewBindings.findChildViewById(rootView, id);
      if (toggleSection == null) {
        break missingId;
      }
      SwitchPairBinding toggleSectionBinding = SwitchPairBinding.bind(toggleSection);

      id = ViewIds.footerSection;
      View footerSection = ViewBindings.findChildViewById(rootView, id);
      if (footerSection == null) {
        break missingId;
      }
      TextSwitchBinding footerSectionBinding = TextSwitchBinding.bind(footerSection);

      // The cast assumes the layout's root is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new PrivacySettingsBinding((LinearLayout) rootView, headerBinding, spacer,
          switchSectionBinding, textSectionBinding, title, scroll, toggleSectionBinding,
          footerSectionBinding);
    }
    // Example: if the title view is absent, id still holds ViewIds.title, and getResourceName
    // turns it into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
