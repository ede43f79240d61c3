/*
 * Holds typed references to the views of the voucher detail layout, whose root is a
 * ConstraintLayout. Unlike the parent-bound bindings, inflate creates the layout unattached, adds
 * it to a parent only on request, and binds against the inflated root itself. bind looks up twelve
 * child views by ID in a fixed order and reports the first missing one by its resource name.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.startup.LayoutIds;
import app.startup.ViewIds;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public final class VoucherDetailBinding implements ViewBinding {
  /**
   * Root of the layout; bind casts the given view to ConstraintLayout, so a root of any other type
   * throws ClassCastException.
   */
  private final ConstraintLayout a;

  public final Button cancelButton;

  public final TextView codeView;

  public final LinearLayout container;

  public final TextInputEditText input;

  public final TextInputLayout inputLayout;

  public final Button submitButton;

  public final TextView titleView;

  public final TextView subtitleView;

  public final MaterialProgressBar progressBar;

  public final TextView amountView;

  public final TextView dateView;

  public final TextView statusView;

  private VoucherDetailBinding(ConstraintLayout a, LinearLayout container,
      TextInputEditText input, TextInputLayout inputLayout,
      Button submitButton, TextView titleView,
      TextView subtitleView, MaterialProgressBar progressBar, Button cancelButton,
      TextView amountView, TextView dateView, TextView statusView,
      TextView codeView) {
    this.a = a;
    this.container = container;
    this.input = input;
    this.inputLayout = inputLayout;
    this.submitButton = submitButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.progressBar = progressBar;
    this.cancelButton = cancelButton;
    this.amountView = amountView;
    this.dateView = dateView;
    this.statusView = statusView;
    this.codeView = codeView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return a;
  }

  /**
   * Creates a detached view tree, so the caller must add getRoot() to a hierarchy itself.
   */
  public static VoucherDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static VoucherDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout parameters without adding the view, so
    // the binding's root is the inflated view, not parent.
    View root = inflater.inflate(LayoutIds.voucherDetail, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException at addView.
    if(attachToParent) {
      parent.addView(root);
    }
    return VoucherDetailBinding.bind(root);
  }

  /**
   * Works on any already inflated view of this layout, not only on ones created by inflate.
   */
  public static VoucherDetailBinding bind(View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so the error after the block names exactly the view that
      // was not found.
      id = ViewIds.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = ViewIds.input;
      TextInputEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = ViewIds.inputLayout;
      TextInputLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputLayout == null) {
        break missingId;
      }

      id = ViewIds.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = ViewIds.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = ViewIds.subtitleView;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      MaterialProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.cancelButton;
      Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = ViewIds.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = ViewIds.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = ViewIds.statusView;
      TextView statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = ViewIds.codeView;
      TextView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a root of the wrong type surfaces
      // as ClassCastException rather than as a missing-ID error.
      return new VoucherDetailBinding((ConstraintLayout) rootView, container, input, inputLayout,
          submitButton, titleView, subtitleView, progressBar, cancelButton, amountView, dateView,
          statusView, codeView);
    }
    // A layout that lacks the code view, for example, fails here with the resource name of
    // ViewIds.codeView in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
