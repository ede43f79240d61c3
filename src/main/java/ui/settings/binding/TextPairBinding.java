/*
 * Binding for a LinearLayout holding a title and a subtitle text, with extra field names that
 * alias the same two views.
 */
package ui.settings.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.session.ViewIds;

public final class TextPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  // The same views under the names the privacy screen (UserPrivacyFragment) reads.
  @NonNull
  public final TextView privacyPolicyNote;

  @NonNull
  public final TextView privacyPolicySection;

  /**
   * privacyPolicyNote refers to subtitle and privacyPolicySection refers to title. No additional
   * views are bound.
   */
  private TextPairBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.title = title;
    this.subtitle = subtitle;
    this.privacyPolicyNote = subtitle;
    this.privacyPolicySection = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextPairBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      id = ViewIds.textPairTitle;
      // The title is looked up first, so when both views are absent, the error names the title's
      // id.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = ViewIds.textPairSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise the cast throws ClassCastException rather than
      // the missing-view error.
      return new TextPairBinding((LinearLayout) rootView, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers catching this NullPointerException find the missing view's resource name in its
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
