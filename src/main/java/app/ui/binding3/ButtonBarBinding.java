/*
 * Holds typed references to the three buttons of the button-bar layout. inflate puts the layout
 * into a required parent and then binds against that parent, so the parent itself becomes the
 * root. bind looks up each button by ID and fails at once, giving the resource name of the first
 * button not found.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.startup.LayoutIds;
import app.startup.ViewIds;

public final class ButtonBarBinding implements ViewBinding {
  /**
   * Root returned by getRoot; when created through inflate this is the parent, not a view from the
   * inflated layout.
   */
  private final View a;

  public final Button firstButton;

  public final Button thirdButton;

  public final Button secondButton;

  private ButtonBarBinding(View a, Button firstButton,
      Button secondButton, Button thirdButton) {
    this.a = a;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
  }

  @Override
  public View getRoot() {
    return a;
  }

  public static ButtonBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // The layout's views are attached straight to parent, so without one there would be nothing to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Two-argument inflate attaches the new views to parent, which is why bind then searches
    // parent.
    inflater.inflate(LayoutIds.buttonBar, parent);
    return ButtonBarBinding.bind(parent);
  }

  public static ButtonBarBinding bind(View rootView) {
    int id;
    // Each lookup stores its ID before searching, so after a break, id names the view that was
    // missing.
    missingId: {
      id = ViewIds.firstButton;
      Button firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = ViewIds.secondButton;
      Button secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = ViewIds.thirdButton;
      Button thirdButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      return new ButtonBarBinding(rootView, firstButton, secondButton, thirdButton);
    }
    // getResourceName turns the numeric ID into a readable name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
