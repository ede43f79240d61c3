/*
 * Holds typed references to the views of the app_bar_app_toolbar layout, so screens reach them
 * without id lookups. inflate builds the view tree and hands its root to bind, and bind alone
 * serves a view that is already inflated. bind checks each required child in turn and stops at the
 * first one that is absent, naming it by resource name. The nested toolbar is wrapped by
 * AppToolbarBinding.bind, so a binding exists only once every field is set.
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
 * Binds app_bar_app_toolbar.xml: an app bar (its own root, so appBarLayout is the root) with a progress bar and the toolbar include "toolbarLayout".
 */
public final class AppBarAppToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialProgressBar appProgressBar;

  @NonNull
  public final AppToolbarBinding toolbarLayout;

  /**
   * bind passes the same AppBarLayout object as both rootView and appBarLayout.
   */
  private AppBarAppToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull MaterialProgressBar appProgressBar, @NonNull AppToolbarBinding toolbarLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appProgressBar = appProgressBar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarAppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarAppToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which is what bind needs. The parent still supplies layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.app_bar_app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarAppToolbarBinding bind(@NonNull View rootView) {
    // On a missing view the block is left with that view's id set.
    int id;
    missingId: {
      // This cast is the only check on the root itself: any other root type fails here with
      // ClassCastException before any child is looked up.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // The progress bar is checked before the toolbar, so when both are missing the error names
      // appProgressBar.
      id = R.id.appProgressBar;
      MaterialProgressBar appProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (appProgressBar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      // Reached only with a non-null view, which AppToolbarBinding.bind casts to MaterialToolbar.
      AppToolbarBinding toolbarLayout = AppToolbarBinding.bind(toolbarLayoutView);

      return new AppBarAppToolbarBinding((AppBarLayout) rootView, appBarLayout, appProgressBar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
