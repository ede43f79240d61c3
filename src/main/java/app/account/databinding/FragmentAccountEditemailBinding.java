/*
 * These are typed references to the views of the edit-email layout. inflate inflates the layout
 * and passes its root to bind, which looks up each required view by id and builds the binding only
 * when all of them are present, otherwise throwing with the missing id's resource name. The
 * toolbar is held as a nested AppBarContainerBinding rather than a plain view.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding2.AppBarContainerBinding;
import com.dormeria.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Binds fragment_account_editemail.xml: the LinearLayout root and its views, each looked up by id.
 */
public final class FragmentAccountEditemailBinding implements ViewBinding {
  /**
   * This is the inflated layout's root, which getRoot returns; the cast in bind means the layout's
   * top view must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a nested binding, not a view: it wraps the included app bar found under R.id.toolbar.
   */
  @NonNull
  public final AppBarContainerBinding toolbar;

  @NonNull
  public final TextInputLayout codeInputLayout;

  @NonNull
  public final TextInputEditText emailTextField;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private FragmentAccountEditemailBinding(@NonNull LinearLayout rootView, @NonNull AppBarContainerBinding toolbar, @NonNull TextInputLayout codeInputLayout, @NonNull TextInputEditText emailTextField, @NonNull MaterialButton primaryButton, @NonNull MaterialButton secondaryButton) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.codeInputLayout = codeInputLayout;
    this.emailTextField = emailTextField;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountEditemailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountEditemailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so the view is added only once, by the explicit
    // addView below; parent here only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_account_editemail, parent, false);
    if (attachToParent) {
      // attachToParent being true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountEditemailBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    // The lookups run in order from toolbar to secondaryButton, so only the first missing id is
    // reported; a full pass returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.toolbar;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      AppBarContainerBinding toolbar = AppBarContainerBinding.bind(toolbarView);

      id = R.id.codeInputLayout;
      TextInputLayout codeInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeInputLayout == null) {
        break missingId;
      }

      id = R.id.emailTextField;
      TextInputEditText emailTextField = ViewBindings.findChildViewById(rootView, id);
      if (emailTextField == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      MaterialButton primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      // This cast assumes the layout's top view is a LinearLayout.
      return new FragmentAccountEditemailBinding((LinearLayout) rootView, toolbar, codeInputLayout, emailTextField, primaryButton, secondaryButton);
    }
    // getResourceName gives the qualified package:type/entry form of the missing id for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
