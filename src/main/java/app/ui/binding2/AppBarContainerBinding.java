/*
 * Binds the app_bar_container layout to typed fields: an AppBarLayout root, its progress bar and a
 * nested ToolbarBinding. inflate creates the tree and passes the root to bind, and bind serves
 * views that were inflated elsewhere. Each required child is looked up by id in a fixed order, and
 * the first absent one ends binding with an exception naming it. As a result, a returned binding
 * never holds a null field.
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
 * Binds app_bar_container.xml: an app bar (its own root, so appBarLayout is the root) with a progress bar and the toolbar include "toolbarContainer".
 */
public final class AppBarContainerBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialProgressBar appProgressBar;

  @NonNull
  public final ToolbarBinding toolbarContainer;

  /**
   * rootView and appBarLayout arrive as one and the same object, so either may be used.
   */
  private AppBarContainerBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialProgressBar appProgressBar, @NonNull ToolbarBinding toolbarContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appProgressBar = appProgressBar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the returned view the layout root instead of the parent, so bind
    // receives the AppBarLayout. Adding to the parent happens explicitly afterwards.
    View root = inflater.inflate(R.layout.app_bar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarContainerBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      // A root that is not an AppBarLayout throws ClassCastException here, before any id is
      // checked.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // Order matters for error reports: with both children missing, the message names
      // appProgressBar, since it is tried first.
      id = R.id.appProgressBar;
      MaterialProgressBar appProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      View toolbarContainerView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainerView == null) {
        break missingId;
      }
      ToolbarBinding toolbarContainer = ToolbarBinding.bind(toolbarContainerView);

      return new AppBarContainerBinding((AppBarLayout) rootView, appBarLayout, appProgressBar, toolbarContainer);
    }
    // Only reached through a break, so id still holds the resource id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
