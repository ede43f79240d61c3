/*
 * Gives typed access to the app_bar_include layout, whose root is an AppBarLayout holding a
 * progress bar and a toolbar include wrapped as ToolbarBinding. inflate turns the layout into
 * views and delegates to bind. bind can also be called on its own for a view already in the
 * hierarchy. Lookups run child by child, and the first missing one aborts with a
 * NullPointerException carrying its resource name. Every binding that is returned has all four
 * fields filled.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.dormeria.R;
import com.google.android.material.appbar.AppBarLayout;
import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Binds app_bar_include.xml: an app bar (its own root, so appBarLayout is the root) with a progress bar and the toolbar include "toolbarInclude".
 */
public final class AppBarIncludeBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialProgressBar appProgressBar;

  @NonNull
  public final ToolbarBinding toolbarInclude;

  /**
   * bind hands in the root view twice, so rootView and appBarLayout refer to the same
   * AppBarLayout.
   */
  private AppBarIncludeBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialProgressBar appProgressBar, @NonNull ToolbarBinding toolbarInclude) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appProgressBar = appProgressBar;
    this.toolbarInclude = toolbarInclude;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarIncludeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarIncludeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root for bind rather than
    // the parent. The parent only lends its layout params here.
    View root = inflater.inflate(R.layout.app_bar_include, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarIncludeBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      // The root must be an AppBarLayout, or this cast throws ClassCastException.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.appProgressBar;
      MaterialProgressBar appProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appProgressBar == null) {
        break missingId;
      }

      // Looked up only after appProgressBar was found, so a failure message names one view at a
      // time, the first missing.
      id = R.id.toolbarInclude;
      View toolbarIncludeView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIncludeView == null) {
        break missingId;
      }
      ToolbarBinding toolbarInclude = ToolbarBinding.bind(toolbarIncludeView);

      return new AppBarIncludeBinding((AppBarLayout) rootView, appBarLayout, appProgressBar, toolbarInclude);
    }
    // getResourceName turns the failing id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
