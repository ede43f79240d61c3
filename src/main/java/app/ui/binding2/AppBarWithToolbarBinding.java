/*
 * Binds the app_bar_with_toolbar layout: an AppBarLayout root holding a progress bar and a toolbar
 * include wrapped as ToolbarBinding in the field toolbarBinding. inflate builds the tree and
 * passes its root to bind, and bind on its own serves already inflated views. Each required child
 * is looked up in order, and the first one missing ends binding with an exception naming it. As a
 * result, a returned instance has no null fields.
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
 * Binds app_bar_with_toolbar.xml: an app bar (its own root, so appBarLayout is the root) with a progress bar and the toolbar include "toolbarBinding".
 */
public final class AppBarWithToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialProgressBar appProgressBar;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  /**
   * The same AppBarLayout reaches both rootView and appBarLayout from bind.
   */
  private AppBarWithToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialProgressBar appProgressBar, @NonNull ToolbarBinding toolbarBinding) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appProgressBar = appProgressBar;
    this.toolbarBinding = toolbarBinding;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarWithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarWithToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater returns the layout root only when not attaching, and bind needs that root
    // rather than the parent. Attaching is done by hand afterwards.
    View root = inflater.inflate(R.layout.app_bar_with_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarWithToolbarBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      // An unchecked cast: any root other than an AppBarLayout ends bind with ClassCastException.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      id = R.id.appProgressBar;
      MaterialProgressBar appProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appProgressBar == null) {
        break missingId;
      }

      // Tried only after the progress bar was found, so an error reports the first missing child,
      // not all of them.
      id = R.id.toolbarBinding;
      View toolbarBindingView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBindingView == null) {
        break missingId;
      }
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarBindingView);

      return new AppBarWithToolbarBinding((AppBarLayout) rootView, appBarLayout, appProgressBar, toolbarBinding);
    }
    // Reached solely via a break, so id holds the id of the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
